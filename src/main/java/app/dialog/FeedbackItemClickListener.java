/*
 * Click listener for one feedback row: it keeps the row's holder and item and, on click, passes
 * the item to the adapter's onItemClick when one is set.
 */
package app.dialog;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackItemClickListener implements android.view.View.OnClickListener {
    public final FeedbackDialog.FeedbackAdapter.FeedbackViewHolder holder;
    public final FeedbackDialog.SendEmailTo item;

    @Override
    public final void onClick(View view) {
        // The handler is read at click time through the holder's adapter, so one assigned after
        // binding still applies.
        Function1<? super FeedbackDialog.SendEmailTo, Unit> onItemClick = this.holder.outerAdapter().onItemClick;
        if(onItemClick != null)
            onItemClick.invoke(this.item);
    }

    public FeedbackItemClickListener(FeedbackDialog.FeedbackAdapter.FeedbackViewHolder holder, FeedbackDialog.SendEmailTo item) {
        super();
        this.holder = holder;
        this.item = item;
    }
}
