/*
 * Binds one challenge card in a RecyclerView list. It wires the click callback, styles the card as
 * the top, middle or bottom of a grouped block according to its Section, and fills the logo, name,
 * tag line and time-left views. Styling is reapplied on every bind because rows are recycled, so
 * each handled branch resets the layout params and divider visibility that an earlier binding may
 * have changed. The return value is the Glide target of the final logo load.
 */
package app.challenges.viewholder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.challenge.list.ChallengeAdapter.Section;
import app.challenges.model.Challenge;
import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;
import com.telrelix.tmt.CDGMyMove.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.MapKeys;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeAllViewHolder extends RecyclerView.ViewHolder {

  public ChallengeAllViewHolder(View itemView) {
    super(itemView);
    if (itemView == null) {
      Intrinsics.checkNotNullParameter(null, "itemView");
      throw null;
    }
  }

  public final ViewTarget<ImageView, Drawable> bindChallenge(final Section background,
      final Challenge item, final Function2<? super Challenge, ? super Integer, Unit> listener,
      final int position) {
    if (background == null) {
      Intrinsics.checkNotNullParameter(null, "background");
      throw null;
    }

    if (item == null) {
      Intrinsics.checkNotNullParameter(null, "item");
      throw null;
    }

    // Child views are looked up with findViewById on every bind, not cached.
    View itemView = this.itemView;

    // The callback captures item and position as they are at this bind; for example, position 3
    // calls invoke(item, 3). A null listener makes clicks do nothing.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        Function2 onClickListener = listener;
        if (onClickListener != null) {
          Unit l = (Unit) onClickListener.invoke(item, Integer.valueOf(position));
        }
      }
    });
    // 0 = header, 1 = middle item, 2 = footer
    switch (background.ordinal()) {
      // Header: the header drawable, width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT), and
      // divider v1 shown.
      case 0:
        ConstraintLayout ctlChallengeData = (ConstraintLayout) itemView.findViewById(ViewIds.ctlChallengeData);
        Intrinsics.checkExpressionValueIsNotNull(ctlChallengeData, "ctlChallengeData");
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ctlChallengeData.setBackground(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.bg_item_challenges_all_event_header));
        // Fresh params drop any bottom margin left over from a footer binding of this recycled
        // view.
        itemView.findViewById(ViewIds.ctlChallenge).setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));

        View v1 = itemView.findViewById(ViewIds.v1);
        Intrinsics.checkExpressionValueIsNotNull(v1, "v1");
        v1.setVisibility(View.VISIBLE);
        break;
      // Footer: adds a 20-pixel bottom margin and makes v1 INVISIBLE, which hides the divider but
      // keeps its space.
      case 2:
        ctlChallengeData = (ConstraintLayout) itemView.findViewById(ViewIds.ctlChallengeData);
        Intrinsics.checkExpressionValueIsNotNull(ctlChallengeData, "ctlChallengeData");
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ctlChallengeData.setBackground(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.bg_item_challenges_all_event_footer));

        ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
        layoutParams.setMargins(0, 0, 0, 20);
        ConstraintLayout ctlChallenge = (ConstraintLayout) itemView.findViewById(ViewIds.ctlChallenge);
        Intrinsics.checkExpressionValueIsNotNull(ctlChallenge, "ctlChallenge");
        ctlChallenge.setLayoutParams(layoutParams);

        v1 = itemView.findViewById(ViewIds.v1);
        Intrinsics.checkExpressionValueIsNotNull(v1, "v1");
        v1.setVisibility(View.INVISIBLE);
        break;
      // Middle rows get a plain white background and fresh params. Any other ordinal matches no
      // case and keeps the previous styling.
      case 1:
        ctlChallengeData = (ConstraintLayout) itemView.findViewById(ViewIds.ctlChallengeData);
        Intrinsics.checkExpressionValueIsNotNull(ctlChallengeData, "ctlChallengeData");
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ctlChallengeData.setBackground(new ColorDrawable(ContextCompat.getColor(itemView.getContext(), R.color.color_white)));
        itemView.findViewById(ViewIds.ctlChallenge).setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));

        v1 = itemView.findViewById(ViewIds.v1);
        Intrinsics.checkExpressionValueIsNotNull(v1, "v1");
        v1.setVisibility(View.VISIBLE);
    }

    ((RequestBuilder) MapKeys.loadImage(itemView, R.drawable.ic_emtry_image_challenge,
        Glide.with(itemView).load(AppUtils.emptyIfNullPhoto(item.logo))))
        .into((ImageView) itemView.findViewById(ViewIds.imvAllChallenges));
    // Text comes straight from the model; name, tagLine and timeLeft are non-null when the
    // Challenge was built through its constructors.
    TextView txvChallengeName = (TextView) itemView.findViewById(ViewIds.txvChallengeName);
    Intrinsics.checkExpressionValueIsNotNull(txvChallengeName, "txvChallengeName");
    txvChallengeName.setText(item.name);

    TextView txvChallengeDetail = (TextView) itemView.findViewById(ViewIds.txvChallengeDetail);
    Intrinsics.checkExpressionValueIsNotNull(txvChallengeDetail, "txvChallengeDetail");
    txvChallengeDetail.setText(item.tagLine);

    TextView txvChallengeTimeLeft = (TextView) itemView.findViewById(ViewIds.txvChallengeTimeLeft);
    Intrinsics.checkExpressionValueIsNotNull(txvChallengeTimeLeft, "txvChallengeTimeLeft");
    txvChallengeTimeLeft.setText(item.timeLeft);

    // This load of the same ImageView uses the raw logo, while the earlier one passed it through
    // AppUtils.emptyIfNullPhoto. Both give ic_emtry_image_challenge to their MapKeys helper, and
    // only this load's target is returned.
    ViewTarget target = ((RequestBuilder) MapKeys.customLoadImage(itemView,
            R.drawable.ic_emtry_image_challenge, Glide.with(itemView).load(item.logo)))
        .into((ImageView) itemView.findViewById(ViewIds.imvAllChallenges));
    Intrinsics.checkExpressionValueIsNotNull(target, "with(itemView) {\n\n      \u2026o(imvAllChallenges)\n    }");
    return target;
  }
}
