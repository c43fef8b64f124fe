package app.challenges.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import w.r.c.i;

public final class TrendViewHolder extends RecyclerView.ViewHolder {
   public TrendViewHolder(View itemView) {
      super(itemView);
      // A null itemView throws only after the super constructor has run.
      if(itemView == null) {
         i.a("itemView");
         throw null;
      }
   }
}
