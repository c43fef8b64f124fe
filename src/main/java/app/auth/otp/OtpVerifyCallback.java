/*
 * Pin completion callback that OtpFragment.onViewCreated stores in OtpPinFragment.onOtpComplete,
 * which appendPin invokes with the six-character buffer. Each call asks the current presenter to
 * verifyOtp with the email and username captured at construction plus that pin. A null pin throws.
 */
package app.auth.otp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OtpVerifyCallback extends Lambda implements Function1 {
    public final OtpFragment fragment;
    public final String email;
    public final String username;

    @Override
    public Object invoke(Object p1) {
        String str = (String) p1;
        if (str != null) {
            OtpFragment.getPresenter(this.fragment).verifyOtp(this.email, str, this.username);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "otp");
        throw null;
    }

    public OtpVerifyCallback(OtpFragment fragment, String email, String username) {
        super(1);
        this.fragment = fragment;
        this.email = email;
        this.username = username;
    }
}
