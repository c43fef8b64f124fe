/*
 * Runs an Android countdown and sends the remaining whole seconds to a callback as text on each
 * tick, then "00" when the countdown finishes.
 */
package app.trend.ui;

import android.os.CountDownTimer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class CountdownTextTimer extends CountDownTimer {
    public final Function1 callback;

    public CountdownTextTimer(Function1 callback, long j, long j2) {
        super(j, j2);
        this.callback = callback;
    }

    public void onFinish() {
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(0))}, 1));
        this.callback.invoke(format);
    }

    public void onTick(long j) {
        // Milliseconds are truncated to seconds and zero-padded to two digits, so 9500 ms gives
        // "09" and 125000 ms gives "125".
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j))}, 1));
        this.callback.invoke(format);
    }
}
