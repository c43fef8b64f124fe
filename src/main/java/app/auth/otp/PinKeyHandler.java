/*
 * Keypad listener installed by OtpFragment. It sends each key back through the presenter's bound
 * view, so once OtpFragment.onDestroy clears presenter.view, key presses are ignored instead of
 * reaching the fragment.
 */
package app.auth.otp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PinKeyHandler extends Lambda implements Function1 {
    public final OtpFragment fragment;

    @Override
    public Object invoke(Object p1) {
        String str = (String) p1;
        if (str != null) {
            OtpPresenter2 presenter2 = OtpFragment.getPresenter(this.fragment);
            if (presenter2 == null) {
                throw null;
            } else if (!Intrinsics.areEqual((Object) str, (Object) "BackSpace")) {
                OtpView view = presenter2.view;
                if (view != null) {
                    view.appendPin(str);
                }
            } else {
                OtpView view2 = presenter2.view;
                if (view2 != null) {
                    view2.deleteLastPin();
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "key");
        throw null;
    }

    public PinKeyHandler(OtpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
