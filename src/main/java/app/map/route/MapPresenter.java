/*
 * Declares what a route-map presenter handles: tapped points and markers, address lookup, loading
 * a route by id, choosing start, mid and end graphics along a polyline, and showing details of a
 * chosen route. Through ResultCallback it is tied to a MapView2.
 */
package app.map.route;

import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.Graphic;

import app.ui.base.ResultCallback;

import java.util.ArrayList;

public interface MapPresenter extends ResultCallback<MapView2> {

    void onPointSelected(PointCollection point);

    void onPointsWithMarkers(PointCollection point, ArrayList<Graphic> pointMarker);

    void reverseGeocode(PointCollection point);

    void setArcMap(ArcGISMap arcGISMap);

    void loadRoute(String routeId);

    void onResume();

    void reset();

    Graphic findStartGraphic(double dist, Polyline pointOfDis);

    Graphic findEndGraphic(double dist, Polyline pointOfDis);

    Graphic findMidGraphic(double dist, Polyline pointOfDis);

    void onRouteSelected(String totalDist, String start, String mid, String end, String startLat,
                         String startLong, String midLat, String midLon, String endLat, String endLon);
}
