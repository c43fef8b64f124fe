/*
 * A shared two-argument callback handles a failed news request. It takes the error and the request
 * that was sent, logs the error under the menu tag and returns Unit. Both arguments are required,
 * and a null one throws. It leaves the presenter's badge state untouched.
 */
package app.menu;

import android.util.Log;

import app.inbox.news.model.NewsRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorHandler extends Lambda implements Function2 {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    public Object invoke(Object obj, Object obj2) {
        Throwable error = (Throwable) obj;
        NewsRequest requestedNews = (NewsRequest) obj2;
        if(error != null){
            if (requestedNews != null) {
                Log.e("MenuPresenter", "onResume: getNews: " + error);
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkNotNullParameter(null, "requestedNews");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "error");
            throw null;
        }
    }

    public ErrorHandler() {
        super(2);
    }
}
