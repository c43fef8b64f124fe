/*
 * Loads the page named by the "ConsentUrl" argument into a WebView under a toolbar titled with the
 * connected-tracker string, whose back icon hands off to the activity's back handling. JavaScript
 * is turned on and a WebViewClient is set, so navigation stays in this WebView. The swipe-refresh
 * spinner runs from the first load until onPageFinished, and a pull reloads the current page.
 */
package e.a.a.a.a.a.a.consent.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrelix.tmt.CDGMyMove.R;

import app.ViewIds;

/**
 * A tracker's consent page (argument "ConsentUrl") in a WebView; the user grants access there and
 * comes back with the back button.
 */
public final class ConsentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_term_of_service, container, false);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(ViewIds.txvTitle)).setText(getString(R.string.connected_tracker));
        view.findViewById(ViewIds.imvBackToolbar).setOnClickListener(v -> requireActivity().onBackPressed());
        SwipeRefreshLayout refresh = view.findViewById(ViewIds.srlUrl);
        WebView webView = view.findViewById(ViewIds.wvUrl);
        webView.getSettings().setJavaScriptEnabled(true);
        // The sign-in and grant pages stay inside this screen.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView page, String url) {
                refresh.setRefreshing(false);
            }
        });
        refresh.setOnRefreshListener(webView::reload);
        // The spinner is turned on before loadUrl so it shows during the first load; later pulls
        // turn it on through the layout's own gesture, and each finished page turns it off.
        refresh.setRefreshing(true);
        webView.loadUrl(requireArguments().getString("ConsentUrl"));
    }
}
