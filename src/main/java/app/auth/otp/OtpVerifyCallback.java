package app.auth.otp;

import w.l;

/**
 * Called with the full six-digit pin. Verifies it together with the email and username captured
 * when the screen was set up.
 */
public final class OtpVerifyCallback extends w.r.c.j implements w.r.b.b {
    public final OtpFragment fragment;
    public final String email;
    public final String username;

    @Override
    public Object b(Object p1) {
        String str = (String) p1;
        if (str != null) {
            OtpFragment.getPresenter(this.fragment).verifyOtp(this.email, str, this.username);
            return l.a;
        }
        w.r.c.i.a("otp");
        throw null;
    }

    public OtpVerifyCallback(OtpFragment fragment, String email, String username) {
        super(1);
        this.fragment = fragment;
        this.email = email;
        this.username = username;
    }
}
