package app.challenges.adapter;

import android.view.View;

import app.challenges.model.TopChallengers;

/**
 * Forwards a click on the header with the TopChallengers item and the holder's c() value.
 */
public final class HeaderClickListener implements View.OnClickListener {
    public final HeaderViewHolder holder;
    public final TopChallengers header;
    public final w.r.b.c onHeaderClick;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Clicks are dropped while c() returns -1, and when no callback is set.
        if (this.holder.c() != -1) {
            w.r.b.c cVar = this.onHeaderClick;
            if (cVar != null) {
                cVar.a(this.header, Integer.valueOf(this.holder.c()));
            }
        }
    }

    public HeaderClickListener(HeaderViewHolder headerViewHolder, TopChallengers topChallengers, w.r.b.c cVar) {
        this.holder = headerViewHolder;
        this.header = topChallengers;
        this.onHeaderClick = cVar;
    }
}
