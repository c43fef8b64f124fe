/*
 * Shows a credit page in a WebView inside a swipe-to-refresh layout, with loading, errors and back
 * handled through a TermsPresenterImpl. onViewCreated binds this fragment with onResult and calls
 * loadCredit, which starts the spinner and passes a string resource whose text showUrlResource
 * loads. The WebViewClient reports page finish and main-frame errors back to the presenter, which
 * answers with hideLoading or showError. Both the error dialog's retry and a swipe call loadCredit
 * again. Every link tap goes to the presenter instead of loading in the WebView, and onDestroy
 * unbinds the presenter.
 */
package app.terms;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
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

public final class TermsFragment extends BaseFragment implements TermsView {
    /**
     * Raw map from Integer view id to View, created lazily and emptied in onDestroyView.
     */
    private HashMap _$_findViewCache;
    /**
     * Created in onAttach, bound to this view in onViewCreated and unbound in onDestroy.
     */
    private TermsPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new TermsPresenterImpl(new DefaultComponentProvider(context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_term_of_service, container, false);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before loadCredit, since the presenter skips showLoading and
        // showUrlResource while no view is bound.
        presenter.onResult(this);
        TextView txvTitle = (TextView) _$_findCachedViewById(ViewIds.txvTitle);
        txvTitle.setText(getString(R.string.credit));
        presenter.loadCredit();

        Context context = getContext();
        if (context != null) {
            // The spinner color is set only when a context is available.
            int progressColor = ContextCompat.getColor(context, R.color.color_progress_bar);
            ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.srlUrl)).setColorSchemeColors(progressColor);
        }

        ((SwipeRefreshLayout) _$_findCachedViewById(ViewIds.srlUrl)).setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener)(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // A swipe reloads the same credit resource from scratch.
                presenter.loadCredit();
            }
        }));
        WebView wvUrl = (WebView) _$_findCachedViewById(ViewIds.wvUrl);
        wvUrl.setWebViewClient((WebViewClient) (new WebViewClient() {


                @Override
                public void onPageFinished(WebView view, String url) {
                    // Leads to hideLoading through the presenter, which stops the spinner.
                    presenter.onPageLoaded();
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // This callback also fires for failed subresources; only a main-frame failure
                    // hides the page and opens the error dialog.
                    if (request == null || request.isForMainFrame()) {
                        presenter.onPageError();
                    }
                    super.onReceivedError(view, request, error);
                }

                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = String.valueOf(request != null ? request.getUrl() : null);
                    presenter.openUrl(url);
                    // Returning true keeps the WebView from navigating by itself: https links open
                    // in another app, and every other link goes nowhere.
                    return true;
                }

                @TargetApi(Build.VERSION_CODES.M)
                public boolean shouldOverrideUrlLoading(WebView view, String request) {
                    String url = String.valueOf(request);
                    presenter.openUrl(url);
                    return true;
                }
            }));
        ImageView imvBackToolbar = (ImageView) _$_findCachedViewById(ViewIds.imvBackToolbar);
        if (imvBackToolbar != null) {
            // Back goes through the presenter, which calls closeWebView to clear the page before
            // leaving.
            imvBackToolbar.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                public final void onClick(View view) {
                    presenter.onBackClicked();
                }
            }));
        }

        // This block and the next enable JavaScript and let scripts open windows automatically;
        // each step is skipped if the WebView or its settings are missing.
        WebView wvUrl2 = (WebView) _$_findCachedViewById(ViewIds.wvUrl);
        if (wvUrl2 != null) {
            WebSettings settings = wvUrl2.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
            }
        }

        WebView wvUrl3 = (WebView) _$_findCachedViewById(ViewIds.wvUrl);
        if (wvUrl3 != null) {
            WebSettings settings = wvUrl3.getSettings();
            if (settings != null) {
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
            }
        }

    }

    @Override
    public void showUrlResource(int resIdUrl) {
        // requireContext throws IllegalStateException when the fragment is not attached; the
        // resource text is the address that gets loaded.
        String url = requireContext().getString(resIdUrl);
        WebView wvUrl = (WebView) _$_findCachedViewById(ViewIds.wvUrl);
        if (wvUrl != null) {
            // Undoes the GONE set by showError, so a retry shows the page again.
            wvUrl.setVisibility(View.VISIBLE);
        }

        WebView wvUrl2 = (WebView) _$_findCachedViewById(ViewIds.wvUrl);
        if (wvUrl2 != null) {
            wvUrl2.loadUrl(url);
        }

    }

    @Override
    public void closeWebView() {
        WebView wvUrl = (WebView) _$_findCachedViewById(ViewIds.wvUrl);
        if (wvUrl != null) {
            // Passing true also deletes the cache's disk files, and the history is cleared before
            // the activity goes back.
            wvUrl.clearCache(true);
        }

        WebView wvUrl2 = (WebView) _$_findCachedViewById(ViewIds.wvUrl);
        if (wvUrl2 != null) {
            wvUrl2.clearHistory();
        }

        ComponentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }

    }

    @Override
    public void showError() {
        WebView wvUrl = (WebView) _$_findCachedViewById(ViewIds.wvUrl);
        if (wvUrl != null) {
            wvUrl.setVisibility(View.GONE);
        }
        Context context = getContext();
        // The dialog is built only when a context is available; otherwise the only visible effect
        // is the hidden WebView.
        CannotConnectDialog errorDialog = null;
        if (context != null) {
            errorDialog = new CannotConnectDialog("ServerErrorDialog", null, null, null, true, true);
        }
        if (errorDialog != null) {
            // Retrying from the dialog reloads the credit page.
            errorDialog.onRetry = new Function0() {
                @Override
                public Object invoke() {
                    presenter.loadCredit();
                    // Function0 is the Kotlin function type, so the Java implementation must
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
            };
        }
        if (errorDialog != null) {
            errorDialog.show(getParentFragmentManager());
        }

    }

    @Override
    public void showLoading() {
        SwipeRefreshLayout srlUrl = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.srlUrl);
        // Expects the layout to exist, because the looked-up view is used without a null check,
        // unlike in hideLoading.
        srlUrl.setRefreshing(true);
    }

    @Override
    public void openExternalUrl(String url) {
        // Hands the URL to whatever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        this.startActivity(intent, null);
    }

    @Override
    public void hideLoading() {
        SwipeRefreshLayout srlUrl = (SwipeRefreshLayout) _$_findCachedViewById(ViewIds.srlUrl);
        // Does nothing when the layout is not present.
        if (srlUrl != null) {
            srlUrl.setRefreshing(false);
        }
    }

    // Looks up a view of the fragment's layout by id, caching the result.
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            // Nothing is cached while getView() is null, so later calls still look the view up.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored as well, but a later get still returns null, so the lookup
            // is retried.
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            // Empties the map without discarding it.
            _$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (_$_findViewCache != null) {
            // Cleared after the view is destroyed, so a recreated layout is looked up anew.
            _$_findViewCache.clear();
        }
    }

    // Detaches the presenter and marks the lifecycle callback as handled.
    @Override
    public void onDestroy() {
        presenter.onEmpty();
        super.onDestroy();
    }
}
