/*
 * Passes the bound EditText to a callback when a touch is released near the field's right edge,
 * where its trailing drawable sits.
 */
package app.trend.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class DrawableTouchListener implements View.OnTouchListener {
    public final EditText editText;
    public final Function1 callback;

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (view instanceof EditText) {
            // For an 800 px wide view with 60 px total right padding, the hit zone starts at x =
            // 640. Touches on views that are not EditTexts are ignored.
            int threshold = ((EditText) view).getWidth() - this.editText.getTotalPaddingRight() - 100;
            // Finger lifted (action 1) over the right-hand drawable area
            if (motionEvent.getX() >= threshold && motionEvent.getAction() == 1) {
                this.callback.invoke(this.editText);
            }
        }
        // Returning false leaves the event unconsumed, so the field still handles it as usual.
        return false;
    }

    public DrawableTouchListener(EditText editText, Function1 callback) {
        this.editText = editText;
        this.callback = callback;
    }
}
