/*
 * Resend click handler: each tap asks the fragment's current presenter to requestOtp again for the
 * email fixed when this listener was built.
 */
package app.auth.otp;

import android.view.View;

public final class ResendOtpListener implements View.OnClickListener {
    public final String email;
    public final OtpFragment fragment;

    public ResendOtpListener(OtpFragment fragment, String email) {
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public final void onClick(View view) {
        OtpFragment.getPresenter(this.fragment).requestOtp(this.email);
    }
}
