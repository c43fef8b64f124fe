/*
 * Models a route reply: a starting point and time, a total duration held as text, and an ordered
 * list of Route2 points, each field bound to a JSON key by @SerializedName. The outer class and
 * the nested Route2 both use public mutable fields with no constructor, so object fields start
 * null and numeric ones start at zero. Equality and hashing of the outer class reach into the
 * list, so they depend on Route2's own equals and hashCode, which compare every point field.
 */
package app.activity.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RouteResponse {

    @SerializedName("routes")
    public ArrayList<Route2> routes;

    /**
     * A primitive, so it is never null and stays 0.0 until set, as does startLon.
     */
    @SerializedName("startLat")
    public double startLat;

    @SerializedName("startLon")
    public double startLon;

    @SerializedName("startTime")
    public String startTime;

    /**
     * Kept as a String, not a number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("totalSecond")
    public String totalSecond;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteResponse)) {
            return false;
        }
        RouteResponse routeResponse = (RouteResponse) obj;
        // Doubles go through Double.compare rather than ==, so NaN equals NaN and 0.0 differs from
        // -0.0, which keeps equals consistent with Double.hashCode.
        return Intrinsics.areEqual(this.routes, routeResponse.routes) && Double.compare(this.startLat, routeResponse.startLat) == 0 && Double.compare(this.startLon, routeResponse.startLon) == 0 && Intrinsics.areEqual((Object) this.startTime, (Object) routeResponse.startTime) && Intrinsics.areEqual((Object) this.totalSecond, (Object) routeResponse.totalSecond);
    }

    public int hashCode() {
        ArrayList<Route2> routes = this.routes;
        int hashCode = routes != null ? routes.hashCode() : 0;
        // Same h * 31 + part fold over routes, startLat, startLon, startTime and totalSecond, with
        // nulls contributing 0 and doubles hashed through Double.hashCode.
        return ((((((hashCode * 31) + Double.hashCode(this.startLat)) * 31) + Double.hashCode(this.startLon)) * 31) + (this.startTime != null ? this.startTime.hashCode() : 0)) * 31 + (this.totalSecond != null ? this.totalSecond.hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RouteResponse(routes=");
        stringBuilder.append(this.routes);
        stringBuilder.append(", startLat=");
        stringBuilder.append(this.startLat);
        stringBuilder.append(", startLon=");
        stringBuilder.append(this.startLon);
        stringBuilder.append(", startTime=");
        stringBuilder.append(this.startTime);
        stringBuilder.append(", totalSecond=");
        stringBuilder.append(this.totalSecond);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * One point on the route with two date-time strings, a latitude and longitude read from the
     * keys latitudeInDegree and longitudeInDegree, and two int second counts.
     */
    public static final class Route2 {
        @SerializedName("dateTimeUTC0")
        public String dateTimeUtc0;

        @SerializedName("dateTimeUTC7")
        public String dateTimeUtc7;

        @SerializedName("latitudeInDegree")
        public double latitude;

        @SerializedName("longitudeInDegree")
        public double longitude;

        @SerializedName("startTimeInSeconds")
        public int startTimeInSeconds;

        @SerializedName("startTimeOffsetInSeconds")
        public int startTimeOffsetInSeconds;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Route2)) {
                return false;
            }
            Route2 route = (Route2) obj;
            // Mixes null-safe string comparison, Double.compare for the coordinates and plain ==
            // for the two int second counts.
            return Intrinsics.areEqual((Object) this.dateTimeUtc0, (Object) route.dateTimeUtc0) && Intrinsics.areEqual((Object) this.dateTimeUtc7, (Object) route.dateTimeUtc7) && Double.compare(this.latitude, route.latitude) == 0 && Double.compare(this.longitude, route.longitude) == 0 && this.startTimeInSeconds == route.startTimeInSeconds && this.startTimeOffsetInSeconds == route.startTimeOffsetInSeconds;
        }

        public int hashCode() {
            String dateTimeUtc0 = this.dateTimeUtc0;
            int hashCode = 0;
            int hashCode2 = (dateTimeUtc0 != null ? dateTimeUtc0.hashCode() : 0) * 31;
            String dateTimeUtc7 = this.dateTimeUtc7;
            if (dateTimeUtc7 != null) {
                hashCode = dateTimeUtc7.hashCode();
            }
            // Integer.hashCode returns the int itself, so the last two steps add
            // startTimeInSeconds and startTimeOffsetInSeconds directly into the 31-based fold.
            return ((((hashCode2 + hashCode) * 31 + Double.hashCode(this.latitude)) * 31 + Double.hashCode(this.longitude)) * 31 + Integer.hashCode(this.startTimeInSeconds)) * 31 + Integer.hashCode(this.startTimeOffsetInSeconds);
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // The text form is labeled Route and uses the JSON key names rather than the Java
            // field names, which matters when matching log output back to fields.
            stringBuilder.append("Route(dateTimeUTC0=");
            stringBuilder.append(this.dateTimeUtc0);
            stringBuilder.append(", dateTimeUTC7=");
            stringBuilder.append(this.dateTimeUtc7);
            stringBuilder.append(", latitudeInDegree=");
            stringBuilder.append(this.latitude);
            stringBuilder.append(", longitudeInDegree=");
            stringBuilder.append(this.longitude);
            stringBuilder.append(", startTimeInSeconds=");
            stringBuilder.append(this.startTimeInSeconds);
            stringBuilder.append(", startTimeOffsetInSeconds=");
            stringBuilder.append(this.startTimeOffsetInSeconds);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }
}
