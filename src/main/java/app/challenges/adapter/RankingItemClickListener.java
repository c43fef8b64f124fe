package app.challenges.adapter;

import android.view.View;

import kotlin.jvm.functions.Function2;

import app.challenges.model.Challenger;

/**
 * Forwards a click on a ranking row with the row's item and the holder's getAdapterPosition() value.
 */
public final class RankingItemClickListener implements View.OnClickListener {
    public final RankingItemViewHolder holder;
    public final Challenger item;
    public final Function2 onItemClick;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks are dropped while getAdapterPosition() returns -1, and when no callback is set.
        if (this.holder.getAdapterPosition() != -1) {
            Function2 cVar = this.onItemClick;
            if (cVar != null) {
                cVar.invoke(this.item, Integer.valueOf(this.holder.getAdapterPosition()));
            }
        }
    }

    public RankingItemClickListener(RankingItemViewHolder rankingItemViewHolder, Challenger challenger, Function2 cVar) {
        this.holder = rankingItemViewHolder;
        this.item = challenger;
        this.onItemClick = cVar;
    }
}
