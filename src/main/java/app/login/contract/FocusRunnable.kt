/*
 * Puts focus on the login fragment's user field, moves the cursor to the end of its text and
 * forces the soft keyboard open; the fragment must have a view when this runs, or requireView
 * throws.
 */
package app.login.contract

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.ViewIds
import com.google.android.material.textfield.TextInputEditText

class FocusRunnable(
    private val fragment: InputLoginFragment
): Runnable {
    override fun run() {
        val eUser = fragment.requireView().findViewById<TextInputEditText>(ViewIds.edtUser)
        val eUserText = eUser.text
        // Does nothing at all when the field's text is null.
        eUserText?.let { text ->
            val pos = text.length
            eUser.apply {
                requestFocus()
                setSelection(pos)
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                    toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}
