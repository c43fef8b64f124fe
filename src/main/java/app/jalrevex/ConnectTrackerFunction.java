/*
 * Adapts a one-argument Kotlin function over Device for a fragment: each call passes the device to
 * connectTracker on the fragment's presenter and returns Unit. A null device throws before
 * anything is passed on.
 */
package app.jalrevex;

import app.api.model.Device;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectTrackerFunction extends Lambda<Unit> implements Function1<Device, Unit> {
    public final JalreVexFragment fragment;

    public ConnectTrackerFunction(JalreVexFragment fragment) {
        // The arity given to Lambda is 1, matching the single Device parameter of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Device device) {
        if (device != null) {
            // Every tap goes through connectTracker, which decides between linking and
            // unlinking.
            JalreVexFragment.presenterOf(this.fragment).connectTracker(device);
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
