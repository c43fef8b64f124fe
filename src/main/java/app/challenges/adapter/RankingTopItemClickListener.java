package app.challenges.adapter;

import android.view.View;

import app.challenges.model.Challenger;

/**
 * Forwards a click on a top-challenger entry with its item and the holder's c() value.
 */
public final class RankingTopItemClickListener implements View.OnClickListener {
    public final RankingTopItemViewHolder holder;
    public final Challenger item;
    public final w.r.b.c onItemClick;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks are dropped while c() returns -1, and when no callback is set.
        if (this.holder.c() != -1) {
            w.r.b.c cVar = this.onItemClick;
            if (cVar != null) {
                cVar.a(this.item, Integer.valueOf(this.holder.c()));
            }
        }
    }

    public RankingTopItemClickListener(RankingTopItemViewHolder rankingTopItemViewHolder, Challenger challenger, w.r.b.c cVar) {
        this.holder = rankingTopItemViewHolder;
        this.item = challenger;
        this.onItemClick = cVar;
    }
}
