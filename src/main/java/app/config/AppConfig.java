/*
 * Holds the app's saved settings: login state, token, user ids, challenge and inbox counters,
 * timestamps and a variant string. AppConfigPrefs writes it and reads it back as JSON, and
 * ComponentProvider.getSettings reads its language and isAgreedTerm. Equality, hashing and the
 * text form all cover the same fourteen fields in the same order, so two configs that compare
 * equal also hash equal.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    /**
     * All fields are public and non-final, so any holder can change them after construction. Gson
     * also sets them directly when loading.
     */
    public String language;
    public boolean loggedIn;
    public String token;
    public String uid;
    public String selectedTracker;
    public String username;
    public boolean isAgreedTerm;
    /**
     * These are boxed Integers, so the mask can leave them null rather than zero.
     */
    public Integer challengeGroup;
    public Integer challengeTrend;
    public Integer inboxCount;
    public String lastInboxDate;
    public String inboxTimestamp;
    public String badgeTimestamp;
    public String variant;

    // Each set bit in mask replaces the matching optional argument with its default value.
    public AppConfig(String language, boolean loggedIn, String token, String uid, String selectedTracker,
                     String username, boolean isAgreedTerm, Integer challengeGroup, Integer challengeTrend, Integer inboxCount,
                     String lastInboxDate, String inboxTimestamp, String badgeTimestamp, String variant, int mask) {
        // Bit 4 maps to token, and each following bit doubles up to 8192 for variant. language and
        // loggedIn have no bit and are stored as passed. For example, mask 12 (4 + 8) nulls token
        // and uid, and mask 64 forces isAgreedTerm to false.
        token = (mask & 4) != 0 ? null : token;
        uid = (mask & 8) != 0 ? null : uid;
        selectedTracker = (mask & 16) != 0 ? null : selectedTracker;
        username = (mask & 32) != 0 ? null : username;
        isAgreedTerm = (mask & 64) != 0 ? false : isAgreedTerm;
        challengeGroup = (mask & 128) != 0 ? null : challengeGroup;
        challengeTrend = (mask & 256) != 0 ? null : challengeTrend;
        inboxCount = (mask & 512) != 0 ? null : inboxCount;
        lastInboxDate = (mask & 1024) != 0 ? null : lastInboxDate;
        inboxTimestamp = (mask & 2048) != 0 ? null : inboxTimestamp;
        badgeTimestamp = (mask & 4096) != 0 ? null : badgeTimestamp;
        variant = (mask & 8192) != 0 ? null : variant;
        // The parameters are overwritten above before assignment, so the fields receive the masked
        // values.
        this.language = language;
        this.loggedIn = loggedIn;
        this.token = token;
        this.uid = uid;
        this.selectedTracker = selectedTracker;
        this.username = username;
        this.isAgreedTerm = isAgreedTerm;
        this.challengeGroup = challengeGroup;
        this.challengeTrend = challengeTrend;
        this.inboxCount = inboxCount;
        this.lastInboxDate = lastInboxDate;
        this.inboxTimestamp = inboxTimestamp;
        this.badgeTimestamp = badgeTimestamp;
        this.variant = variant;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object returns true at once. Otherwise every field must match, with null-safe
        // comparison for objects and == for the two booleans.
        if (this != obj) {
            if (obj instanceof AppConfig) {
                AppConfig appConfig = (AppConfig) obj;
                if (Intrinsics.areEqual((Object) this.language, (Object) appConfig.language) && this.loggedIn == appConfig.loggedIn
                        && Intrinsics.areEqual((Object) this.token, (Object) appConfig.token)
                        && Intrinsics.areEqual((Object) this.uid, (Object) appConfig.uid)
                        && Intrinsics.areEqual((Object) this.selectedTracker, (Object) appConfig.selectedTracker)
                        && Intrinsics.areEqual((Object) this.username, (Object) appConfig.username)
                        && this.isAgreedTerm == appConfig.isAgreedTerm
                        && Intrinsics.areEqual(this.challengeGroup, appConfig.challengeGroup)
                        && Intrinsics.areEqual(this.challengeTrend, appConfig.challengeTrend)
                        && Intrinsics.areEqual(this.inboxCount, appConfig.inboxCount)
                        && Intrinsics.areEqual((Object) this.lastInboxDate, (Object) appConfig.lastInboxDate)
                        && Intrinsics.areEqual((Object) this.inboxTimestamp, (Object) appConfig.inboxTimestamp)
                        && Intrinsics.areEqual((Object) this.badgeTimestamp, (Object) appConfig.badgeTimestamp)
                        && Intrinsics.areEqual((Object) this.variant, (Object) appConfig.variant)) {
                    return true;
                }
            }
            // This is reached for another type, for null, or when any field differs.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash (0 for null, 1 for true) and then multiplies by 31, in
        // the order equals compares. All-null and all-false gives 0. loggedIn true alone gives 31
        // to the twelfth power, wrapped by int overflow.
        int result = (this.language != null ? this.language.hashCode() : 0) * 31;
        result = (result + (this.loggedIn ? 1 : 0)) * 31;
        result = (result + (this.token != null ? this.token.hashCode() : 0)) * 31;
        result = (result + (this.uid != null ? this.uid.hashCode() : 0)) * 31;
        result = (result + (this.selectedTracker != null ? this.selectedTracker.hashCode() : 0)) * 31;
        result = (result + (this.username != null ? this.username.hashCode() : 0)) * 31;
        result = (result + (this.isAgreedTerm ? 1 : 0)) * 31;
        result = (result + (this.challengeGroup != null ? this.challengeGroup.hashCode() : 0)) * 31;
        result = (result + (this.challengeTrend != null ? this.challengeTrend.hashCode() : 0)) * 31;
        result = (result + (this.inboxCount != null ? this.inboxCount.hashCode() : 0)) * 31;
        result = (result + (this.lastInboxDate != null ? this.lastInboxDate.hashCode() : 0)) * 31;
        result = (result + (this.inboxTimestamp != null ? this.inboxTimestamp.hashCode() : 0)) * 31;
        result = (result + (this.badgeTimestamp != null ? this.badgeTimestamp.hashCode() : 0)) * 31;
        return result + (this.variant != null ? this.variant.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including token and uid.
        return "AppConfig(language=" + this.language + ", loggedIn=" + this.loggedIn + ", token=" + this.token
                + ", uid=" + this.uid + ", selectedTracker=" + this.selectedTracker + ", username=" + this.username
                + ", isAgreedTerm=" + this.isAgreedTerm + ", challengeGroup=" + this.challengeGroup
                + ", challengeTrend=" + this.challengeTrend + ", inboxCount=" + this.inboxCount
                + ", lastInboxDate=" + this.lastInboxDate + ", inboxTimestamp=" + this.inboxTimestamp
                + ", badgeTimestamp=" + this.badgeTimestamp + ", variant=" + this.variant + ")";
    }
}
