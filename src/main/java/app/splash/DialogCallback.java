/*
 * Adapts the last-update dialog's callbacks to presenter calls: index 0 resumes navigation through
 * checkForUpdate, and index 1 opens the store for a result. Any other index throws. The presenter
 * is read through SplashFragment.getPresenter, which fails if the presenter was never set.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogCallback extends Lambda implements Function0 {

    public final int index;
    public final Object fragment;

    public DialogCallback(int index, Object fragment) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                SplashFragment.getPresenter((SplashFragment) this.fragment).checkForUpdate();
                return Unit.INSTANCE;
            case 1:
                SplashFragment.getPresenter((SplashFragment) this.fragment).onUpdateClicked();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
