package app.challenges.adapter;

import android.view.View;

import kotlin.jvm.functions.Function2;

import app.challenges.model.Challenger;

/**
 * Forwards a click on a top-challenger entry with its item and the holder's getAdapterPosition() value.
 */
public final class RankingTopItemClickListener implements View.OnClickListener {
    public final RankingTopItemViewHolder holder;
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

    public RankingTopItemClickListener(RankingTopItemViewHolder rankingTopItemViewHolder, Challenger challenger, Function2 cVar) {
        this.holder = rankingTopItemViewHolder;
        this.item = challenger;
        this.onItemClick = cVar;
    }
}
