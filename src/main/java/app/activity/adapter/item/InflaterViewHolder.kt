/*
 * Wraps a RecyclerView row view, keeping a layout inflater taken from the row's context and a
 * newly created GraphLabelAdapter.
 */
package app.activity.adapter.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class InflaterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val inflater: LayoutInflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    var placeholder: GraphLabelAdapter = GraphLabelAdapter()
}
