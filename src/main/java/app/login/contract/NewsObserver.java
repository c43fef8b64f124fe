/*
 * Logs the id of each news item whenever the observed news list changes; the login fragment
 * registers this single stateless shared instance.
 */
package app.login.contract;

import android.util.Log;

import androidx.lifecycle.Observer;

import java.util.List;

import app.news.model.News;

public final class NewsObserver implements Observer<List<News>> {
    public static final NewsObserver INSTANCE = new NewsObserver();

    @Override
    public void onChanged(List<News> newsList) {
        Log.d("InputLoginFragment", "onViewCreated: news list");
        for (News newsMessage : newsList) {
            Log.d("InputLoginFragment", "onViewCreated: " + newsMessage.newsId);
        }
    }
}
