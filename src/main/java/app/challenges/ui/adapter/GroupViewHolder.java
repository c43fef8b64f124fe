/*
 * Bare RecyclerView holder for a group row, passed to ItemClickListener for positions; a null
 * itemView is rejected with an exception.
 */
package app.challenges.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
   public GroupViewHolder(View itemView) {
      super(itemView);
      if(itemView == null) {
         Intrinsics.checkNotNullParameter(null, "itemView");
         throw null;
      }
   }
}
