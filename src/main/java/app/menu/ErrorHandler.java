package app.menu;

import android.util.Log;

import app.inbox.news.model.NewsRequest;

import w.l;
import w.r.b.c;
import w.r.c.i;
import w.r.c.j;

/**
 * Shared stateless handler for failed news calls. Both arguments must be non-null, and it only
 * logs, leaving the badge state unchanged.
 */
public final class ErrorHandler extends j implements c {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public Object a(Object obj, Object obj2) {
        Throwable error = (Throwable) obj;
        NewsRequest requestedNews = (NewsRequest) obj2;
        if(error != null){
            if (requestedNews != null) {
                Log.e("MenuPresenter", "onResume: getNews: " + error);
                return l.a;
            } else {
                i.a("requestedNews");
                throw null;
            }
        } else {
            i.a("error");
            throw null;
        }
    }

    public ErrorHandler() {
        super(2);
    }
}
