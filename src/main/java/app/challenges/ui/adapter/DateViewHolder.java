/*
 * RecyclerView holder that only wraps its item view and adds no behaviour; a null itemView is
 * rejected with an exception.
 */
package app.challenges.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DateViewHolder extends RecyclerView.ViewHolder {
   public DateViewHolder(View itemView) {
      super(itemView);
      if(itemView == null) {
         Intrinsics.checkNotNullParameter(null, "itemView");
         throw null;
      }
   }
}
