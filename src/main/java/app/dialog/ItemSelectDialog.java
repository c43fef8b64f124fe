package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.ViewIds;
import com.telrelix.tmt.CDGMyMove.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

/**
 * A [DialogFragment] that displays a list of items to specify which one to be selected.
 *
 * @param dialogTag - The tag of this [DialogFragment] to differentiate it from others
 * @param items - A list of items to be displayed in the list
 * @param onDismissed - A lambda to be executed on dismissal
 * @param onItemSelected - A lambda to be executed on the selection of one of the items
 * @param dismissOnSelect - `True` if this [DialogFragment] needs to be dismissed when one of the items is clicked
 * @param cancelable - `True` if this [DialogFragment] is cancelable
 */
public final class ItemSelectDialog extends DialogFragment {

    public static final Companion Companion = new Companion();

    public HashMap<Integer, View> viewCache;
    public String dialogTag;
    public ArrayList<SelectItem> items;
    public Function0<Unit> onDismissed;
    public Function1<? super SelectItem, Unit> onItemSelected;
    public boolean dismissOnSelect;
    public boolean cancelable;

    // Used by the framework when it recreates the dialog
    public ItemSelectDialog() {
        this("", new ArrayList<>(), null, null, true, true);
    }

    /**
     * items must be non-null, because onStart and the adapter both call size() on it. The adapter
     * stores this same list reference.
     */
    public ItemSelectDialog(String dialogTag, ArrayList<SelectItem> items,
            Function0<Unit> onDismissed, Function1<? super SelectItem, Unit> onItemSelected,
            boolean dismissOnSelect, boolean cancelable) {
        this.dialogTag = dialogTag;
        this.items = items;
        this.onDismissed = onDismissed;
        this.onItemSelected = onItemSelected;
        this.dismissOnSelect = dismissOnSelect;
        this.cancelable = cancelable;
    }

    // Inflates the dialog's layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_challenge_item_select, container, false);
    }

    // Creates the dialog with a transparent window background, aligned to the bottom
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setStyle(2, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // onDismissed runs after super.onDismiss for any dismissal that reaches this method, not
        // only after selection or cancel.
        super.onDismiss(dialog);
        Function0<Unit> onDismissed = this.onDismissed;
        if (onDismissed != null) {
            onDismissed.invoke();
        }
    }

    // Looks up a view in the fragment's root view, caching the result
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A missing or null entry is looked up again. When getView() is null nothing is cached, so a retry
        // can still succeed.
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

    // Clears the cached views together with the view
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap<Integer, View> viewCache = this.viewCache;
        // Without emptying the map, lookups after the view is recreated would return views from
        // the previous root.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Wraps the list for short lists, otherwise makes the window 90% of the screen height
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            RecyclerView list = (RecyclerView) dialog.findViewById(ViewIds.rcvItemSelectChallenge);
            ViewGroup.LayoutParams layoutParams = list.getLayoutParams();
            int height;
            // The threshold is 8 items. Shorter lists get WRAP_CONTENT (-2) and the window is left
            // alone. From 8 items on, the window is set to MATCH_PARENT (-1) width and 90% of the
            // display height, and the list height is set to 0. For example, a 2000 px display
            // gives a 1800 px window.
            if (items.size() < 8) {
                height = -2;
            } else {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes;
                if (window != null) {
                    attributes = window.getAttributes();
                } else {
                    attributes = null;
                }
                if (attributes != null) {
                    attributes.width = -1;
                    Resources resources = getResources();
                    attributes.height = (int) (resources.getDisplayMetrics().heightPixels * 0.9F);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setAttributes(attributes);
                }
                height = 0;
            }
            layoutParams.height = height;
        }
    }

    // Sets up the list and the cancel button once the view is created
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setCancelable(cancelable);

        ItemAdapter adapter = new ItemAdapter(items);
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        RecyclerView list = (RecyclerView) findCachedViewById(ViewIds.rcvItemSelectChallenge);
        list.setLayoutManager(manager);
        RecyclerView list2 = (RecyclerView) findCachedViewById(ViewIds.rcvItemSelectChallenge);
        list2.setAdapter(adapter);

        // This callback is assigned after setAdapter. That works because ItemClickListener reads
        // the adapter's onItemSelected when a click happens, not when an item is bound.
        adapter.onItemSelected = item -> {
            Function1<? super SelectItem, Unit> onItemSelected = this.onItemSelected;
            if (onItemSelected != null) {
                onItemSelected.invoke(item);
            }

            // The caller's onItemSelected always runs before dismissOnSelect is applied.
            if (dismissOnSelect)
                dismiss();
            return Unit.INSTANCE;
        };

        ((Button) findCachedViewById(ViewIds.btnCancel)).setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Binds each SelectItem to a button inflated from item_select. Clicks are reported through
     * onItemSelected, which may be null, in which case they are ignored.
     */
    public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public Function1<? super SelectItem, Unit> onItemSelected;
        public final ArrayList<SelectItem> items;

        public ItemAdapter(ArrayList<SelectItem> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select, parent,
                    false
            ));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            SelectItem item = items.get(position);

            View itemView = itemHolder.itemView;
            Button button = (Button) itemView.findViewById(ViewIds.btnItemSelect);
            String text = item.text;
            // A literal text takes precedence over textId. If both are null, the empty_space
            // string is shown.
            if (text == null) {
                Fragment fragment = ItemSelectDialog.this;
                Integer textId = item.textId;
                text = fragment.getString(textId != null ? textId.intValue() : R.string.empty_space);
            }
            button.setText(text);
            ((Button) itemView.findViewById(ViewIds.btnItemSelect)).setTextColor(itemView.getContext().getColorStateList(item.color));

            ((Button) itemView.findViewById(ViewIds.btnItemSelect)).setOnClickListener(new ItemClickListener(
                    itemHolder, item
            ));
        }

        public final class ItemViewHolder extends RecyclerView.ViewHolder {

            public ItemViewHolder(View itemView) {
                super(itemView);
            }

            /**
             * Lets ItemClickListener reach the adapter that created this holder, so it can read
             * that adapter's current onItemSelected.
             */
            ItemAdapter getAdapter() {
                return ItemAdapter.this;
            }
        }
    }

    /**
     * The label comes from text or textId. color is a resource id, which is passed to
     * getColorStateList.
     */
    public static final class SelectItem {

        public String text;
        public Integer textId;
        public int color;
        public Integer id;

        public SelectItem(String text, Integer textId, int color, Integer id) {
            this.text = text;
            this.textId = textId;
            this.color = color;
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is always equal to itself. Otherwise all four fields must match,
            // and Intrinsics.areEqual treats two nulls as equal.
            if (this != (other)) {
                SelectItem item;
                return (other instanceof SelectItem &&
                        Intrinsics.areEqual(this.text, (item = (SelectItem) other).text) &&
                        Intrinsics.areEqual(this.textId, item.textId) &&
                        this.color == item.color &&
                        Intrinsics.areEqual(this.id, item.id));
            }
            return true;
        }

        public int hashCode() {
            int result;
            String text;
            int hashCode = 0;
            if ((text = this.text) != null) {
                result = text.hashCode();
            }
            else {
                result = 0;
            }
            int result2;
            Integer textId;
            if ((textId = this.textId) != null) {
                result2 = textId.hashCode();
            }
            else {
                result2 = 0;
            }
            Integer id;
            if ((id = this.id) != null) {
                hashCode = id.hashCode();
            }
            // This hash uses the same four fields as equals, with null fields counting as 0, so
            // equal items hash alike. Example: text and textId null, color 5, id 1 gives
            // ((0*31+0)*31+5)*31+1 = 156. Int overflow wraps silently.
            return ((result * 31 + result2) * 31 + this.color) * 31 + hashCode;
        }

        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("ItemSelect(text=");
            sb.append(this.text);
            sb.append(", textId=");
            sb.append(this.textId);
            sb.append(", color=");
            sb.append(this.color);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Companion {
        public Companion() {}
    }
}
