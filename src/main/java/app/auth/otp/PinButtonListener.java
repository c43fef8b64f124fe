/*
 * Click handler for one keypad button. It turns the button's index into the key string that the
 * keypad's listener expects, either a digit or the token BackSpace, and passes it to
 * PinKeyboardFragment.keyListener. PinKeyboardFragment.onViewCreated creates one instance per
 * button with itself as the target. The listener is read at click time, so it follows whatever
 * keyListener holds then.
 */
package app.auth.otp;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class PinButtonListener implements View.OnClickListener {
    // 0: digit 0, 1: backspace, 2..10: digits 1..9
    public final int index;
    /**
     * Declared as Object but cast to PinKeyboardFragment on every click, so any other object fails
     * with ClassCastException, and only when a button is pressed.
     */
    public final Object fragment;

    public PinButtonListener(int index, Object o) {
        this.index = index;
        this.fragment = o;
    }

    @Override
    public final void onClick(View view) {
        Function1 function1;
        // Example: the btnPin4 listener has index 5, so case 5 sends "4". When keyListener is
        // null, the click is dropped without effect.
        switch (this.index) {
            case 0:
                function1 = ((PinKeyboardFragment) this.fragment).keyListener;
                if (function1 != null) {
                    function1.invoke("0");
                    return;
                }
                return;
            case 1:
                function1 = ((PinKeyboardFragment) this.fragment).keyListener;
                if (function1 != null) {
                    // Backspace is sent as the word BackSpace, the exact string PinKeyHandler
                    // compares against to choose deleteLastPin over appendPin.
                    function1.invoke("BackSpace");
                    return;
                }
                return;
            case 2:
                function1 = ((PinKeyboardFragment) this.fragment).keyListener;
                if (function1 != null) {
                    function1.invoke("1");
                    return;
                }
                return;
            case 3:
                function1 = ((PinKeyboardFragment) this.fragment).keyListener;
                if (function1 != null) {
                    function1.invoke("2");
                    return;
                }
                return;
            case 4:
                function1 = ((PinKeyboardFragment) this.fragment).keyListener;
                if (function1 != null) {
                    function1.invoke("3");
                    return;
                }
                return;
            case 5:
                function1 = ((PinKeyboardFragment) this.fragment).keyListener;
                if (function1 != null) {
                    function1.invoke("4");
                    return;
                }
                return;
            case 6:
                function1 = ((PinKeyboardFragment) this.fragment).keyListener;
                if (function1 != null) {
                    function1.invoke("5");
                    return;
                }
                return;
            case 7:
                function1 = ((PinKeyboardFragment) this.fragment).keyListener;
                if (function1 != null) {
                    function1.invoke("6");
                    return;
                }
                return;
            case 8:
                function1 = ((PinKeyboardFragment) this.fragment).keyListener;
                if (function1 != null) {
                    function1.invoke("7");
                    return;
                }
                return;
            case 9:
                function1 = ((PinKeyboardFragment) this.fragment).keyListener;
                if (function1 != null) {
                    function1.invoke("8");
                    return;
                }
                return;
            case 10:
                function1 = ((PinKeyboardFragment) this.fragment).keyListener;
                if (function1 != null) {
                    function1.invoke("9");
                    return;
                }
                return;
            // Any index outside 0 to 10 throws NullPointerException on click rather than at
            // construction.
            default:
                throw null;
        }
    }
}
