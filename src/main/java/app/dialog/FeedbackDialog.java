/*
 * Shows a full-width list of feedback email targets anchored to the bottom of the screen, one
 * button per SendEmailTo, plus a cancel button. The caller passes the list, the callbacks and two
 * flags through the constructor. onViewCreated wraps the list in a FeedbackAdapter and gives it a
 * local handler as onItemClick. A row click goes from FeedbackItemClickListener through the
 * adapter's onItemClick to that handler, which calls onItemSelected and then dismisses when
 * dismissOnSelect is set. Views are looked up through findCachedView, whose map onDestroyView
 * empties, and each dismissal that reaches onDismiss calls onCancel.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.ui.decor.DividerDecoration;
import com.telrelix.tmt.CDGMyMove.R;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedbackDialog extends DialogFragment {
    public static final FeedbackDialogCompanion companion = new FeedbackDialogCompanion(null);
    /**
     * Id-to-view map filled by findCachedView and keyed by boxed Integer ids. It is created on
     * first lookup and cleared in onDestroyView, so lookups in a new view hierarchy don't return
     * views from the old one.
     */
    public HashMap viewCache;
    /**
     * Applied through setCancelable in onViewCreated; false stops the back key from cancelling the
     * dialog.
     */
    public boolean cancelable;
    public String dialogTag;
    /**
     * When true, the click handler dismisses the dialog right after onItemSelected has run.
     */
    public boolean dismissOnSelect;
    /**
     * Handed to FeedbackAdapter by reference, so the rows show this list as it is when they are
     * bound.
     */
    public ArrayList<SendEmailTo> items;
    public Function1<? super SendEmailTo, Unit> onItemSelected;
    /**
     * Called from onDismiss, which also runs when a selection or the cancel button closes the
     * dialog, not only on a cancel; may be null.
     */
    public Function0<Unit> onCancel;

    /**
     * One row's data: a string resource id used as the button label, plus the email address and
     * subject that travel with the item to onItemSelected. Equality and hashing cover all three
     * fields.
     */
    public static final class SendEmailTo {
        public int resTitle;
        public String email;
        public String subject;

        public SendEmailTo(int resTitle, String email, String subject) {
            super();
            // Both strings must be non-null; Intrinsics throws naming the parameter, so no
            // instance is built with a null email or subject.
            if(email == null) {
                Intrinsics.checkNotNullParameter(null, "email");
                throw null;
            }
            if(subject == null) {
                Intrinsics.checkNotNullParameter(null, "subject");
                throw null;
            }
            this.resTitle = resTitle;
            this.email = email;
            this.subject = subject;
        }

        @Override
        public boolean equals(Object object) {
            boolean result;
            if(this != object) {
                if(!(object instanceof SendEmailTo))
                    result = false;
                else {
                    FeedbackDialog.SendEmailTo sendEmailTo = (FeedbackDialog.SendEmailTo)object;
                    // Equal only when the title id matches and both strings are equal; areEqual
                    // also treats two nulls as equal.
                    if(this.resTitle == sendEmailTo.resTitle && Intrinsics.areEqual((Object) this.email, (Object) sendEmailTo.email) && Intrinsics.areEqual((Object) this.subject, (Object) sendEmailTo.subject))
                        result = true;
                    else
                        result = false;
                }
            }
            else
                result = true;
            return result;
        }

        @Override
        public int hashCode() {
            int score = this.resTitle;
            String email = this.email;
            int i = 0;
            // Combines fields as (resTitle * 31 + emailHash) * 31 + subjectHash. For resTitle 1,
            // email hash 2 and subject hash 3 this gives (31 + 2) * 31 + 3 = 1026.
            score = (score * 31 + (email != null ? email.hashCode() : 0)) * 31;
            String subject = this.subject;
            if(subject != null) i = subject.hashCode();
            return score + i;
        }

        @Override
        public String toString() {
            StringBuilder localStringBuilder = new StringBuilder("SendEmailTo(resTitle=");
            localStringBuilder.append(this.resTitle);
            localStringBuilder.append(", email=");
            localStringBuilder.append(this.email);
            localStringBuilder.append(", subject=");
            return localStringBuilder.append(this.subject).append(")").toString();
        }
    }

    /**
     * Inner, not static, so bound rows can resolve their label through the enclosing dialog's
     * getString via outer(). onItemClick starts null and is set by onViewCreated after the adapter
     * is attached.
     */
    public final class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Function1<? super SendEmailTo, Unit> onItemClick;
        public final ArrayList<SendEmailTo> items;

        public FeedbackAdapter(ArrayList<SendEmailTo> items) {
            super();
            if(items == null) {
                Intrinsics.checkNotNullParameter(null, "items");
                throw null;
            }
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if(parent == null) {
                Intrinsics.checkNotNullParameter(null, "parent");
                throw null;
            }
            // attachToRoot is false because RecyclerView adds the row itself; parent is still
            // passed so the row's layout params come from it.
            return new FeedbackDialog.FeedbackAdapter.FeedbackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select, parent,
                    false));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder == null) {
                Intrinsics.checkNotNullParameter(null, "holder");
                throw null;
            }
            // The cast holds because onCreateViewHolder only ever returns FeedbackViewHolder.
            FeedbackDialog.FeedbackAdapter.FeedbackViewHolder feedbackViewHolder = (FeedbackDialog.FeedbackAdapter.FeedbackViewHolder)holder;
            Object obj = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull(obj, "items[position]");
            FeedbackDialog.SendEmailTo sendEmailTo = (FeedbackDialog.SendEmailTo)obj;
            View itemView = feedbackViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "this");
            Button button = (Button)itemView.findViewById(ViewIds.btnItemSelect);
            Intrinsics.checkExpressionValueIsNotNull(button, "this.btnItemSelect");
            // getString goes through the dialog, so binding needs the fragment attached to a
            // context. A fresh FeedbackItemClickListener is set on each bind, so a recycled row
            // reports the item it shows now, not the one it showed before.
            button.setText(outer().getString(sendEmailTo.resTitle));
            ((Button)itemView.findViewById(ViewIds.btnItemSelect)).setTextColor(itemView.getContext().getColorStateList(R.color.txt_cancel_select_language_dialog));
            ((Button)itemView.findViewById(ViewIds.btnItemSelect)).setOnClickListener(new FeedbackItemClickListener(feedbackViewHolder, sendEmailTo));
        }

        private FeedbackDialog outer() {
            return FeedbackDialog.this;
        }

        public final class FeedbackViewHolder extends RecyclerView.ViewHolder {
            public FeedbackViewHolder(View itemView) {
                super(itemView);
                if(itemView == null) {
                    Intrinsics.checkNotNullParameter(null, "itemView");
                    throw null;
                }
            }

            // Lets the click listener reach the adapter that created this holder.
            FeedbackAdapter outerAdapter() {
                return FeedbackAdapter.this;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // The returned view becomes getView(), which findCachedView searches in onViewCreated.
        return inflater.inflate(R.layout.fragment_dialog_feedback, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Style 2 is DialogFragment.STYLE_NO_FRAME. It must be set before super.onCreateDialog,
        // which builds the dialog with the theme chosen here.
        this.setStyle(2, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        // The transparent window background leaves only the inflated layout's own drawing visible;
        // a null window throws a NullPointerException.
        Window window = dialog.getWindow();
        if(window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        else {
            Intrinsics.throwNpe();
            throw null;
        }
        // Gravity.BOTTOM places the dialog at the bottom edge instead of the default center.
        window = dialog.getWindow();
        if(window != null)
            window.setGravity(Gravity.BOTTOM);
        else {
            Intrinsics.throwNpe();
            throw null;
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
        // super runs first, so the framework's dismissal handling is done before onCancel is
        // called.
        super.onDismiss(dialog);
        Function0<Unit> onCancel = this.onCancel;
        if(onCancel != null)
            onCancel.invoke();
    }

    // Looks up a view under the fragment's root view and remembers it by id.
    public View findCachedView(int id) {
        // The map is created on first use, so whichever lookup comes first still works.
        if(this.viewCache == null)
            this.viewCache = new HashMap();
        View cachedView = (View) this.viewCache.get(id);
        // On a miss the view is searched under getView(). Before the view exists, or after it is
        // gone, getView() is null and the method returns null without caching anything, so a later
        // call tries again. A null from findViewById is stored but still counts as a miss next
        // time.
        if(cachedView == null) {
            View localView = this.getView();
            if(localView != null) {
                cachedView = localView.findViewById(id);
                this.viewCache.put(id, cachedView);
            } else {
                cachedView = null;
            }
        }

        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super first, then the cache is emptied so the next view hierarchy gets fresh lookups.
        HashMap hashMap = this.viewCache;
        if(hashMap != null)
            hashMap.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // Applies the constructor's flag to the dialog already built in onCreateDialog.
        setCancelable(this.cancelable);
        FeedbackDialog.FeedbackAdapter adapter = new FeedbackDialog.FeedbackAdapter(this.items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        // The first lookup searches and caches the RecyclerView; the later calls for the same id
        // are map hits.
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.rcvFeedback);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcvFeedback");
        recyclerView.setLayoutManager(layoutManager);
        recyclerView = (RecyclerView)this.findCachedView(ViewIds.rcvFeedback);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcvFeedback");
        recyclerView.setAdapter(adapter);
        // The divider is optional: when the drawable can't be loaded, the list is shown without
        // one.
        Drawable dividerDrawable = view.getContext().getDrawable(R.drawable.divider);
        if(dividerDrawable != null) {
            DividerDecoration decoration = new DividerDecoration(dividerDrawable);
            ((RecyclerView)this.findCachedView(ViewIds.rcvFeedback)).addItemDecoration(decoration);
        }

        // Passes the chosen item on and closes the dialog if asked to.
        final class ItemClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                FeedbackDialog.SendEmailTo sendEmailTo = (FeedbackDialog.SendEmailTo) obj;
                if(sendEmailTo == null) {
                    Intrinsics.checkNotNullParameter(null, "item");
                    throw null;
                }
                // onItemSelected runs before any dismiss, so the callback sees the dialog still
                // attached; a null callback is skipped.
                Function1<? super SendEmailTo, Unit> onItemSelected = FeedbackDialog.this.onItemSelected;
                if(onItemSelected != null)
                    onItemSelected.invoke(sendEmailTo);
                if(FeedbackDialog.this.dismissOnSelect)
                    FeedbackDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public ItemClickHandler() {
                super(1);
            }
        }
        // Set after setAdapter but before any row can be clicked; clicks read onItemClick at click
        // time.
        adapter.onItemClick = new ItemClickHandler();
        ((Button)this.findCachedView(ViewIds.btnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // Closing through dismiss also leads to onDismiss, so onCancel is called here too.
                FeedbackDialog.this.dismiss();
            }
        });
    }

    // Used by the framework when it recreates the dialog
    public FeedbackDialog() {
        // A copy built this way has an empty item list and no callbacks, so it shows no rows and
        // reports nothing; both flags default to true.
        this("", new ArrayList<>(), null, null, true, true);
    }

    /**
     * Only dialogTag and items must be non-null; items is kept by reference.
     */
    public FeedbackDialog(String dialogTag, ArrayList<SendEmailTo> items, Function1<? super SendEmailTo, Unit> onItemSelected, Function0<Unit> onCancel, boolean dismissOnSelect, boolean cancelable) {
        super();
        if(dialogTag == null) {
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw null;
        }
        if(items == null) {
            Intrinsics.checkNotNullParameter(null, "items");
            throw null;
        }
        this.dialogTag = dialogTag;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.onCancel = onCancel;
        this.dismissOnSelect = dismissOnSelect;
        this.cancelable = cancelable;
    }

    public static final class FeedbackDialogCompanion {
        public FeedbackDialogCompanion(DefaultConstructorMarker marker) {
        }

    }
}
