/*
 * RecyclerView holder for a loading row; it only wraps the given view and has no binding method.
 */
package app.challenges.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeLoadingViewHolder extends RecyclerView.ViewHolder {

  public ChallengeLoadingViewHolder(View itemView) {
    super(itemView);
    if (itemView == null) {
      Intrinsics.checkNotNullParameter(null, "itemView");
      throw null;
    }
  }
}
