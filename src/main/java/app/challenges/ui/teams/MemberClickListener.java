/*
 * A click listener for the top-three header of the team list. On each click it reads the holder's
 * current adapter position and passes it, together with the TopTeam given at creation, to onClick.
 */
package app.challenges.ui.teams;

import android.view.View;

import app.challenges.model.TopTeam;
import app.challenges.ui.challengers.HeaderViewHolder;
import kotlin.jvm.functions.Function2;

/**
 * Forwards a click on the top-three block with its TopTeam and the holder's adapter position.
 */
public final class MemberClickListener implements View.OnClickListener {
    public final HeaderViewHolder holder;
    public final TopTeam item;
    public final Function2 onClick;

    public MemberClickListener(HeaderViewHolder holder, TopTeam item, Function2 onClick) {
        this.holder = holder;
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View view) {
        // -1 is RecyclerView.NO_POSITION: the holder no longer stands for a row, so the click is
        // dropped. A null callback also drops it.
        if (holder.getAdapterPosition() != -1 && onClick != null) {
            onClick.invoke(item, holder.getAdapterPosition());
        }
    }
}
