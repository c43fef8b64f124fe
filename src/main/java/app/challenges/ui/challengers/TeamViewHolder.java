/*
 * Binds a Challenger to a row the way ChallengerViewHolder does: Glide loads a circular bordered
 * photo and the team icon, each with a placeholder, then the rank, full name, score, unit and
 * group name are filled in. Unlike ChallengerViewHolder, it hands item.photo to Glide as it is,
 * without the string conversion or AppUtils.emptyIfNullPhoto.
 */
package app.challenges.ui.challengers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.challenges.model.Challenger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.telrelix.tmt.CDGMyMove.R;

import transform.circle.CropCircleWithBorderTransformation;

import kotlin.jvm.internal.Intrinsics;

public final class TeamViewHolder extends RecyclerView.ViewHolder {

    public TeamViewHolder(View view) {
        super(view);
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "itemView");
            throw null;
        }
    }

    /**
     * Throws on a null item; every field of the row is rewritten, so a recycled row shows nothing
     * of its earlier item.
     */
    public final void bind(final Challenger item) {
        if (item == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        // The photo model goes straight to Glide.load; its border has width 5 in the violet color,
        // and the team icon is loaded uncropped over a placeholder given by a numeric drawable id.
        View view = this.itemView;
        ((RequestBuilder) Glide.with(view).load(item.photo)
                .placeholder(ContextCompat.getDrawable(view.getContext(), R.drawable.ic_default_profile)))
                .apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(5, view.getContext().getColor(R.color.violet_E5E3FC))))
                .into((ImageView) view.findViewById(ViewIds.imvChallenger));
        ((RequestBuilder) Glide.with(view).load(item.teamIcon)
                .placeholder(view.getContext().getDrawable(2131165466)))
                .into((ImageView) view.findViewById(ViewIds.imvTeamIcon));
        TextView txvRankNo = (TextView) view.findViewById(ViewIds.txvRankNo);
        Intrinsics.checkExpressionValueIsNotNull((Object) txvRankNo, "txvRankNo");
        txvRankNo.setText(item.rank);

        // Example: "Ana" and "Lee" give "Ana Lee"; a null name part is written as "null" by string
        // concatenation.
        String fullName = item.firstName + " " + item.lastName;
        TextView txvChallengerName = (TextView) view.findViewById(ViewIds.txvChallengerName);
        Intrinsics.checkExpressionValueIsNotNull((Object) txvChallengerName, "txvChallengerName");
        txvChallengerName.setText(fullName);

        TextView txvDistance = (TextView) view.findViewById(ViewIds.txvDistance);
        Intrinsics.checkExpressionValueIsNotNull((Object) txvDistance, "txvDistance");
        txvDistance.setText(item.score);
        TextView txvDistanceUnit = (TextView) view.findViewById(ViewIds.txvDistanceUnit);
        Intrinsics.checkExpressionValueIsNotNull((Object) txvDistanceUnit, "txvDistanceUnit");
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull((Object) itemView, "itemView");
        // scoreUnit is read as a string resource id from the item view's Context.
        txvDistanceUnit.setText(itemView.getContext().getString(item.scoreUnit));

        TextView txvGroup = (TextView) view.findViewById(ViewIds.txvGroup);
        Intrinsics.checkExpressionValueIsNotNull((Object) txvGroup, "txvGroup");
        txvGroup.setText(item.groupNameFull);
    }

}
