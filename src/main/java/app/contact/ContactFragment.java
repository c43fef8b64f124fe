/*
 * Contact screen that lets the user go back, dial a phone number or write a feedback e-mail, and
 * that shows a map image picked by language. onAttach builds a ContactPresenterImpl. onViewCreated
 * binds this fragment to it with onResult, wires the click listeners, then calls loadMapImage,
 * which calls back into setLogo. Taps go to the presenter, which forwards them to dialNumber or
 * sendFeedback here, so the fragment only launches intents. Child views are found through a
 * per-fragment id cache that is emptied when the view is destroyed.
 */
package app.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.telrelix.tmt.CDGMyMove.R;

import app.ViewIds;
import app.di.DefaultComponentProvider;
import app.ui.base.BaseFragment;
import app.util.Singleton;

import java.util.HashMap;

import app.util2.AppUtils;

public final class ContactFragment extends BaseFragment implements ContactView {

    /**
     * Public so ContactClickListener can reach it. It is set in onAttach, so it is null until the
     * fragment is attached.
     */
    public ContactPresenter presenter;
    /**
     * Raw map from Integer view id to the View found in the current layout, created lazily by
     * _$_findCachedViewById.
     */
    public HashMap viewCache;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = new ContactPresenterImpl(new DefaultComponentProvider(context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_us, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before loadMapImage and any tap, because the presenter forwards calls only
        // while it holds a view; without this, setLogo would never run.
        presenter.onResult(this);
        TextView txvTitle = (TextView) _$_findCachedViewById(ViewIds.txvTitle);
        txvTitle.setText(getString(R.string.contact_us));
        ((ImageView) _$_findCachedViewById(ViewIds.imvBackToolbar)).setOnClickListener(new ContactClickListener(0, this));
        ((LinearLayout) _$_findCachedViewById(ViewIds.linTele)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Goes through the presenter, which calls back dialNumber on this fragment.
                presenter.callNumber("+6620000000");
            }
        });
        ((LinearLayout) _$_findCachedViewById(ViewIds.linEmail)).setOnClickListener(new ContactClickListener(1, this));
        // The map is chosen from the stored language, and setLogo then fills imvTelrelix.
        presenter.loadMapImage();
    }

    // Detaches the presenter and marks the lifecycle callback as handled.
    @Override
    public void onDestroy() {
        presenter.onEmpty();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            // Drops views of the destroyed layout, so a recreated view is looked up afresh instead
            // of returning old instances.
            viewCache.clear();
        }
    }

    @Override
    public void sendFeedback(Singleton feedback) {
        // The body starts with blank paragraphs for the user's text, followed by the device model
        // and Android release read from Build.
        String htmlText = "<p><br><br></p>" + "Device: " + Build.MODEL + "<br>"
                + "Android Version: " + Build.VERSION.RELEASE + "<br>App Version: 1.2.1";
        String[] email = {"contact@company.example"};

        Context context = getContext();
        // Without a context, as when the fragment is detached, no e-mail is started.
        if (context != null) {
            // Fade-in and no-fade animation pair applied when the chooser opens.
            Bundle options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in, R.anim.no_fade).toBundle();
            Intent shareIntent = new Intent(Intent.ACTION_SENDTO);
            shareIntent.setType("message/rfc822");
            // ACTION_SENDTO with a mailto: URI limits the choices to apps that handle e-mail; the
            // recipient array goes in EXTRA_EMAIL.
            shareIntent.setData(Uri.parse("mailto:"));
            shareIntent.putExtra(Intent.EXTRA_EMAIL, email);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Contact Example Corp : My Move");
            shareIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.fromHtml(htmlText));
            // The HTML form goes in EXTRA_HTML_TEXT, while EXTRA_TEXT gets the value from AppUtils.fromHtml.
            shareIntent.putExtra(Intent.EXTRA_HTML_TEXT, htmlText);
            startActivity(Intent.createChooser(shareIntent, "Choose your email application"), options);
        }
    }

    @Override
    public void dialNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // ACTION_VIEW with a tel: URI lets a phone app show the number; no animation options are
        // passed.
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent, null);
    }

    /**
     * Receives the drawable id chosen by the presenter's loadMapImage.
     */
    @Override
    public void setLogo(int image) {
        ((ImageView) _$_findCachedViewById(ViewIds.imvTelrelix)).setImageResource(image);
    }

    // Looks up a view of the fragment's layout by id, caching the result.
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            // Nothing is cached while getView() is null, so a call made after the view exists still finds
            // it.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null lookup result is stored too, but get returns null for it again, so the next
            // call repeats findViewById.
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Empties the id cache but keeps the map object for reuse.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
