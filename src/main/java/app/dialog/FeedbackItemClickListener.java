package app.dialog;

import android.view.View;

public final class FeedbackItemClickListener implements android.view.View.OnClickListener {
    public final FeedbackDialog.FeedbackAdapter.FeedbackViewHolder holder;
    public final FeedbackDialog.SendEmailTo item;

    @Override
    public final void onClick(View view) {
        // Looked up on every click, so a handler assigned to the adapter after binding is still
        // used. A null handler makes the click do nothing.
        w.r.b.b<? super FeedbackDialog.SendEmailTo, w.l> onItemClick = this.holder.outerAdapter().onItemClick;
        if(onItemClick != null)
            onItemClick.b(this.item);
    }

    public FeedbackItemClickListener(FeedbackDialog.FeedbackAdapter.FeedbackViewHolder holder, FeedbackDialog.SendEmailTo item) {
        super();
        this.holder = holder;
        this.item = item;
    }
}
