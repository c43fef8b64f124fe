/*
 * Handles both buttons of a NoInternetDialog with one class, choosing behavior from the action
 * code and casting the stored target on each click. Both paths honor dismissOnClick; retry runs
 * onRetry first.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action 0 handles the Retry button, action 1 the Cancel button
public final class NoInternetClickHandler implements View.OnClickListener {

    public final int action;
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            // Any action other than 0 or 1 throws a NullPointerException when clicked.
            default: {
                throw null;
            }
            case 1: {
                final NoInternetDialog noInternetDialog = (NoInternetDialog) this.target;
                if (noInternetDialog.dismissOnClick) {
                    noInternetDialog.dismiss();
                }
                return;
            }
            case 0: {
                final NoInternetDialog noInternetDialog2 = (NoInternetDialog) this.target;
                final Function0<Unit> onRetry;
                if ((onRetry = noInternetDialog2.onRetry) != null) {
                    onRetry.invoke();
                }
                // onRetry runs before dismissal, so it runs while the dialog is still shown;
                // dismissing then leads to the dialog's onDismissed callback.
                final NoInternetDialog noInternetDialog3 = (NoInternetDialog) this.target;
                if (noInternetDialog3.dismissOnClick) {
                    noInternetDialog3.dismiss();
                }
            }
        }
    }

    public NoInternetClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
