/*
 * Describes one map service from the permission reply. Of the many constructor arguments, the
 * fields keep only the local and external endpoints, each pairing a URL with its token.
 */
package api.service;

import api.geometry.Extent;
import api.geometry.Point2;

public class MapService {
    public ServiceEndpoint localEndpoint;
    public ServiceEndpoint externalEndpoint;

    public MapService(
            int serviceId,
            int sortIndex,
            int[] dependMap,
            String countryCode,
            String name,
            String localEndpointUrl,
            String localEndpointToken,
            String externalEndpointUrl,
            String externalEndpointToken,
            String graphicType,
            Point2 defaultZoom,
            Extent defaultExtent,
            int defaultLevel,
            int minLevel,
            int maxLevel,
            int layerType,
            int mapServiceType
    ) {
        // Local endpoint first, external second; each keeps the URL and token as parsed.
        localEndpoint = new ServiceEndpoint(
                localEndpointUrl,
                localEndpointToken
        );
        externalEndpoint = new ServiceEndpoint(
                externalEndpointUrl,
                externalEndpointToken
        );
    }
}
