/*
 * Hosts a TermsFragment in contentFrame. On back it clears the cache and history of the web view
 * found under ViewIds.wvUrl before finishing with a fade. Views are looked up through a lazily
 * created id-to-view map.
 */
package com.telrelix.tmt.SmartHealth.ui.main.settings.technologiesinapp;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.telrelix.tmt.CDGMyMove.R;

import app.ViewIds;
import app.ui.base.BaseActivity;
import app.terms.TermsFragment;

import java.util.HashMap;

public final class TechnologiesInAppActivity extends BaseActivity {

    /**
     * Null until the first findCachedView call creates it.
     */
    public HashMap<Integer, View> viewCache;

    @Override
    public void onBackPressed() {
        // The view may be absent, in which case clearing is skipped.
        WebView webView = (WebView) findCachedView(ViewIds.wvUrl);
        if (webView != null) {
            webView.clearCache(true);
        }
        // This second lookup is answered from the map.
        WebView webView1 = (WebView) findCachedView(ViewIds.wvUrl);
        if (webView1 != null) {
            webView1.clearHistory();
        }
        finish();
        overridePendingTransition(R.anim.no_fade, R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_technologies_in_app);
        if (savedInstanceState == null) {
            addFragment(new TermsFragment(), R.id.contentFrame);
        }

    }

    /**
     * Looks up a view by id, caching the result
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null from findViewById is stored too, but get then returns null for it, so the next
        // call searches again. For example, the first call for wvUrl with no such view stores
        // null, and the second call still runs findViewById.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
