package app.challenges.ui.challengers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import w.r.c.i;

/**
 * Row with nothing to bind. Only a null view is rejected.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View view) {
        super(view);
        if (view == null) {
            i.a("itemView");
            throw null;
        }
    }
}
