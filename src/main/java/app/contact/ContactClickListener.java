/*
 * Routes a tap on the contact screen by the type code fixed at construction: 0 asks the host
 * activity to go back, 1 passes the shared Singleton.instance to the presenter's sendFeedback, and
 * any other code does nothing.
 */
package app.contact;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.util.Singleton;

// Handles the back button (type 0) and the e-mail entry (type 1) of the contact screen.
class ContactClickListener implements View.OnClickListener {

    private final int type;
    /**
     * Must be a ContactFragment, because both cases cast it on every click.
     */
    private final Object fragment;

    ContactClickListener(int type, Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // A detached fragment has no activity, and in that case the tap is ignored.
                ComponentActivity activity = ((ContactFragment)fragment).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            case 1:
                ((ContactFragment)fragment).presenter.sendFeedback(Singleton.instance);
                break;
        }
    }
}
