/*
 * Holds a list row that has nothing to bind; the constructor only hands the view to RecyclerView
 * and throws on null.
 */
package app.challenges.ui.challengers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
    }
}
