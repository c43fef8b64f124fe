/*
 * Shows a fragment dialog with a retry button and a btnCloseApp button, whose message gets an
 * optional detail appended in parentheses. The tag, the detail and the two flags go through the
 * saved-state bundle in onSaveInstanceState and onCreate, but the callbacks do not. Retry only
 * runs onRetry and leaves the dialog open. The second button only dismisses, and only when
 * autoDismiss is set. Any dismissal that reaches onDismiss runs onDismissed, so that callback is
 * how a caller learns the second button was pressed.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import app.ViewIds;
import com.telrelix.tmt.CDGMyMove.R;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CannotDeleteFcmTokenDialog extends DialogFragment {

    /**
     * Static holder instance. The Companion type declares nothing besides its constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Kept in the bundle across recreation. The no-arg constructor leaves it null until then.
     */
    public String dialogTag;
    /**
     * Shown after the layout text as " (detail)". A null value prints as "(0)".
     */
    public String detailText;
    /**
     * Runs on each retry click. It is not saved, so it is null after recreation and retry then
     * does nothing.
     */
    public Function0<Unit> onRetry;
    /**
     * The second button has no callback of its own. This one fires from onDismiss for any
     * dismissal, including a user cancel when cancelable is true.
     */
    public Function0<Unit> onDismissed;
    /**
     * Controls only the second button. Retry never dismisses, whatever this is set to.
     */
    public boolean autoDismiss;
    /**
     * Passed to setCancelable in onViewCreated.
     */
    public boolean cancelable;


    /**
     * The framework needs this constructor to rebuild the fragment. The fields stay null or false
     * until onCreate reads the saved bundle.
     */
    public CannotDeleteFcmTokenDialog() {
        super();
    }

    /**
     * A null dialogTag is rejected by the Kotlin parameter check. Every other argument may be null
     * or false.
     */
    public CannotDeleteFcmTokenDialog(String dialogTag, String detailText, Function0<Unit> onRetry,
                                      Function0<Unit> onDismissed, boolean autoDismiss, boolean cancelable) {
        super();

        if (dialogTag == null) {
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw null;
        }
        this.dialogTag = dialogTag;
        this.detailText = detailText;
        this.onRetry = onRetry;
        this.onDismissed = onDismissed;
        this.autoDismiss = autoDismiss;
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no bundle on first creation, so the constructor's values are kept.
        if (savedInstanceState != null) {
            this.dialogTag = savedInstanceState.getString("dialogTag");
            this.detailText = savedInstanceState.getString("detailText");
            this.autoDismiss = savedInstanceState.getBoolean("autoDismiss");
            this.cancelable = savedInstanceState.getBoolean("cancelable");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putString("dialogTag", this.dialogTag);
        outState.putString("detailText", this.detailText);
        outState.putBoolean("autoDismiss", this.autoDismiss);
        outState.putBoolean("cancelable", this.cancelable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_dialog_cannot_delete_fcm_token, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog creates the dialog, or it has no
        // effect.
        setStyle(2, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the inflated layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            return dialog;
        } else {
            // A dialog without a window ends here with a NullPointerException.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        } else {
            super.onDismiss(dialog);
            // Without this call, pressing the second button would have no effect the caller could
            // observe.
            Function0<Unit> callback = this.onDismissed;
            if (callback != null) {
                callback.invoke();
            }

        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared so that a new view hierarchy does not get views from the old one.
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            // Setting it on every view creation keeps the restored flag in force after recreation.
            this.setCancelable(this.cancelable);
            Button button = (Button)this.findCachedViewById(ViewIds.btnRetry);
            button.setOnClickListener(new ClickHandler(0, this));
            // Index 1 only dismisses the dialog. The caller is told about it through onDismissed.
            button = (Button)this.findCachedViewById(ViewIds.btnCloseApp);
            button.setOnClickListener(new ClickHandler(1, this));


            TextView messageView = (TextView)this.findCachedViewById(ViewIds.txtDialog3);
            Intrinsics.checkExpressionValueIsNotNull(messageView, "txtDialog3");
            // For example, layout text "Delete failed" with detailText "401" becomes "Delete
            // failed (401)". Each newly inflated view starts from the layout text, so the suffix
            // appears once.
            String message = messageView.getText() + " (" + (this.detailText == null ? 0 : this.detailText) + ')';
            TextView messageTarget = (TextView)this.findCachedViewById(ViewIds.txtDialog3);
            Intrinsics.checkExpressionValueIsNotNull(messageTarget, "txtDialog3");
            messageTarget.setText(message);
        }
    }

    /**
     * View id to View cache. It is created on first lookup and cleared in onDestroyView.
     */
    public HashMap viewCache;

    // Looks each view up once and caches it until the view is destroyed.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(i);
        if (view == null) {
            // When getView() is null nothing is cached, so a later call retries. A view that isn't found
            // is stored as null and is looked up again.
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }

    // Button handler: index 0 is retry, index 1 is close app.
    public static final class ClickHandler implements OnClickListener {

        /**
         * target is the owning dialog. It is cast back on each click, so it reads the callbacks
         * and flags as they are at click time.
         */
        public ClickHandler(int index, Object target) {
            this.index = index;
            this.target = target;
        }

        public final void onClick(View view) {
            handleClick();
        }

        public final int index;
        public final Object target;

        public final void handleClick() {
            switch(this.index) {
                case 0:
                    // Read at click time, so a callback assigned after the view was created is
                    // still used.
                    Function0<Unit> onRetry = ((CannotDeleteFcmTokenDialog)this.target).onRetry;
                    if (onRetry != null) {
                        onRetry.invoke();
                    }
                    return;
                case 1:
                    // When autoDismiss is false, this button does nothing at all.
                    if (((CannotDeleteFcmTokenDialog)this.target).autoDismiss) {
                        ((CannotDeleteFcmTokenDialog)this.target).dismiss();
                    }
                    return;
                default:
                    // An index other than 0 or 1 throws a NullPointerException on click.
                    throw null;
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
