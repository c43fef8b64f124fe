/*
 * Forwards contact-screen actions to the bound ContactView, skipping each one while no view is
 * bound, and picks the map drawable from the stored app configuration.
 */
package app.contact;

import com.telrelix.tmt.CDGMyMove.R;

import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import app.util.Singleton;

public final class ContactPresenterImpl implements ContactPresenter {

    /**
     * Set by onResult, and every action checks it for null first.
     */
    private ContactView view;
    private AppConfigRepository repository;

    public ContactPresenterImpl(ComponentProvider repo) {
        // The repository is fetched once here and reused by every loadMapImage call.
        repository = repo.getAppConfigRepository();
    }

    public void loadMapImage() {
        AppConfig appConfig = repository.loadAppConfig();
        // Only the exact, case-sensitive language "en" selects the _en drawable; "th", any other
        // value, a null language or a null config all give the _th drawable.
        final int image = "en".equals(appConfig != null ? appConfig.language : null) ? R.drawable.map_telrelix_en : R.drawable.map_telrelix_th;
        if (view != null) {
            view.setLogo(image);
        }
    }

    public void callNumber(String phoneNumber) {
        if (view != null) {
            view.dialNumber(phoneNumber);
        }
    }

    @Override
    public void sendFeedback(Singleton feedback) {
        if (view != null) {
            view.sendFeedback(feedback);
        }
    }


    public void onResult(ContactView view) {
        this.view = view;
    }

    public void onEmpty() {
    }

}
