/*
 * Shows one challenge in a frameless, transparent-backed dialog with a banner image, texts, goal,
 * dates and join, close and share controls. Callers pass the challenge and the callbacks through
 * the full constructor, but only the tag and the challenge survive recreation through the
 * saved-state bundle, so callbacks come back null and are then skipped. onViewCreated fills the
 * views through findViewCached and wires each control to a ChallengeClickListener with its own
 * index, which reads the public fields here at tap time. Any dismissal, from a button or from the
 * user cancelling, ends in onDismiss, which runs onDismissAction.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.challenges.model.Challenge;
import app.util2.AppUtils;
import com.telrelix.tmt.CDGMyMove.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

/**
 * A custom dialog for displaying a challenge and action buttons
 * [onDismissAction] is dispatched when the dialog is dismissed
 * [onActionClick] is dispatched when action button is clicked
 *      it is also receive the [data]
 */
public final class ChallengeDialog extends DialogFragment {

    public static final Companion Companion = new Companion(null);

    public Function0<Unit> onDismissAction; //Dispatched when dialog is dismissed
    public Function1<? super Challenge, Unit> onJoinClick;
    public Function1<? super String, Unit> onShareClick;

    public boolean dismissOnAction; //Dismiss the dialog when action button is clicked
    public boolean cancelable; //Cancel the dialog when touch outside
    public String dialogTag;
    /**
     * Maps a view id to the view found for it; findViewCached fills it lazily and onDestroyView
     * empties it.
     */
    public HashMap viewCache;
    /**
     * Must be non-null by onViewCreated, which reads its fields without checks; after recreation
     * it is read back from saved state.
     */
    public Challenge data;

    // Used by the framework when it recreates the dialog; onCreate restores the tag and challenge
    public ChallengeDialog() {
        // Leaves data null until onCreate reads it from saved state; the two flags default to
        // true.
        this("", null, null, null, true, true, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on a first creation, so the constructor's values are kept; on
        // recreation the saved tag and challenge replace the blank defaults.
        if (savedInstanceState != null) {
            dialogTag = savedInstanceState.getString("dialogTag");
            data = savedInstanceState.getParcelable("data");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("dialogTag", dialogTag);
        // The challenge is stored as a Parcelable under the key onCreate reads. The callbacks and
        // both flags are not saved, so after recreation the flags take the no-argument defaults.
        outState.putParcelable("data", data);
    }

    public ChallengeDialog(
            String dialogTag,
            final Function0<Unit> onDismissAction,
            final Function1<? super Challenge, Unit> onActionClick,
            final Function1<? super String, Unit> onShareClick,
            final boolean dismissOnActionClick,
            final boolean cancelable,
            final Challenge data) {
        this.dialogTag = dialogTag;
        this.onDismissAction = onDismissAction;
        this.onJoinClick = onActionClick;
        this.onShareClick = onShareClick;
        this.dismissOnAction = dismissOnActionClick;
        this.cancelable = cancelable;
        this.data = data;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_challenge, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog, which builds the dialog with it.
        this.setStyle(STYLE_NO_FRAME, R.style.FillWidthDialogStyle90);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background leaves only the inflated layout drawn, with no window
        // background behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface diInt) {
        super.onDismiss(diInt);
        // Reading the field once into a local keeps the null check and the call on the same value.
        Function0<Unit> dismissAction = onDismissAction;
        if (dismissAction != null) { Unit unit = dismissAction.invoke(); }
    }

    /**
     * Looks a view up under this fragment's root once, then serves it from the cache. Returns null
     * without caching when no view exists yet; a null result from findViewById is stored, but it
     * reads as a miss, so the next call looks it up again.
     */
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            if (getView() == null) return null;
            view = getView().findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the destroyed hierarchy, so a later onViewCreated finds fresh
        // ones instead of reusing detached views.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Applies the flag to the fragment, which decides whether the user can cancel the dialog.
        setCancelable(cancelable);

        Context context = this.getContext();
        // The placeholder drawable needs a context, so the banner load is skipped while detached;
        // the scale type below is set either way.
        if (context != null) {
            // Load the banner, with a default placeholder image
            ((RequestBuilder) Glide.with(this)
                    .load(AppUtils.emptyIfNullPhoto(data.dialogBanner))
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.banner_event_default)))
                    .apply(RequestOptions.centerCropTransform())
                    .into((ImageView) findViewCached(app.ViewIds.imvDialogBanner));
        }
        ImageView imvDialogBanner = (ImageView) findViewCached(app.ViewIds.imvDialogBanner);
        imvDialogBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);

        TextView txvChallengeTopic = (TextView) findViewCached(app.ViewIds.txvChallengeTopic);
        txvChallengeTopic.setText(data.name);

        TextView txvChallengeDetail = (TextView) findViewCached(app.ViewIds.txvChallengeDetail);
        txvChallengeDetail.setText(data.info);

        TextView txvActivityType = (TextView) findViewCached(app.ViewIds.txvActivityType);
        txvActivityType.setText(data.activity);

        TextView txvTotalStartTime = (TextView) findViewCached(app.ViewIds.txvTotalStartTime);
        txvTotalStartTime.setText(data.startTime);

        TextView txvTotalEndTime = (TextView) findViewCached(app.ViewIds.txvTotalEndTime);
        txvTotalEndTime.setText(data.endTime);

        // pointsGoal is a string resource id. For example, goal 5 with a unit string "km" shows "5
        // km".
        String unit = getString(data.pointsGoal);
        String goal = data.goal + " " + unit;

        TextView txvDistanceGoal = (TextView) findViewCached(app.ViewIds.txvDistanceGoal);
        txvDistanceGoal.setText(goal);


        TextView txvDistanceGoal1 = (TextView) findViewCached(app.ViewIds.txvDistanceGoal);
        txvDistanceGoal1.setVisibility(data.sortOrder);

        TextView txvGoal = (TextView) findViewCached(app.ViewIds.txvGoal);
        txvGoal.setVisibility(data.sortOrder);

        TextView txvTotalRegistration = (TextView) findViewCached(app.ViewIds.txvTotalRegistration);
        txvTotalRegistration.setText(data.registerExpireDate);

        Button btnJoin = (Button) findViewCached(app.ViewIds.btnJoinChallenge);
        // Indexes 0, 1 and 2 select the join, close and share branches of ChallengeClickListener;
        // each listener keeps this dialog so that it reads the callbacks and flags when tapped.
        btnJoin.setOnClickListener(new ChallengeClickListener(0, this));
        TextView txvClose = (TextView) findViewCached(app.ViewIds.txvClose);
        txvClose.setOnClickListener(new ChallengeClickListener(1, this));
        Button btbShare = (Button) findViewCached(app.ViewIds.btnShare);
        btbShare.setOnClickListener(new ChallengeClickListener(2, this));

        Button btnJoinChallenge = (Button) findViewCached(app.ViewIds.btnJoinChallenge);
        btnJoinChallenge.setEnabled(!data.isRegistered && !data.isEnabled);
        Button btnJoinChallenge1 = (Button) findViewCached(app.ViewIds.btnJoinChallenge);
        // A registered challenge shows the joined string, and any other challenge shows the join
        // string.
        btnJoinChallenge1.setText(data.isRegistered ? getString(R.string.joined_challenge)
                : getString(R.string.join_challenge));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
