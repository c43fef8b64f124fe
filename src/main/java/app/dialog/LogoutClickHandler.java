/*
 * One listener class serves both buttons of a LogoutDialog, choosing behavior by the action code
 * given at construction and acting on the dialog passed as target.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Action 0 handles the OK button, action 1 the Cancel button
public final class LogoutClickHandler implements View.OnClickListener {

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
                final LogoutDialog logoutDialog = (LogoutDialog) this.target;
                if (logoutDialog.dismissOnCancel) {
                    logoutDialog.dismiss();
                }
                return;
            }
            // Confirming runs onConfirm but never dismisses the dialog here, unlike cancel.
            case 0: {
                final LogoutDialog logoutDialog = (LogoutDialog) this.target;
                final Function0<Unit> onConfirm;
                if ((onConfirm = logoutDialog.onConfirm) != null) {
                    onConfirm.invoke();
                }
            }
        }
    }

    public LogoutClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
