/*
 * Gson target holding two version strings read from "androidForceVersion" and
 * "androidLastVersion". Nothing here parses or compares them as versions; equality is plain string
 * equality, so "1.0" and "1.0.0" differ.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class VersionConfigResponse {

    @SerializedName("androidForceVersion")
    public String androidForceVersion;

    @SerializedName("androidLastVersion")
    public String androidLastVersion;

    /**
     * Null-safe comparison of both strings.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof VersionConfigResponse) {
            VersionConfigResponse response = (VersionConfigResponse) other;
            return Intrinsics.areEqual(androidForceVersion, response.androidForceVersion)
                    && Intrinsics.areEqual(androidLastVersion, response.androidLastVersion);
        } else {
            return false;
        }
    }

    /**
     * Force-version hash * 31 + last-version hash, with nulls as 0.
     */
    @Override
    public int hashCode() {
        String forceVersion = androidForceVersion;
        int hashcode = forceVersion != null ? forceVersion.hashCode() : 0;

        String lastVersion = androidLastVersion;
        return hashcode * 31 + (lastVersion != null ? lastVersion.hashCode() : 0);
    }

    /**
     * Shows the raw strings, and StringBuilder prints a null field as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VersionConfigResponse(androidForceVersion=")
                .append(androidForceVersion)
                .append(", androidLastVersion=")
                .append(androidLastVersion)
                .append(")");
        return builder.toString();
    }
}
