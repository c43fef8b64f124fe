/*
 * Wraps a row view with no data bound to it; the constructor keeps only the view and throws on a
 * null one.
 */
package app.challenges.ui.challengers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
    }
}
