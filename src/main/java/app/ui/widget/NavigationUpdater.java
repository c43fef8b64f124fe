/*
 * Wraps a call to the static updateNavigation for one BubbleNavigationLinearView as a Runnable.
 * This lets the update be queued and run later.
 */
package app.ui.widget;

import com.telrelix.tmt.SmartHealth.customview.BubbleNavigationLinearView;

public final class NavigationUpdater implements Runnable {
    public final BubbleNavigationLinearView navigationView;

    public NavigationUpdater(BubbleNavigationLinearView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void run() {
        BubbleNavigationLinearView.updateNavigation(this.navigationView);
    }
}
