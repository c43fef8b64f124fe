/*
 * Row holder that keeps only the item view handed to the RecyclerView base class; no child views
 * are looked up or stored here.
 */
package app.jalrevex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TrackerItemViewHolder extends RecyclerView.ViewHolder {
    public TrackerItemViewHolder(@NotNull View itemView) {
        super(itemView);
        if (itemView == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
    }
}
