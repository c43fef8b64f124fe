/*
 * Robolectric tests that open the activity map screen for seeded activity 5001 against the stub
 * server and check the drawn route, the header texts and the basemap. setUp starts the server and
 * signs in before each test. openRun launches the screen with the intent extras it reads, then
 * waits until the first graphics overlay holds a graphic, so each test starts with the route
 * drawn. tearDown clears the static map key and app id that the second test sets, so they cannot
 * carry into the next test, and then stops the server.
 */
package app.map.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.main.history.allactivities.placeholder.map.MapViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import app.AppTestSupport;
import runtime.config.JsonHelper;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RouteMapFragmentTest {

    private StubServer server;
    private MapViewActivity activity;

    @Before
    public void setUp() throws IOException {
        server = AppTestSupport.startServer();
        AppTestSupport.login("somchai", "Walk#2024", "en");
    }

    @After
    public void tearDown() {
        JsonHelper.apiKey = null;
        JsonHelper.appId = null;
        server.stop();
    }

    /**
     * Builds the launch intent the screen takes its header values from and runs the activity
     * through setup. It then blocks until the route graphic exists, because the overlay is filled
     * asynchronously, and returns the map view for further checks.
     */
    private MapView openRun() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapViewActivity.class)
                .putExtra("pkID", "5001").putExtra("actType", "Running").putExtra("date", "today")
                .putExtra("timeAct", "06:15").putExtra("titleColumn1", "Distance").putExtra("totalColumn1", "5.20")
                .putExtra("unitColumn1", "km").putExtra("totalColumn2", "31:00").putExtra("titleColumn3", "Pace")
                .putExtra("totalColumn3", "5:57").putExtra("unitColumn3", "min/km");
        activity = Robolectric.buildActivity(MapViewActivity.class, intent).setup().get();
        MapView map = activity.findViewById(R.id.mapView);
        AppTestSupport.waitFor(() -> !map.getGraphicsOverlays().isEmpty() && !map.getGraphicsOverlays().get(0).getGraphics().isEmpty());
        return map;
    }

    @Test
    public void routeIsDrawnAsOnePolylineThroughTheSeededPoints() throws IOException {
        MapView map = openRun();
        GraphicsOverlay route = map.getGraphicsOverlays().get(0);
        // The route is read back through the runtime's internal core polyline, which gives the
        // points of the first part as a list.
        List<CorePoint> line = ((CorePolyline) route.getGraphics().get(0).getGeometry().getInternal()).getParts().get(0);
        JsonArray seeded = null;
        // Looks up the seeded activity whose id is 5001. If it were absent, seeded would stay null
        // and the size assertion would fail with a null pointer rather than a mismatch.
        for (JsonElement a : AppTestSupport.seedArray("activities")) {
            if (((JsonObject) a).get("id").getAsInt() == 5001) {
                seeded = ((JsonObject) a).getAsJsonArray("route");
            }
        }
        assertEquals(seeded.size(), line.size());
        // Each seeded point's second entry must equal the drawn X and its first entry the drawn Y,
        // so the screen swaps the stored order when it builds points. The 1e-9 tolerance allows
        // only floating rounding.
        assertEquals(seeded.get(0).getAsJsonArray().get(1).getAsDouble(), line.get(0).getX(), 1e-9);
        assertEquals(seeded.get(0).getAsJsonArray().get(0).getAsDouble(), line.get(0).getY(), 1e-9);
        // The header texts come straight from the intent extras: totalColumn1 gives the distance,
        // and actType, date and timeAct are joined as "Running : today, 06:15".
        assertEquals("5.20", ((TextView) activity.findViewById(R.id.txvTotalDistance)).getText().toString());
        assertEquals("Running : today, 06:15", ((TextView) activity.findViewById(R.id.txvShowActAndDate)).getText().toString());
        // without the map key the permission service answers "No API Key" and no basemap is set
        assertNull(map.getMap());
    }

    @Test
    public void withTheMapKeyTheBasemapComesFromThePermittedService() {
        // Setting the static key and app id before launch lets the screen's permission call
        // succeed; tearDown resets both.
        JsonHelper.apiKey = "test-key";
        JsonHelper.appId = "test-app";
        MapView map = openRun();
        // The basemap is set by a separate asynchronous call, so this wait is needed on top of
        // openRun's wait for the route.
        AppTestSupport.waitFor(() -> map.getMap() != null);
        ArcGISTiledLayer layer = (ArcGISTiledLayer) map.getMap().getBasemap().getBaseLayers().get(0);
        // the third service, its external endpoint for English
        assertEquals("https://maps.example/arcgis/rest/services/Light_EN/MapServer", layer.getUri());
    }
}
