/*
 * Wraps the header row's view for a RecyclerView adapter, rejecting a null view with Kotlin's
 * null-parameter check after the superclass constructor runs.
 */
package app.challenges.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
    }
}
