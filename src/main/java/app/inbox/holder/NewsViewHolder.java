/*
 * Fills one inbox row from a News item: the tap handler, vertical padding chosen from the row's
 * NewsAdapter.Position, title and detail text in the requested language, a formatted publish date,
 * the logo image, and read or unread styling. Views are looked up on the row each time bind runs.
 * Every text field is set on each call, so a recycled row shows no leftover text from its previous
 * item.
 */
package app.inbox.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.inbox.list.NewsAdapter;
import app.news.model.News;
import app.util2.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.telrelix.tmt.CDGMyMove.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import util.MapKeys;

public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public NewsViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(NewsAdapter.Position background, News item, Function2<? super News, ? super Integer, Unit> onClick, int position, String language) {
        String title;
        String tagLine;
        Intrinsics.checkParameterIsNotNull(background, "background");
        Intrinsics.checkParameterIsNotNull(item, "item");
        View root = this.itemView;
        // A new listener is attached on every bind, so a tap reports this item and position rather
        // than those of an earlier item.
        root.setOnClickListener(new NewsClickListener(onClick, item, position, background, language));
        // Ordinal 0 adds 12dp of top padding, 1 removes all padding and 2 adds 12dp of bottom
        // padding; any other ordinal leaves the padding the view already had.
        switch (background.ordinal()) {
            case 0:
                ((ConstraintLayout) root.findViewById(ViewIds.conLTest)).setPadding(0, AppUtils.dpToPxSystem(12), 0, 0);
                break;
            case 1:
                ((ConstraintLayout) root.findViewById(ViewIds.conLTest)).setPadding(0, 0, 0, 0);
                break;
            case 2:
                ((ConstraintLayout) root.findViewById(ViewIds.conLTest)).setPadding(0, 0, 0, AppUtils.dpToPxSystem(12));
                break;
        }
        String date = "";
        // Only the exact codes "th" and "en" select localized text. The hash checks only pick the
        // branch and equals confirms it, so null or any other language leaves the title and tag
        // line empty.
        if (language != null) {
            int hashCode = language.hashCode();
            if (hashCode != 3241) {
                if (hashCode == 3700 && language.equals("th")) {
                    title = item.titleTh;
                    tagLine = item.detailTh;
                } else {
                    title = "";
                    tagLine = "";
                }
            } else if (language.equals("en")) {
                title = item.titleEn;
                tagLine = item.detailEn;
            } else {
                title = "";
                tagLine = "";
            }
        } else {
            title = "";
            tagLine = "";
        }
        TextView textView = (TextView) root.findViewById(ViewIds.txvInboxTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "txvInboxTitle");
        textView.setText(title);
        TextView textView2 = (TextView) root.findViewById(ViewIds.txvInboxTagLine);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "txvInboxTagLine");
        textView2.setText(tagLine);
        TextView textView3 = (TextView) root.findViewById(ViewIds.txvInboxDate);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "txvInboxDate");
        // The date text stays empty unless publishTime is present and AppUtils.toDate parses it.
        // The result uses the pattern dd MMM yyyy | HH:mm in the device's default locale.
        String publishTime = item.publishTime;
        if (publishTime != null) {
            Date publishDate = AppUtils.toDate(publishTime);
            if (publishDate != null) {
                Locale locale = Locale.getDefault();
                String formatted = new SimpleDateFormat("dd MMM yyyy | HH:mm", locale).format(publishDate);
                if (formatted != null) {
                    date = formatted;
                }
            }
        }
        textView3.setText(date);
        // The logo goes through AppUtils.emptyIfNullPhoto before loading, and ic_logo_news is
        // passed to MapKeys.loadImage.
        RequestBuilder request = (RequestBuilder) MapKeys.loadImage(root, R.drawable.ic_logo_news, Glide.with(root).load(AppUtils.emptyIfNullPhoto(item.logo)));
        request.apply(RequestOptions.centerInsideTransform()).into((ImageView) root.findViewById(ViewIds.imvInbox));
        // Both branches set the title color and the unread marker's visibility, so a reused row
        // never keeps the previous item's read state.
        if (item.isRead) {
            ((TextView) root.findViewById(ViewIds.txvInboxTitle)).setTextColor(root.getContext().getColor(R.color.blue_0A1F63));
            View view = root.findViewById(ViewIds.viewInboxUnRead);
            Intrinsics.checkExpressionValueIsNotNull(view, "viewInboxUnRead");
            view.setVisibility(View.GONE);
            return;
        }
        ((TextView) root.findViewById(ViewIds.txvInboxTitle)).setTextColor(root.getContext().getColor(R.color.color_inbox_unread));
        View view2 = root.findViewById(ViewIds.viewInboxUnRead);
        Intrinsics.checkExpressionValueIsNotNull(view2, "viewInboxUnRead");
        view2.setVisibility(View.VISIBLE);
    }
}
