/*
 * Presenter contract for the contact screen: binding a ContactView comes from ResultCallback, and
 * the three actions are forwarded to that view.
 */
package app.contact;

import app.ui.base.ResultCallback;
import app.util.Singleton;

public interface ContactPresenter extends ResultCallback<ContactView> {

    void loadMapImage();

    void callNumber(String phoneNumber);

    void sendFeedback(Singleton feedback);

}
