/*
 * Click handler for the back image that closes the screen through the presenter's current view, so
 * a click after the view has been detached does nothing.
 */
package app.resetpassword;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final ResetPasswordFragment fragment;

    public BackClickListener(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordView currentView = ResetPasswordFragment.getPresenter(this.fragment).view;
        if (currentView != null) {
            currentView.closeScreen();
        }
    }
}
