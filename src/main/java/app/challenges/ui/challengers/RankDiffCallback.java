/*
 * Tells DiffUtil how to match rows of a list that mixes TopChallengers and Challenger objects.
 * areItemsTheSame pairs two rows of the same type by their id field. For matched pairs, DiffUtil
 * then asks areContentsTheSame, which compares the whole objects. A pair of differing types, or of
 * any other type such as Team, never matches, so such rows are treated as removed and inserted.
 */
package app.challenges.ui.challengers;

import app.challenges.model.Challenger;
import app.challenges.model.TopChallengers;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class RankDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (oldItem == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        }
        if (newItem == null) {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        }
        // areEqual is a null-safe equals, so what counts as a content change is decided by each
        // model's equals.
        return oldItem instanceof TopChallengers
                && newItem instanceof TopChallengers
                ? Intrinsics.areEqual((TopChallengers) oldItem, (TopChallengers) newItem)
                : oldItem instanceof Challenger
                && newItem instanceof Challenger
                ? Intrinsics.areEqual((Challenger) oldItem, (Challenger) newItem)
                : false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        }
        if (newItem == null) {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        }
        // Example: an old and a new Challenger with challengerId 7 are the same item even if their
        // scores differ; a Challenger and a TopChallengers never are.
        return oldItem instanceof TopChallengers
                && newItem instanceof TopChallengers
                ? Intrinsics.areEqual((Object) ((TopChallengers) oldItem).id, (Object) ((TopChallengers) newItem).id)
                : oldItem instanceof Challenger
                && newItem instanceof Challenger
                ? Intrinsics.areEqual((Object) ((Challenger) oldItem).challengerId, (Object) ((Challenger) newItem).challengerId)
                : false;
    }
}
