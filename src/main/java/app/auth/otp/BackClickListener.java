package app.auth.otp;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final OtpFragment fragment;

    public BackClickListener(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        OtpPresenter2 presenter2 = OtpFragment.getPresenter(fragment);
        OtpView view = presenter2.view;

        // Does nothing when the presenter has no view bound, for example after onDestroy has cleared it.
        if(view != null) {
            view.closeScreen();
        }
    }
}
