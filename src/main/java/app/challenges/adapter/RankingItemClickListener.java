package app.challenges.adapter;

import android.view.View;

import app.challenges.model.Challenger;

/**
 * Forwards a click on a ranking row with the row's item and the holder's c() value.
 */
public final class RankingItemClickListener implements View.OnClickListener {
    public final RankingItemViewHolder holder;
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

    public RankingItemClickListener(RankingItemViewHolder rankingItemViewHolder, Challenger challenger, w.r.b.c cVar) {
        this.holder = rankingItemViewHolder;
        this.item = challenger;
        this.onItemClick = cVar;
    }
}
