/*
 * Starts the stub server, launches SplashActivity under Robolectric, and follows the chain of
 * started activities while printing each screen's visible text. At most ten screens are visited.
 * After each one the main looper is idled in short steps until the app starts another activity or
 * a hundred polls pass, and the walk ends when none is started.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrelix.tmt.SmartHealth.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.StubServer;

/**
 * The README's start command: the stub server on this machine, then the app from its launcher activity,
 * printing each screen it reaches. Not part of the test run (the pom leaves it out unless named).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        StubServer server = AppTestSupport.startServer();
        System.out.println("Stub server on port " + server.port());
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The ten-screen cap ends the walk even if screens keep starting one another.
        for (int screen = 0; screen < 10 && activity != null; screen++) {
            print(activity);
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                // Each poll advances the main looper by 50 ms and then sleeps 10 ms of real time,
                // so work on other threads can post back; a hundred polls wait at least one real
                // second.
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
                next = shadowOf(app).getNextStartedActivity();
            }
            // The next activity is built from the started Intent itself, so its extras reach the
            // new screen; its class is looked up by the component's name.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop();
    }

    private static void print(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " |" + text);
    }

    private static void collect(View view, StringBuilder text) {
        // A view that is GONE or INVISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Texts are appended depth-first as " text |", giving one line per screen in layout
            // order.
            text.append(' ').append(((TextView) view).getText()).append(" |");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
