/*
 * Requests the map services the app may use and parses the reply into a ServiceList.
 * requestPermission sends a null body, so the server receives only the key and app ID that
 * ApiClient adds, and queues the request with PERMISSION_PARSER. On a 200 reply ApiClient calls
 * the parser, which maps each entry of the results array to a MapService. Absent or unmatched
 * fields mostly become defaults rather than failures. The resulting ServiceList reaches the
 * listener's onResult.
 */
package api.service;

import api.ApiClient;
import api.ApiError;
import api.ResponseParser;
import api.ResultListener;
import api.geometry.Extent;
import api.geometry.Point2;
import api.geometry.SpatialReference2;

import runtime.config.JsonHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

public final class PermissionApi {
    /**
     * Holds no state, so one instance serves every request.
     */
    public static final ResponseParser<ServiceList> PERMISSION_PARSER = new PermissionParser();

    public static void requestPermission(ResultListener<ServiceList> listener) {
        // Fails at the call site, because a null listener would otherwise only surface when the
        // task reports.
        if (listener == null) throw new NullPointerException("ServiceRequestListener cannot be null.");
        ApiClient.postRequestAsync("https://mobapi.example/Service/V2/Map/GetPermission", null, PERMISSION_PARSER, listener);
    }

    public static class PermissionParser implements ResponseParser<ServiceList> {
        public ApiError parse(JSONObject json) {
            ServiceList list = null;

            // A list is built only when errorMessage is absent or JSON null and results is
            // present. Otherwise null is returned, and RequestTask then calls no listener method.
            if (json != null && json.isNull("errorMessage") && !json.isNull("results")) {
                JSONArray services = json.optJSONArray("results");
                MapService[] serviceList = new MapService[services.length()];
                // Each entry becomes the MapService at the same index, so the response order is
                // kept.
                for (int i = 0; i < services.length(); i++) {
                    JSONObject serviceObject = services.optJSONObject(i);
                    String serviceIdString = serviceObject.optString("serviceID", "0");
                    // Only plain digit strings are parsed: "42" gives 42, while "-3", "4a" or a
                    // missing key (default "0") give 0.
                    int serviceId = serviceIdString.matches("[0-9]+") ? Integer.parseInt(serviceIdString) : 0;

                    String sortIndexString = serviceObject.optString("sortIndex", "0");
                    int sortIndex = sortIndexString.matches("[0-9]+") ? Integer.parseInt(sortIndexString) : 0;

                    // A missing or non-array dependMap leaves the array null rather than empty.
                    // Entries follow the digit rule, so ["3","x"] becomes {3, 0}.
                    JSONArray dependMapArray = serviceObject.optJSONArray("dependMap");
                    int[] dependMap = null;
                    if (dependMapArray != null) {
                        dependMap = new int[dependMapArray.length()];
                        for (int j = 0; j < dependMapArray.length(); j++) {
                            String dependMapString = dependMapArray.optString(j, "0");
                            dependMap[j] = dependMapString.matches("[0-9]+") ? Integer.parseInt(dependMapString) : 0;
                        }
                    }

                    String countryCode = JsonHelper.getString(serviceObject, "countryCode");
                    String name = JsonHelper.getString(serviceObject, "serviceName");
                    String localEndpointUrl = JsonHelper.getString(serviceObject, "serviceURL_L");
                    String localEndpointToken = JsonHelper.getString(serviceObject, "serviceToken_L");
                    String externalEndpointUrl = JsonHelper.getString(serviceObject, "serviceURL_E");
                    String externalEndpointToken = JsonHelper.getString(serviceObject, "serviceToken_E");

                    // Case-insensitive match against three shapes: "polygon" gives "POLYGON", and
                    // anything else gives the empty string. Locale.ROOT keeps case conversion
                    // independent of the device locale.
                    String graphicString = JsonHelper.getString(serviceObject, "graphicType").toUpperCase(Locale.ROOT);
                    String graphicType = "";
                    switch (graphicString) {
                        case "POINT":
                            graphicType = "POINT";
                            break;
                        case "LINE":
                            graphicType = "LINE";
                            break;
                        case "POLYGON":
                            graphicType = "POLYGON";
                            break;
                    }

                    String defaultZoomString = JsonHelper.getString(serviceObject, "defaultZoom");
                    Point2 defaultZoom = null;
                    // Expects two comma-separated numbers: "12.5,100.3" gives Point2(12.5, 100.3),
                    // while one or three parts leave the point null.
                    if (!defaultZoomString.isEmpty()) {
                        String[] parts = defaultZoomString.split(",");
                        if (parts.length == 2) {
                            double latitude = Double.parseDouble(parts[0]);
                            double longitude = Double.parseDouble(parts[1]);
                            defaultZoom = new Point2(latitude, longitude);
                        }
                    }

                    // optInt gives 0 when a level is missing or not a number.
                    int defaultLevel = serviceObject.optInt("defaultLevel");
                    int minLevel = serviceObject.optInt("minLevel");
                    int maxLevel = serviceObject.optInt("maxLevel");

                    int mapServiceType;
                    // Ignoring case, tile maps to 1, feature to 3 and wms to 4. Any other value,
                    // including the empty string optString gives for a missing key, maps to 2.
                    switch (serviceObject.optString("mapServiceType").toLowerCase(Locale.ROOT)) {
                        case "tile":
                            mapServiceType = 1;
                            break;
                        case "feature":
                            mapServiceType = 3;
                            break;
                        case "wms":
                            mapServiceType = 4;
                            break;
                        default:
                            mapServiceType = 2;
                            break;
                    }

                    int layerType;
                    // Ignoring case, basemap maps to 1 and imagery to 2; anything else, missing
                    // included, maps to 3.
                    switch (serviceObject.optString("layerType").toLowerCase(Locale.ROOT)) {
                        case "basemap":
                            layerType = 1;
                            break;
                        case "imagery":
                            layerType = 2;
                            break;
                        default:
                            layerType = 3;
                            break;
                    }

                    Double xMin = JsonHelper.getDouble(serviceObject, "envXMin");
                    Double yMin = JsonHelper.getDouble(serviceObject, "envYMin");
                    Double xMax = JsonHelper.getDouble(serviceObject, "envXMax");
                    Double yMax = JsonHelper.getDouble(serviceObject, "envYMax");
                    Extent defaultExtent = null;
                    // All four bounds must be non-null, and a single null leaves the extent null.
                    if (xMin != null && yMin != null && xMax != null && yMax != null) {
                        // 4326 is the WKID of WGS 84
                        defaultExtent = new Extent(
                                xMin, yMin, xMax, yMax,
                                new SpatialReference2(4326)
                        );
                    }

                    serviceList[i] = new MapService(
                            serviceId,
                            sortIndex,
                            dependMap,
                            countryCode,
                            name,
                            localEndpointUrl,
                            localEndpointToken,
                            externalEndpointUrl,
                            externalEndpointToken,
                            graphicType,
                            defaultZoom,
                            defaultExtent,
                            defaultLevel,
                            minLevel,
                            maxLevel,
                            layerType,
                            mapServiceType
                    );
                }
                // An empty results array gives a ServiceList of zero services, which still reaches
                // onResult.
                list = new ServiceList(serviceList);
            }

            return list;
        }
    }
}
