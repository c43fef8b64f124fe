package app.challenges.ui.adapter;

import android.view.View;

import kotlin.jvm.functions.Function2;

import app.challenges.model.Challenger;

/**
 * Forwards a click with its item and holder.getAdapterPosition().
 */
public final class ItemClickListener implements View.OnClickListener {
   public final GroupViewHolder holder;
   public final Challenger item;
   public final Function2 onItemClick;

   @Override
   public final void onClick(View view) {
      // Clicks are ignored while holder.getAdapterPosition() is -1, and a null onItemClick drops them.
      if(this.holder.getAdapterPosition() != -1) {
         Function2 callback = this.onItemClick;
         if(callback != null) {
            callback.invoke(this.item, this.holder.getAdapterPosition());
         }
      }

   }

   public ItemClickListener(GroupViewHolder holder, Challenger item, Function2 onItemClick) {
      this.holder = holder;
      this.item = item;
      this.onItemClick = onItemClick;
   }
}
