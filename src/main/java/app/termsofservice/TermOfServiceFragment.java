/*
 * Shows the terms-of-service page in a WebView and passes every user or page event to a presenter,
 * which calls back through TermOfServiceView. The presenter is created in onAttach, bound in
 * onViewCreated and released in onDestroy, so callbacks reach only a live fragment. Views are
 * looked up once through findCachedView and kept in a map that is emptied when the view hierarchy
 * is destroyed. The SwipeRefreshLayout spinner shows loading, and a pull reloads. A finished page
 * hides the spinner, and a failed main document hides the WebView and opens a dialog whose retry
 * reloads.
 */
package app.termsofservice;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrelix.tmt.CDGMyMove.R;

import app.ViewIds;
import app.dialog.CannotConnectDialog;
import app.di.DefaultComponentProvider;
import app.ui.base.BaseFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TermOfServiceFragment extends BaseFragment implements TermOfServiceView {
    /**
     * Assigned in onAttach, which runs before onViewCreated first uses it.
     */
    public TermOfServicePresenter presenter;
    /**
     * Maps view IDs to views found in the current root view.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only for layout parameters; the fragment machinery adds the root
        // view itself.
        return inflater.inflate(R.layout.fragment_term_of_service, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view before loadTerms, so its showLoading and showUrl callbacks reach this
        // fragment.
        presenter.attachView(this);

        TextView txvTitle = (TextView) findCachedView(ViewIds.txvTitle);
        txvTitle.setText(getString(R.string.term_of_service));

        presenter.loadTerms();

        Context context = getContext();
        if (context != null) {
            // The spinner colour is set only while a context is available; without one, the
            // default colours stay.
            int color = ContextCompat.getColor(context, R.color.color_progress_bar);
            ((SwipeRefreshLayout) findCachedView(ViewIds.srlUrl)).setColorSchemeColors(color);
        }
        ((SwipeRefreshLayout) findCachedView(ViewIds.srlUrl)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // Pull-to-refresh runs the same path as the first load, so the spinner shows again
                // until the page finishes.
                TermOfServiceFragment.this.presenter.loadTerms();
            }
        });

        ((WebView) findCachedView(ViewIds.wvUrl)).setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The presenter hides the spinner that loadTerms started.
                presenter.onPageLoaded();
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload also fires for failed subresources, not only the main document,
                // so only a main document failure hides the page and opens the error dialog.
                if (request == null || request.isForMainFrame()) {
                    presenter.onPageError();
                }
                super.onReceivedError(view, request, error);
            }

            // Links are never loaded inside the WebView; the presenter decides what to do with them.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                presenter.onUrlClicked(url);
                // Returning true stops the WebView from navigating itself.
                return true;
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The older String overload routes links the same way as the request-based one
                // above.
                String tempUrl = String.valueOf(url);
                presenter.onUrlClicked(tempUrl);
                return true;
            }

        });

        ImageView imvBackToolbar = (ImageView) findCachedView(ViewIds.imvBackToolbar);

        // findCachedView returns null when the fragment has no root view or the ID is not in the
        // layout.
        if (imvBackToolbar != null) {
            imvBackToolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    presenter.onBackClicked();
                }
            });
        }

        WebView wvUrl = (WebView) findCachedView(ViewIds.wvUrl);
        if (wvUrl != null) {
            WebSettings it = wvUrl.getSettings();
            if (it != null) {
                // The terms page is loaded with JavaScript enabled.
                it.setJavaScriptEnabled(true);
            }
        }

        WebView wvUrl1 = (WebView) findCachedView(ViewIds.wvUrl);
        if (wvUrl1 != null) {
            WebSettings it = wvUrl1.getSettings();
            if (it != null) {
                // Lets page scripts open windows without a user gesture.
                it.setJavaScriptCanOpenWindowsAutomatically(true);
            }
        }
    }

    @Override
    public void showLoading() {
        SwipeRefreshLayout srlUrl = (SwipeRefreshLayout) findCachedView(ViewIds.srlUrl);
        srlUrl.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        SwipeRefreshLayout srlUrl = (SwipeRefreshLayout) findCachedView(ViewIds.srlUrl);
        if (srlUrl != null) {
            srlUrl.setRefreshing(false);
        }
    }

    @Override
    public void openUrl(@NonNull String url) {
        // Hands the link to any activity that handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void showUrl(int resIdUrl) {
        // The presenter passes a string resource ID, and its text is the URL to load.
        String key = getResources().getString(resIdUrl);
        WebView webView = (WebView) findCachedView(ViewIds.wvUrl);
        if (webView != null) {
            // Makes the WebView visible again in case showError hid it earlier.
            webView.setVisibility(View.VISIBLE);
        }
        WebView webView1 = (WebView) findCachedView(ViewIds.wvUrl);
        if (webView1 != null) {
            webView1.loadUrl(key);
        }
    }

    @Override
    public void goBack() {
        WebView webView = (WebView) findCachedView(ViewIds.wvUrl);
        if (webView != null) {
            // Passing true also removes cached files on disk, not only those held in memory.
            webView.clearCache(true);
        }
        WebView webView1 = (WebView) findCachedView(ViewIds.wvUrl);
        if (webView1 != null) {
            webView1.clearHistory();
        }
        final ComponentActivity activity = getActivity();
        if (activity != null) {
            // Back is pressed first; the transition override then applies to the exit animation
            // that follows.
            activity.onBackPressed();
        }
        Activity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            fragmentActivity.overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
        }
    }

    @Override
    public void showError() {
        WebView webView = (WebView) findCachedView(ViewIds.wvUrl);
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }

        // The dialog is built only while the fragment is attached to a context.
        final CannotConnectDialog it = getContext() != null ? new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true) : null;
        if (it != null) {
            // Retry calls loadTerms again, which shows the spinner and loads the URL again.
            it.onRetry = new RetryAction();
        }
        if (it != null) {
            it.show(this.getFragmentManager());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A fresh presenter is built on each attach, with its dependencies taken from this
        // context.
        presenter = new TermOfServicePresenterImpl(new DefaultComponentProvider(context));
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the presenter's view reference, so later page callbacks become no-ops.
        presenter.onEmpty();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy; clearing them keeps a recreated view
        // from receiving stale references.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Finds a view in the fragment's root once and keeps it until the cache is cleared.
    public View findCachedView(int viewId) {
        // The map is created on first use.
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(viewId);
        // A null result is stored too, but get still returns null for it, so the lookup is tried
        // again next time.
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                // Before onCreateView or after the view is destroyed, nothing is looked up or
                // cached.
                return null;
            }

            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return view;
    }

    // Retry callback of the error dialog: reloads the terms page.
    final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
            TermOfServiceFragment.this.presenter.loadTerms();
            return Unit.INSTANCE;
        }

        RetryAction() {
            // Declares an arity of zero, matching Function0.
            super(0);
        }
    }
}
