/*
 * Forwards a tap on an inbox row to the given two-argument callback, passing the row's News item
 * and its position boxed as an Integer.
 */
package app.inbox.holder;

import android.view.View;

import app.inbox.list.NewsAdapter;
import app.news.model.News;

import kotlin.jvm.functions.Function2;

public final class NewsClickListener implements View.OnClickListener {
    public final Function2 onClick;
    public final News item;
    public final int position;

    public NewsClickListener(Function2 function2, News news, int i, NewsAdapter.Position background, String language) {
        this.onClick = function2;
        this.item = news;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // A null callback makes a tap do nothing.
        Function2 function2 = this.onClick;
        if (function2 != null) {
            function2.invoke(this.item, Integer.valueOf(this.position));
        }
    }
}
