/*
 * Shows one inbox message in a WebView with pull-to-refresh, acting as the view half of a
 * presenter pair. The presenter is created in onAttach, given this fragment in onViewCreated and
 * released in onDestroy. User actions such as back, refresh, link taps and dialog retries are
 * forwarded to the presenter. The presenter calls back into the DetailView methods to show
 * loading, content, error dialogs, login or an external link. The message id comes from the
 * "msgId" argument and is reused for every reload.
 */
package app.inbox.detail;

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
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrelix.tmt.CDGMyMove.R;
import com.telrelix.tmt.SmartHealth.ui.login.InputLoginActivity;

import app.dialog.CannotConnectDialog;
import app.dialog.NoInternetDialog;
import app.dialog.SessionExpiredDialogFragment;
import app.dialog.SingleButtonDialogFragment;
import app.di.DefaultComponentProvider;
import app.news.detail.NewsDetail;
import app.ui.base.BaseFragment;


class DetailFragment : BaseFragment(), DetailView {

    /**
     * Set in onAttach, so reading it before the fragment is attached throws.
     */
    private lateinit var presenter: DetailPresenter
    /**
     * Kept so that refresh and the retry buttons in the error dialogs reload the same message. It
     * is null when no argument was passed, and then loadNews only clears the spinner.
     */
    private var msgId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = DetailPresenterImpl(DefaultComponentProvider(context))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_inbox_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadNews so the presenter has a view to report loading and results to.
        presenter.onResult(this)

        msgId = arguments?.getString("msgId")
        presenter.loadNews(msgId)

        requireView().findViewById<ImageButton>(R.id.imbBack).setOnClickListener {
            presenter.onBackClicked()
        }

        // Pulling to refresh reloads the same message through the presenter.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlInboxDetail).setOnRefreshListener { presenter.loadNews(msgId) }
        context?.let {
            val refreshColor = ContextCompat.getColor(it, R.color.color_progress_bar)
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlInboxDetail).setColorSchemeColors(refreshColor)
        }

        // Every link navigation inside the WebView is handed to the presenter. Returning true
        // stops the WebView from loading the link itself, so a link only opens if the presenter
        // passes it on to openUrl.
        requireView().findViewById<WebView>(R.id.wvNewsDetail).webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives the text "null", which the presenter's https check rejects.
                val url = request?.url.toString()
                presenter.onLinkClicked(url)
                return true
            }
            // Older overload of the same hook, kept with the same behaviour as the request-based
            // one.
            @Suppress("OverridingDeprecatedMember")
            @TargetApi(Build.VERSION_CODES.M)
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                presenter.onLinkClicked(url.toString())
                return true
            }

        }
    }

    override fun onDestroy() {
        // Detaches the view so that results arriving after the fragment is gone reach no view.
        presenter.onEmpty()
        super.onDestroy()
    }

    override fun clearViewCache() {}

    /**
     * Retry reloads the current message, and errorCode is shown as detail text, for example "1" or
     * "2" from ResponseCallback.
     */
    override fun showServerError(errorCode: String?) {
        context?.let {
            CannotConnectDialog("ServerErrorDialog", null, null, null, true, true)
                    .apply {
                        onRetry = { presenter.loadNews(msgId) }
                        detailText = errorCode
                    }
                    .show(fragmentManager)
        }
    }

    override fun showNoInternet() {
        context?.let {
            NoInternetDialog("NoInternetConnectDialog", null, null, true, true)
                    .apply {
                        onRetry = { presenter.loadNews(msgId) }
                    }
                    .show(fragmentManager)
        }
    }

    /**
     * Confirming calls the presenter's logout, which ends in navigateToLogin.
     */
    override fun showSessionExpired() {
        context?.let {
            SessionExpiredDialogFragment("SessionExpiredDialog", null, null, true, false)
                    .apply {
                        onConfirm = { presenter.logout() }
                    }
                    .show(fragmentManager)
        }
    }

    override fun navigateToLogin() {
        context?.let {
            // Login opens with a fade-in in a new task that replaces the current one, and the host
            // activity is then finished.
            val animation = ActivityOptionsCompat.makeCustomAnimation(it, R.anim.fade_in, R.anim.no_fade).toBundle()
            val intent = Intent(context, InputLoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK // ลบประวัติการใช้งานทั้งหมดก่อน
            startActivity(intent, animation)
            activity?.finish()
        }
    }

    override fun showNews(news: NewsDetail) {

        // Wraps the message content in a minimal HTML page whose style gives the body a custom
        // font loaded from a relative url.
        val data = StringBuilder("")
                .append("<html>\n<head>\n<style type=\"text/css\">\n@font-face {font-family: MyFont;src: url(\"font/sarabun_regular.ttf\")}body\n{font-family: MyFont;}\n</style>\n</head>\n<body>\n")
                .append(news.content)
                .append("</body>\n</html>")
                .toString()

        requireView().findViewById<TextView>(R.id.txvTitleBar).text = getText(R.string.inbox)
        requireView().findViewById<WebView>(R.id.wvNewsDetail).loadDataWithBaseURL("file:///android_res/", data, "text/html", "UTF-8", null)
        // Marks the host activity's result as OK once the content has been displayed.
        activity?.setResult(Activity.RESULT_OK)
    }

    override fun closeScreen() {
        activity?.finish()
    }

    /**
     * Loading is shown as the swipe layout's refresh spinner, and hideLoading clears the same
     * spinner.
     */
    override fun showLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlInboxDetail).isRefreshing = true
    }

    override fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlInboxDetail).isRefreshing = false
    }

    override fun showUnexpectedError() {
        context?.let {
            SingleButtonDialogFragment("UnexpectedErrorDialog", it.getString(R.string.unexpected_error_occur), null, true, true)
                .show(fragmentManager)
        }
    }

    /**
     * Opens the link in whichever app handles ACTION_VIEW for it. ActivityNotFoundException is a
     * RuntimeException, so the catch covers the case in the existing comment.
     */
    override fun openUrl(url: String) {

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: RuntimeException) {
            // No app can handle the link.
            showUnexpectedError()
        }
    }
}
