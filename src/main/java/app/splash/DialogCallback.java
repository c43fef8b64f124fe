package app.splash;

import w.l;
import w.r.c.j;

/**
 * Zero-argument callback for the last-update dialog. Index 0 reruns checkForUpdate, index 1 calls
 * onUpdateClicked, and any other index throws NullPointerException.
 */
public final class DialogCallback extends j implements w.r.b.a {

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
                return l.a;
            case 1:
                SplashFragment.getPresenter((SplashFragment) this.fragment).onUpdateClicked();
                return l.a;
            default:
                throw null;
        }
    }
}
