/*
 * Binds a section-title row in the challenges list. It picks the card background for the row's
 * position in its block and shows a title looked up from a string resource id. Unlike the
 * challenge card holder, it sets no click listener, layout params or divider.
 */
package app.challenges.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.challenge.list.ChallengeAdapter.Section;
import app.challenges.model.ChallengeTitle;

import com.telrelix.tmt.CDGMyMove.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeJoinedViewHolder extends RecyclerView.ViewHolder {

  public ChallengeJoinedViewHolder(View itemView) {
    super(itemView);
    if (itemView == null) {
      Intrinsics.checkNotNullParameter(null, "itemView");
      throw null;
    }
  }

  public final void bindChallengeJoined(Section backgroundCard, ChallengeTitle item) {
    if (backgroundCard == null) {
      Intrinsics.checkNotNullParameter(null, "background");
      throw null;
    }

    if (item == null) {
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }

    View itemView = this.itemView;

    // 0 = header, 1 = middle item, 2 = footer
    switch (backgroundCard.ordinal()) {
      // Header and footer use the same drawables that ChallengeAllViewHolder applies to challenge
      // cards.
      case 0:
        ConstraintLayout ctlChallengeHeader = (ConstraintLayout) itemView.findViewById(ViewIds.ctlChallengeHeader);
        Intrinsics.checkExpressionValueIsNotNull(ctlChallengeHeader, "ctlChallengeHeader");
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ctlChallengeHeader.setBackground(
            AppCompatResources.getDrawable(itemView.getContext(), R.drawable.bg_item_challenges_all_event_header));
        break;
      case 2:
        ctlChallengeHeader = (ConstraintLayout) itemView.findViewById(ViewIds.ctlChallengeHeader);
        Intrinsics.checkExpressionValueIsNotNull(ctlChallengeHeader, "ctlChallengeHeader");
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ctlChallengeHeader.setBackground(
            AppCompatResources.getDrawable(itemView.getContext(), R.drawable.bg_item_challenges_all_event_footer));
        break;
      // A middle position gets a plain white background.
      case 1:
        ctlChallengeHeader = (ConstraintLayout) itemView.findViewById(ViewIds.ctlChallengeHeader);
        Intrinsics.checkExpressionValueIsNotNull(ctlChallengeHeader, "ctlChallengeHeader");
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ctlChallengeHeader.setBackground(
            new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.color_white)));
        break;
      // Any other ordinal leaves the background set by an earlier binding of this recycled view.
      default:
    }

    TextView txvChallengeJoined = (TextView) itemView.findViewById(ViewIds.txvChallengeJoined);
    Intrinsics.checkExpressionValueIsNotNull(txvChallengeJoined, "txvChallengeJoined");
    // item.title is a resource id, so getString throws Resources.NotFoundException if no such
    // string exists. A fresh ChallengeTitle resolves R.string.empty_space.
    txvChallengeJoined.setText(itemView.getResources().getString(item.title));
  }
}
