/*
 * Wraps one top-challenger entry's view for a RecyclerView adapter; a null view fails Kotlin's
 * null-parameter check after the superclass constructor runs.
 */
package app.challenges.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RankingTopItemViewHolder extends RecyclerView.ViewHolder {
    public RankingTopItemViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
    }
}
