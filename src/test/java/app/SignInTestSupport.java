package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telrelix.tmt.SmartHealth.ui.main.menu.MenuActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.config.AppConfigPrefs;

/** Helpers of the sign-in tests: a validated network, screens, typing, dialogs and the stored config. */
public final class SignInTestSupport {

    private SignInTestSupport() {
    }

    /** Robolectric's default network lacks the capabilities the app's NetworkStatusChecker asks for. */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The main menu started on one tab (0 My Day .. 4 Settings), the way the app opens it. */
    public static MenuActivity menuOnTab(int tab) {
        return start(MenuActivity.class, intent(MenuActivity.class).putExtra("ActivityStartByCondition", tab));
    }

    public static Intent intent(Class<?> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The next activity the app starts, after the main looper has handled the answers it waits for. */
    public static Intent next() {
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }

    /** Waits until the dialog with this tag is shown, and returns it. */
    public static Fragment dialog(FragmentActivity activity, String tag) {
        AppTestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static void clickIn(Fragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
    }

    public static AppConfigPrefs prefs() {
        return new AppConfigPrefs(RuntimeEnvironment.getApplication());
    }
}
