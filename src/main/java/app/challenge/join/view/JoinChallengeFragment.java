/*
 * Shows a web page for joining a challenge inside a swipe-to-refresh layout, with a presenter that
 * starts and stops the refresh spinner around page loads. The presenter is created in onAttach and
 * attached in onViewCreated before the first load, so its view calls are not dropped. A refresh
 * reloads the same URL, and the WebView client reports page completion back to the presenter.
 * onDestroyView detaches the presenter and clears the WebView's cache and history. Child views are
 * found through findCachedView, which keeps findViewById results by id.
 */
package app.challenge.join.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ViewIds;
import app.ui.base.BaseFragment;

import com.telrelix.tmt.CDGMyMove.R;

import java.util.HashMap;

public final class JoinChallengeFragment extends BaseFragment implements JoinChallengeView {

    private JoinChallengePresenter presenter;
    /**
     * Created on first lookup and emptied by clearViewCache and onDestroy.
     */
    private HashMap<Integer, View> viewCache;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        presenter = new JoinChallengePresenterImpl();

    }

    @Override
    public void showLoading() {
        SwipeRefreshLayout srlWebView = (SwipeRefreshLayout) findCachedView(ViewIds.srlWebView);
        srlWebView.setRefreshing(true);
    }

    @Override
    public void loadUrl(String url) {
        WebView wvJoinChallenge = (WebView) findCachedView(ViewIds.wvJoinChallenge);
        if (wvJoinChallenge != null) {
            wvJoinChallenge.loadUrl(url);
        }
    }

    @Override
    public void hideLoading() {
        SwipeRefreshLayout srlWebView = (SwipeRefreshLayout) findCachedView(ViewIds.srlWebView);
        srlWebView.setRefreshing(false);
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns null without caching when there is no root view, so a call made after the view
     * exists still finds it. A null from findViewById is stored, but the next get treats it as a
     * miss and looks again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter first, so a late page-finished event no longer reaches this
        // fragment.
        presenter.onEmpty();
        WebView wvJoinChallenge = (WebView) findCachedView(ViewIds.wvJoinChallenge);
        if (wvJoinChallenge != null) {
            wvJoinChallenge.clearCache(true);
            wvJoinChallenge.clearHistory();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_join_challenge, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Must come before loadUrl, because the presenter ignores calls while no view is attached.
        presenter.attachView(this);

        Bundle arguments = getArguments();
        // A missing argument becomes the text "null", which is then loaded as the URL.
        final String url = String.valueOf(arguments != null ? arguments.getString("UrlJoin") : null);
        presenter.loadUrl(url);

        ((SwipeRefreshLayout) findCachedView(ViewIds.srlWebView)).setOnRefreshListener(() ->
                presenter.loadUrl(url)
        );

        WebView wvJoinChallenge = (WebView) findCachedView(ViewIds.wvJoinChallenge);
        if (wvJoinChallenge != null) {

            wvJoinChallenge.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Stops the refresh spinner once the page has loaded.
                    presenter.onPageFinished();
                    super.onPageFinished(view, url);
                }
            });

            WebSettings settings = wvJoinChallenge.getSettings();
            Activity activity = getActivity();
            // The user agent is replaced by the app's package name, or by "null" when there is no
            // activity.
            settings.setUserAgentString(String.valueOf(activity != null ? activity.getPackageName() : null));
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        ((ImageView) findCachedView(ViewIds.imvBackToolbar)).setOnClickListener(v -> {

            // The back button clears the WebView's cache and history before leaving, as
            // onDestroyView does.
            WebView webView = (WebView) findCachedView(ViewIds.wvJoinChallenge);
            if (webView != null) {
                webView.clearCache(true);
                webView.clearHistory();
            }

            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        });


    }

}
