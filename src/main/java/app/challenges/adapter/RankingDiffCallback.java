/*
 * Tells DiffUtil how to compare entries of a mixed ranking list that holds TopChallengers headers
 * and Challenger rows. Identity uses the id or challengerId field, content uses full equality, and
 * entries of different kinds never match.
 */
package app.challenges.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.challenges.model.Challenger;
import app.challenges.model.TopChallengers;

import kotlin.jvm.internal.Intrinsics;

public final class RankingDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        if (obj == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        } else if (obj2 != null) {
            // Intrinsics.areEqual falls back to equals on the old item, so content change
            // detection rests on each model's equals.
            return obj instanceof TopChallengers && obj2 instanceof TopChallengers ? Intrinsics.areEqual((TopChallengers) obj, (TopChallengers) obj2) : obj instanceof Challenger && obj2 instanceof Challenger ? Intrinsics.areEqual((Challenger) obj, (Challenger) obj2) : false;
        } else {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        }
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        if (obj == null) {
            Intrinsics.checkNotNullParameter(null, "oldItem");
            throw null;
        } else if (obj2 != null) {
            // Example: two Challenger objects with the same challengerId that differ in other
            // fields count as the same item, so DiffUtil goes on to compare contents and rebinds
            // the row instead of removing and inserting it.
            return obj instanceof TopChallengers && obj2 instanceof TopChallengers ? Intrinsics.areEqual((Object) ((TopChallengers) obj).id, (Object) ((TopChallengers) obj2).id) : obj instanceof Challenger && obj2 instanceof Challenger ? Intrinsics.areEqual((Object) ((Challenger) obj).challengerId, (Object) ((Challenger) obj2).challengerId) : false;
        } else {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
        }
    }
}
