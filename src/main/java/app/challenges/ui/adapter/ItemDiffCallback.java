/*
 * Tells DiffUtil whether two list entries, each a TopChallengers or a Challenger, are the same
 * item and have the same contents, so one adapter can diff both kinds.
 */
package app.challenges.ui.adapter;

import app.challenges.model.Challenger;
import app.challenges.model.TopChallengers;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
   /**
    * areContentsTheSame compares whole TopChallengers or Challenger objects, and areItemsTheSame compares only id or
    * challengerId. Mixed or other types give false, and nulls throw.
    */
   @Override
   public boolean areContentsTheSame(Object oldItem, Object newItem) {
      if (oldItem != null) {
         if (newItem != null) {
            return oldItem instanceof TopChallengers && newItem instanceof TopChallengers?Intrinsics.areEqual((TopChallengers)oldItem, (TopChallengers)newItem):(oldItem instanceof Challenger && newItem instanceof Challenger?Intrinsics.areEqual((Challenger)oldItem, (Challenger)newItem):false);
         } else {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
         }
      } else {
         Intrinsics.checkNotNullParameter(null, "oldItem");
         throw null;
      }
   }

   @Override
   public boolean areItemsTheSame(Object oldItem, Object newItem) {
      if (oldItem != null) {
         if (newItem != null) {
            // Example: two TopChallengers with equal id but other fields differing give true here
            // and false from areContentsTheSame, so DiffUtil updates the row in place. A
            // TopChallengers beside a Challenger gives false, so it is treated as removal plus
            // insertion.
            return oldItem instanceof TopChallengers && newItem instanceof TopChallengers?Intrinsics.areEqual((Object)((TopChallengers)oldItem).id, (Object)((TopChallengers)newItem).id):(oldItem instanceof Challenger && newItem instanceof Challenger?Intrinsics.areEqual((Object)((Challenger)oldItem).challengerId, (Object)((Challenger)newItem).challengerId):false);
         } else {
            Intrinsics.checkNotNullParameter(null, "newItem");
            throw null;
         }
      } else {
         Intrinsics.checkNotNullParameter(null, "oldItem");
         throw null;
      }
   }
}
