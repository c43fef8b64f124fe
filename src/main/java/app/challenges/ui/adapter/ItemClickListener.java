package app.challenges.ui.adapter;

import android.view.View;

import app.challenges.model.Challenger;

/**
 * Forwards a click with its item and holder.c().
 */
public final class ItemClickListener implements View.OnClickListener {
   public final GroupViewHolder holder;
   public final Challenger item;
   public final w.r.b.c onItemClick;

   @Override
   public final void onClick(View view) {
      // Clicks are ignored while holder.c() is -1, and a null onItemClick drops them.
      if(this.holder.c() != -1) {
         w.r.b.c callback = this.onItemClick;
         if(callback != null) {
            callback.a(this.item, this.holder.c());
         }
      }

   }

   public ItemClickListener(GroupViewHolder holder, Challenger item, w.r.b.c onItemClick) {
      this.holder = holder;
      this.item = item;
      this.onItemClick = onItemClick;
   }
}
