package app.auth.otp;

import w.l;

/**
 * Passes a picked email string to the presenter's onSecurityResult. A null value throws.
 */
public final class EmailPickListener extends w.r.c.j implements w.r.b.b {
    public final OtpFragment fragment;

    @Override
    public Object b(Object p1) {
        String str = (String) p1;
        if (str != null) {
            OtpFragment.getPresenter(this.fragment).onSecurityResult(str);
            return l.a;
        }
        w.r.c.i.a("it");
        throw null;
    }

    public EmailPickListener(OtpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
