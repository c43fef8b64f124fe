/*
 * Countdown tick callback that OtpFragment.onViewCreated passes to AppUtils.startOtpCountdown. It
 * does not hold the presenter but fetches it through OtpFragment.getPresenter on every tick, and
 * invoke returns Unit.
 */
package app.auth.otp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each countdown text to the presenter's onCountdownTick. A null value throws.
 */
public final class EmailPickListener extends Lambda implements Function1 {
    public final OtpFragment fragment;

    @Override
    public Object invoke(Object p1) {
        String str = (String) p1;
        if (str != null) {
            OtpFragment.getPresenter(this.fragment).onCountdownTick(str);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public EmailPickListener(OtpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
