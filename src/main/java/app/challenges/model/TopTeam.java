/*
 * Wraps a TopChallengers with an optional header and an id. A bit mask chooses defaults: bit 2
 * drops the given header, and bit 4 replaces the given id with one derived from topChallengers.id.
 * equals, hashCode and toString cover all three fields.
 */
package app.challenges.model;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TopTeam {
    public final TopChallengers topChallengers;
    public String challengeHeader ;
    public final String id ;

    public TopTeam(TopChallengers topChallengers, String challengeHeader, String id, int mask) {
        if ((mask & 2) != 0) {
            challengeHeader = null;
        }
        // With bit 4 set, topChallengers is dereferenced here before its null check below, so a
        // null argument fails at this point with a plain NullPointerException.
        if ((mask & 4) != 0) {
            String _id = topChallengers.id;
            StringBuilder sb = new StringBuilder();
            if (_id == null) {
                Intrinsics.checkNotNullParameter(null, "$this$removeSurrounding");
                throw null;
            } else if (_id.length() >= " ".length() + " ".length() && StringsKt.startsWith((CharSequence) _id, (CharSequence) " ", false) && StringsKt.endsWith((String) _id, " ", false)) {
                _id = _id.substring(" ".length(), _id.length() - " ".length());
                Intrinsics.checkExpressionValueIsNotNull((Object) _id, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                sb.append(_id);
                sb.append("@top3teams");
                id = sb.toString();
            } else {
                sb.append(_id);
                sb.append("@top3teams");
                id = sb.toString();
            }
        }
        // topChallengers must be non-null, and id must be non-null after defaulting, so without
        // bit 4 the caller has to pass an id. A null header is allowed.
        if (topChallengers == null) {
            Intrinsics.checkNotNullParameter(null, "topChallengers");
            throw null;
        } else if (id != null) {
            this.topChallengers = topChallengers;
            this.challengeHeader = challengeHeader;
            this.id = id;
        } else {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TopTeam) {
                TopTeam otherTopT = (TopTeam) obj;
                if (Intrinsics.areEqual(this.topChallengers, otherTopT.topChallengers) && Intrinsics.areEqual((Object) this.challengeHeader, (Object) otherTopT.challengeHeader) && Intrinsics.areEqual((Object) this.id, (Object) otherTopT.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Applies the same 31-based folding over topChallengers, challengeHeader and id, in that
     * order, as the fields equals compares.
     */
    @Override
    public int hashCode() {
        TopChallengers topChallengers = this.topChallengers;
        int hashCode = (topChallengers != null ? topChallengers.hashCode() : 0) * 31;
        String str = this.challengeHeader;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.id;
        int idHash = 0;
        if (str2 != null) {
            idHash = str2.hashCode();
        }
        return hashCode2 + idHash;
    }

    @Override
    public String toString() {
        return "TopTeam(topChallengers=" + this.topChallengers + ", challengeHeader=" + this.challengeHeader + ", id=" + this.id + ")";
    }
}
