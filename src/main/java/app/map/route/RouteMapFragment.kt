/*
 * Shows one recorded activity route on an ArcGIS map and acts as the MapView2 for a MapPresenter
 * created in onAttach. onViewCreated registers the fragment with the presenter, reads the route id
 * and summary values from the fragment arguments, and asks the presenter to load them. It then
 * sets up three graphics overlays. showRoutes turns route entries into a WGS84 point collection
 * plus per-kilometre marker graphics and hands both back to the presenter. The drawing methods add
 * the line, markers and start/end icons to the overlays and frame the camera. The remaining
 * callbacks show dialogs, toggle detail views or leave the screen.
 */
package app.map.route

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import api.service.ServiceEndpoint
import app.activity.response.RouteResponse
import app.di.DefaultComponentProvider
import app.dialog.CannotConnectDialog
import app.dialog.NoInternetDialog
import app.dialog.SessionExpiredDialogFragment
import app.dialog.SingleButtonDialogFragment
import app.ui.base.BaseFragment
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.GeodeticCurveType
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.LinearUnit
import com.esri.arcgisruntime.geometry.LinearUnitId
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.layers.ArcGISTiledLayer
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.Viewpoint
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.security.UserCredential
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol
import com.esri.arcgisruntime.symbology.TextSymbol
import com.telrelix.tmt.CDGMyMove.R
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity
import android.widget.TextView

class RouteMapFragment : BaseFragment(), MapView2{
    lateinit var mapView: MapView
    private lateinit var presenter: MapPresenter

    /**
     * Running number used as the text of each mid marker built by getMidGraphic; it only grows, so
     * labels continue 1, 2, 3 across calls for the life of this fragment.
     */
    private var pointCounter = 0

    /**
     * Holds the route polyline and the single icon from showPointMarker; added to the map first,
     * so it draws beneath the other two overlays.
     */
    private lateinit var routeOverlay: GraphicsOverlay
    /**
     * Holds the per-kilometre marker graphics; its visibility is switched by scaleListener.
     */
    private lateinit var distancePointOverlay: GraphicsOverlay
    /**
     * Holds the start and finish picture markers; added last, so they draw above the line and
     * distance markers.
     */
    private lateinit var startEndOverlay: GraphicsOverlay

    /**
     * Shows distance markers only when zoomed in to 1:120,000 or closer, e.g. a scale of 100,000
     * makes them visible while 150,000 hides them.
     */
    private val scaleListener = MapScaleChangedListener {
        if(it.source.mapScale <= 120000.0){
            distancePointOverlay.isVisible = true
        }else{
            distancePointOverlay.isVisible = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_map_view,container,false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The presenter must exist before onViewCreated, which calls it straight away.
        this.presenter = MapPresenterImpl(DefaultComponentProvider(context))
    }

    /**
     * Shows a map on screen before any route data is placed on it.
     */
    override fun showMap(arcGISMap: ArcGISMap) {
        mapView.map = arcGISMap
        mapView.isAttributionTextVisible = false
        // Fixed WGS84 longitude/latitude start point, shown at a scale of 1:15,000,000.
        val lonLatPoint = Point(100.99254100000007, 15.870032, SpatialReferences.getWgs84())

        // Creates a new viewpoint from the latitude, longitude, and scale.
        val viewpoint = Viewpoint(lonLatPoint, 15000000.toDouble())

        mapView.setViewpoint(viewpoint)
    }

    /**
     * Replaces the current map with one built on a token-protected tiled basemap from the
     * endpoint. It then passes the new map to the presenter before forwarding the points, so the
     * presenter already holds this map when onPointSelected runs.
     */
    override fun showAddress(pc: PointCollection,serv: ServiceEndpoint) {
        val arcGISTiledLayer = ArcGISTiledLayer(serv.url)
        val userCredential = UserCredential.createFromToken(serv.token, "YOUR_REFERER")

        arcGISTiledLayer.setCredential(userCredential)

        val basemap = Basemap(arcGISTiledLayer)
        val map = ArcGISMap(basemap)
        mapView.map = map
        presenter.setArcMap(map)
        presenter.onPointSelected(pc)
    }

    override fun showLoading() {
        context?.let {
            // Shows a session-expired dialog; confirming it calls presenter.reset().
            SessionExpiredDialogFragment("SessionExpiredDialog", null, null, true, false).apply {
                onConfirm = {
                    presenter.reset()
                }
            }.show(fragmentManager)
        }
    }

    override fun hideProgress() {
        // Calls showLoadingDialog, the opposite of what hideLoading does.
        showLoadingDialog()
    }

    override fun hideLoading() {
        hideLoadingDialog()
    }

    @SuppressLint("GetInstance")
    override fun showMessage(pkID: String?) {
        context?.let {
            // Built only while the fragment has a context; otherwise the chain is null and nothing
            // is shown.
            NoInternetDialog("NoInternetConnectDialog", null, null, true, true)
        }?.apply {
            // Retrying reloads the same route id, which may be null.
            onRetry = {
                presenter.loadRoute(pkID)
            }
        }?.show(fragmentManager)
    }

    @SuppressLint("GetInstance", "SetTextI18n")
    override fun showRouteError() {
        context?.let {
            SingleButtonDialogFragment("UnexpectedErrorDialog", it.getString(R.string.unexpected_error_occur), null, true, true)
        }?.show(fragmentManager)
    }

    @SuppressLint("GetInstance")
    override fun showRouteFailure(pkID: String , error: String?) {
        context?.let {
            CannotConnectDialog("ServerErrorDialog", null, null, null, true, true)
        }?.apply {
            onRetry = {
                presenter.loadRoute(pkID)
            }
            detailText = error
        }?.show(fragmentManager)
    }

    override fun showRouteDetails(activityType: String?, date: String?, startTime: String?, distance: String?, distanceTotal: String?, distOrStep: String?,
                                  totalTime: String?, pace: String?, paceOrBurned: String?, paceOrCal: String?) {
        // Maps the activity type to a localized label; an unknown or null type gives an empty
        // label. For example, "Yoga" with date d and start time t gives "<yoga label> : d, t", and
        // an unknown type gives " : d, t". A null date or time appears as "null".
        val actType =
            when (activityType) {
                "Walking" -> getString(R.string.walking)
                "Cycling" -> getString(R.string.cycling)
                "Elliptical" -> getString(R.string.elliptical)
                "Running" -> getString(R.string.running)
                "Swimming" -> getString(R.string.swimming)
                "Yoga" -> getString(R.string.yoga)
                "Other" -> getString(R.string.other)
                "Treadmill" -> getString(R.string.treadmill)
                "Gym&Fitness" -> getString(R.string.gym_and_fitness)
                else -> ""
            }

        val actAndDate = "$actType : $date, $startTime"
        requireView().findViewById<TextView>(R.id.txvShowActAndDate).text = actAndDate
        requireView().findViewById<TextView>(R.id.txvDistance).text = distance
        requireView().findViewById<TextView>(R.id.txvTotalDistance).text = distanceTotal
        requireView().findViewById<TextView>(R.id.txt29).text = distOrStep
        requireView().findViewById<TextView>(R.id.txvTotalTime).text = totalTime
        // paceOrBurned goes to the total-pace field while pace goes to the pace field.
        requireView().findViewById<TextView>(R.id.txvTotalPace).text = paceOrBurned
        requireView().findViewById<TextView>(R.id.txvPace).text = pace
        requireView().findViewById<TextView>(R.id.txt30).text = paceOrCal
    }

    override fun startRouteAnimation() {
        requireView().findViewById<View>(R.id.layDetailMapView).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.imvNostra).visibility = View.VISIBLE
    }

    override fun clearRoute() {
        // GONE also removes the space these views took in the layout.
        requireView().findViewById<View>(R.id.layDetailMapView).visibility = View.GONE
        requireView().findViewById<View>(R.id.imvNostra).visibility = View.GONE
    }

    @SuppressLint("UseCompatLoadingForDrawables", "CheckResult")
    override fun showPointMarker(points: PointCollection) {
        context?.let {
            val startMarker = ContextCompat.getDrawable(it, R.drawable.ic_point_start) as BitmapDrawable
            // get() blocks until the symbol has been created from the bitmap.
            val bannerSymbol = PictureMarkerSymbol.createAsync(startMarker).get()
            bannerSymbol.width = 65F
            bannerSymbol.height = 65F
            val graphic = Graphic(points.last(), bannerSymbol)
            routeOverlay.graphics.add(graphic)
        }
    }

    override fun clearGraphics() {
        // Opens the login screen as the new root of a fresh task, clearing the existing back
        // stack, and finishes the host activity. Nothing happens without a context.
        context?.let {
            val nextIntent = ActivityOptionsCompat.makeCustomAnimation(it, R.anim.fade_in, R.anim.no_fade).toBundle()
            val intent = Intent(context, InputLoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent, nextIntent)
            activity?.finish()
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment as the presenter's view before any load is started.
        presenter.onResult(this)

        // All route values come from fragment arguments under these keys; any missing key gives
        // null.
        val pkID = arguments?.getString("pkID")
        val activityType = arguments?.getString("actType")
        val date = arguments?.getString("date")
        val timeAct = arguments?.getString("timeAct")

        val column1Title = arguments?.getString("titleColumn1")
        val column1Value = arguments?.getString("totalColumn1")
        val column1Unit = arguments?.getString("unitColumn1")

        val column2Value = arguments?.getString("totalColumn2")

        val column3Title = arguments?.getString("titleColumn3")
        val column3Value = arguments?.getString("totalColumn3")
        val column3Unit = arguments?.getString("unitColumn3")

        view.findViewById<TextView>(R.id.txvTitle).text = getString(R.string.activities)

        mapView = view.findViewById(R.id.mapView)
        mapView.isAttributionTextVisible = false
        presenter.loadRoute(pkID)
        presenter.onRouteSelected(activityType,
            date, timeAct, column1Title, column1Value, column1Unit, column2Value, column3Title, column3Value, column3Unit)

        // The overlays are created here. showMarkers, showPointMarker and scaleListener read them,
        // so those paths need onViewCreated to have run first.
        routeOverlay = GraphicsOverlay()
        distancePointOverlay = GraphicsOverlay()
        startEndOverlay = GraphicsOverlay()

        mapView.graphicsOverlays.add(routeOverlay)
        mapView.graphicsOverlays.add(distancePointOverlay)
        mapView.graphicsOverlays.add(startEndOverlay)

        view.findViewById<View>(R.id.imvBackToolbar).setOnClickListener {
            // The toolbar back button calls presenter.onResume, not this fragment's lifecycle
            // method.
            presenter.onResume()
        }
    }

    override fun clearViewCache() {
    }

    override fun hideMap() {
        activity?.onBackPressed()
    }

    override fun onDestroy() {
        // The presenter is notified before the map view is disposed.
        presenter.onEmpty()
        mapView.dispose()
        super.onDestroy()
    }

    @SuppressLint("UseCompatLoadingForDrawables", "CheckResult")
    override fun showMarkers(points: PointCollection, pointMarkers: ArrayList<Graphic>) {
        val lineBetweenPointGeometry = Polyline(points)
        val lineBetweenPointSymbol = context?.let { SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, ContextCompat.getColor(it, R.color.pink_ff1c69), 4F) }
        val lineBetweenPointGraphic = Graphic(lineBetweenPointGeometry, lineBetweenPointSymbol)
        routeOverlay.graphics.add(lineBetweenPointGraphic)
        distancePointOverlay.graphics.addAll(pointMarkers)

        context?.let {
            val startMarker = ContextCompat.getDrawable(it, R.drawable.ic_point_start) as BitmapDrawable
            val endMarker = it.getDrawable(R.drawable.ic_point_finish) as BitmapDrawable

            val startBannerSymbol = PictureMarkerSymbol.createAsync(startMarker).get()
            startBannerSymbol.width = 65F
            startBannerSymbol.height = 65F

            val endBannerSymbol = PictureMarkerSymbol.createAsync(endMarker).get()
            endBannerSymbol.width = 65F
            endBannerSymbol.height = 65F

            val startGraphic = Graphic(points.first(), startBannerSymbol)
            val endGraphic = Graphic(points.last(), endBannerSymbol)

            startEndOverlay.graphics.add(startGraphic)
            startEndOverlay.graphics.add(endGraphic)
        }
    }

    override fun showStartMarker(points: PointCollection) {
        // minScale 50,000 stops zooming out past 1:50,000; the camera centres on the last point at
        // 1:7,000.
        mapView.map.minScale = 50000.0
        val endPoint = Viewpoint(points.last(), 7000.0)
        mapView.setViewpoint(endPoint)
    }

    override fun showEndMarker(points: PointCollection) {
        // Frames the whole route with padding and limits zooming out to 1:400,000.
        mapView.map.minScale = 400000.0

        // Duplicates are removed only to count distinct points. If all points coincide, the single
        // point's extent is used instead of a polygon. At least one point is required.
        val listOfPoint = points.toSet().toList()

        val polygon = if (listOfPoint.size > 1 ) Polygon(points) else listOfPoint.first()

        val viewpoint: Viewpoint = Viewpoint(polygon.extent)
        val geom: Geometry = viewpoint.targetGeometry
        val env: Envelope = geom.extent

        val minX: Double = env.xMin
        val maxX: Double = env.xMax

        val minY: Double = env.yMin
        val maxY: Double = env.yMax

        // Pads the extent by 10 percent on each side and by 40 percent below. For example, x 100.0
        // to 100.2 becomes 99.98 to 100.22, and y 15.0 to 15.1 becomes 14.96 to 15.11. A single
        // point gives zero padding.
        val padX: Double = (maxX - minX) * 0.10
        val padY: Double = (maxY - minY) * 0.10

        val xMin: Double = minX - padX
        val xMax: Double = maxX + padX

        // Extra room below the route
        val yMin: Double = minY - ((maxY - minY) * 0.40)
        val yMax: Double = maxY + padY

        val env2d = Envelope(xMin,yMin,xMax,yMax,SpatialReferences.getWgs84())

        val vp2 = Viewpoint(env2d)

        mapView.setViewpoint(vp2)

        // Distance markers show only at scale 1:120,000 or closer. A single listener is kept
        // registered across calls to this method.
        mapView.removeMapScaleChangedListener(scaleListener)
        mapView.addMapScaleChangedListener(scaleListener)
    }

    override fun showRoutes(activity: ArrayList<RouteResponse.Route2>) {
        val points = PointCollection(SpatialReferences.getWgs84())
        val listOfGraphic = ArrayList<Graphic>()
        // Cumulative distance, in kilometres, that the route must reach before the next set of
        // markers is made.
        var nextIndicatorDis = 1.0

        for (i in activity) {
            // Only entries with a non-zero latitude and longitude become route points.
            if (i.latitude != 0.0 && i.longitude != 0.0) {
                // x is longitude and y is latitude; each point joins the WGS84 collection.
                points.add(Point(i.longitude, i.latitude))

                // Markers are built only when the response has fewer than 200 entries, counting
                // entries skipped above. The polyline is rebuilt from all points so far on each
                // pass.
                if (activity.size < 200) {
                    val polyline = Polyline(points)
                    val lengthGeodetic = GeometryEngine.lengthGeodetic(
                        polyline,
                        LinearUnit(LinearUnitId.KILOMETERS),
                        GeodeticCurveType.GEODESIC
                    )

                    // The threshold rises by only 1 km per point. For example, lengths of 0.4, 0.9
                    // and 1.05 km give one set of markers at 1.05 km, with the next threshold at
                    // 2.0. A jump from 0.9 to 2.3 km also gives only one set, after which the
                    // threshold is 2.0.
                    if (lengthGeodetic >= nextIndicatorDis) {
                        nextIndicatorDis += 1.0

                        // Null results are skipped; the end, start, mid order is kept in the list.
                        val endGraphic = presenter.findEndGraphic(lengthGeodetic, polyline)
                        endGraphic?.let { listOfGraphic.add(it) }

                        val startGraphic = presenter.findStartGraphic(lengthGeodetic, polyline)
                        startGraphic?.let { listOfGraphic.add(it) }

                        val midGraphic = presenter.findMidGraphic(lengthGeodetic, polyline)
                        midGraphic?.let { listOfGraphic.add(it) }
                    }
                }
            }
        }
        // Always passed on, even when no points passed the filter or no markers were made.
        presenter.onPointsWithMarkers(points, listOfGraphic)
        presenter.reverseGeocode(points)
    }

    override fun getStartGraphic(distance: Double, polyline: Polyline) : Graphic {
        // Pink circle of size 25 at the point the given distance along the polyline.
        val pointForKm = GeometryEngine.createPointAlong(polyline, distance)
        val markerKm = context?.let { SimpleMarkerSymbol(SimpleMarkerSymbol.Style.CIRCLE, ContextCompat.getColor(it, R.color.pink_ff1c69), 25F) }
        return Graphic(pointForKm, markerKm)
    }

    override fun getEndGraphic(distance: Double, polyline: Polyline) : Graphic {
        val pointForKm = GeometryEngine.createPointAlong(polyline, distance)
        // White circle of size 21; it needs no context, unlike the pink markers.
        val markerKm = SimpleMarkerSymbol(SimpleMarkerSymbol.Style.CIRCLE, Color.WHITE, 21F)
        return Graphic(pointForKm, markerKm)
    }

    override fun getMidGraphic(distance: Double, polyline: Polyline) : Graphic {
        val pointForKm = GeometryEngine.createPointAlong(polyline, distance)
        // Incremented before use, so the first label is "1"; the counter still advances when there
        // is no context and the symbol is null.
        pointCounter = (pointCounter + 1)
        val markerKm = context?.let { TextSymbol(11F, pointCounter.toString(), ContextCompat.getColor(it, R.color.pink_ff1c69),
            TextSymbol.HorizontalAlignment.CENTER, TextSymbol.VerticalAlignment.MIDDLE) }
        return Graphic(pointForKm, markerKm)
    }

    override fun onPause() {
        // The map view is paused before the fragment and resumed after it, keeping its drawing in
        // step with the fragment lifecycle.
        mapView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.resume()    }
}
