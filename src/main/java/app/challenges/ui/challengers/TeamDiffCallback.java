/*
 * Tells DiffUtil how to match rows of a list that mixes TopChallengers, Challenger and Team
 * objects. areItemsTheSame pairs two rows of the same type by their id field. For such pairs,
 * areContentsTheSame then compares the whole objects through their equals. A pair of differing
 * types, or of any other type, never matches, so those rows are handled as a removal plus an
 * insertion instead of an update.
 */
package app.challenges.ui.challengers;

import app.challenges.model.Challenger;
import app.challenges.model.TopChallengers;
import app.challenges.model.Team;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TeamDiffCallback extends DiffUtil.ItemCallback<Object> {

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
        // Types are tried in the order TopChallengers, Challenger, Team; areEqual is null-safe and
        // defers to each model's equals.
        return oldItem instanceof TopChallengers
                && newItem instanceof TopChallengers
                ? Intrinsics.areEqual((TopChallengers) oldItem, (TopChallengers) newItem)
                : oldItem instanceof Challenger
                && newItem instanceof Challenger
                ? Intrinsics.areEqual((Challenger) oldItem, (Challenger) newItem)
                : oldItem instanceof Team
                        && newItem instanceof Team
                        ? Intrinsics.areEqual((Team) oldItem, (Team) newItem)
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
        // Example: two Team rows with the same id count as one item even when other fields differ;
        // a Team and a Challenger never match, even with equal ids.
        return oldItem instanceof TopChallengers
                && newItem instanceof TopChallengers
                ? Intrinsics.areEqual((Object) ((TopChallengers) oldItem).id, (Object) ((TopChallengers) newItem).id)
                : oldItem instanceof Challenger
                && newItem instanceof Challenger
                ? Intrinsics.areEqual((Object) ((Challenger) oldItem).challengerId, (Object) ((Challenger) newItem).challengerId)
                : oldItem instanceof Team
                        && newItem instanceof Team
                        ? Intrinsics.areEqual((Object) ((Team) oldItem).id, (Object) ((Team) newItem).id)
                        : false;
    }
}
