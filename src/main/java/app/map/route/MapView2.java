/*
 * Defines the screen that the route presenter drives: the map and markers, loading and progress
 * state, route results and failures, address display, and lookups of start, mid and end graphics
 * at a distance along a polyline.
 */
package app.map.route;

import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.Graphic;

import api.service.ServiceEndpoint;

import app.activity.response.RouteResponse;

import java.util.ArrayList;

public interface MapView2 {

    void showMarkers(PointCollection point, ArrayList<Graphic> pointMarker);

    void showMap(ArcGISMap arcGISMap);

    void hideProgress();

    void hideLoading();

    void hideMap();

    void showMessage(String message);

    void showRouteDetails(String totalDist, String start, String mid, String end, String startLat, String startLong, String midLat, String midLon, String endLat, String endLon);

    void startRouteAnimation();

    Graphic getStartGraphic(double dist, Polyline pointPolylineStart);

    Graphic getEndGraphic(double dist, Polyline pointPolylineEnd);

    Graphic getMidGraphic(double dist, Polyline pointPolylineMid);

    void clearGraphics();

    void showPointMarker(PointCollection point);

    /**
     * loadRoute passes the requested route id as alternateId, and backendError as null, "1" or "2"
     * depending on what the error response held.
     */
    void showRouteFailure(String alternateId, String backendError);

    void showRouteError();

    void clearRoute();

    void showRoutes(ArrayList<RouteResponse.Route2> routes);

    void showLoading();

    void showAddress(PointCollection point, ServiceEndpoint serviceEndpoint);

    void showStartMarker(PointCollection point);

    void showEndMarker(PointCollection point);
}
