/*
 * Logs each news list it is given, as a header line followed by one line per item's newsId, using
 * one shared static instance.
 */
package app.menu;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.news.model.News;

import java.util.List;

public final class NewsListObserver<T> implements Observer {
    public static final NewsListObserver instance;

    @Override
    public void onChanged(Object obj) {
        List<News> list = (List) obj;
        Log.d("MenuFragment", "onViewCreated: news list");
        // An empty list logs only the header line.
        for (News news : list) {
            Log.d("MenuFragment", new StringBuilder("onViewCreated: ").append(news.newsId).toString());
        }
    }

    static {
        instance = new NewsListObserver();
    }
}
