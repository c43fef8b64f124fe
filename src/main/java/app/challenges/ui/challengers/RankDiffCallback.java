package app.challenges.ui.challengers;

import app.challenges.model.Challenger;
import app.challenges.model.TopChallengers;

import androidx.recyclerview.widget.DiffUtil;

import w.r.c.i;

/**
 * Like TeamDiffCallback but without Team, so two Team items always give false here.
 */
public final class RankDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem == null) {
            i.a("oldItem");
            throw null;
        }
        if (newItem == null) {
            i.a("newItem");
            throw null;
        }
        // Any pair other than two TopChallengers or two Challenger items gives false.
        return oldItem instanceof TopChallengers
                && newItem instanceof TopChallengers
                ? i.a((TopChallengers) oldItem, (TopChallengers) newItem)
                : oldItem instanceof Challenger
                && newItem instanceof Challenger
                ? i.a((Challenger) oldItem, (Challenger) newItem)
                : false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem == null) {
            i.a("oldItem");
            throw null;
        }
        if (newItem == null) {
            i.a("newItem");
            throw null;
        }
        // Only ids are compared, so changed contents with the same id still give true here.
        return oldItem instanceof TopChallengers
                && newItem instanceof TopChallengers
                ? i.a((Object) ((TopChallengers) oldItem).id, (Object) ((TopChallengers) newItem).id)
                : oldItem instanceof Challenger
                && newItem instanceof Challenger
                ? i.a((Object) ((Challenger) oldItem).challengerId, (Object) ((Challenger) newItem).challengerId)
                : false;
    }
}
