/*
 * RecyclerView holder for an event row; it wraps the given view and binds no data itself.
 */
package app.challenges.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeEventViewHolder extends RecyclerView.ViewHolder {

  public ChallengeEventViewHolder(View itemView) {
    super(itemView);
    if (itemView == null) {
      Intrinsics.checkNotNullParameter(null, "itemView");
      throw null;
    }
  }
}
