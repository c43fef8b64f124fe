package app.ui.decor

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.ItemDecoration] which draws the item divider below
 * every visible item except the last one.
 *
 * @param divider the divider drawable
 *
 * */
class DividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = 0
        // The range ends at childCount - 2, so the last visible child gets no divider. With zero
        // or one child, nothing is drawn.
        val dividerRight = parent.width
        (0..parent.childCount - 2).forEach { i ->
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts below the child's bottom margin, is the drawable's intrinsic
            // height tall and spans the parent's full width.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + divider.intrinsicHeight

            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(canvas)
        }
    }
}
