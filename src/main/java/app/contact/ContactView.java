/*
 * Callbacks the contact presenter makes into its screen: show the map image, dial a number, start
 * a feedback e-mail.
 */
package app.contact;

import app.util.Singleton;

public interface ContactView {

    void setLogo(int logo);

    void dialNumber(String phoneNumber);

    void sendFeedback(Singleton feedback);

}
