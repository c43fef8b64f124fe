/*
 * Presents a bottom-anchored, full-width list of ItemSelectOption rows with a cancel button. The
 * chosen row goes to onItemSelected, and each dismissal that reaches onDismiss is reported to
 * onDismissed. Callers build the dialog through the constructor or the companion's
 * newInstance$default and display it with show(FragmentManager) under dialogTag. onViewCreated
 * wraps items in an ItemSelectAdapter and sets an ItemClickHandler as its onItemClick, which calls
 * onItemSelected and then dismisses when dismissOnSelect is set. Views are looked up through
 * findCachedView, whose map onDestroyView clears.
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
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectDialog2 extends DialogFragment {
    public static final ItemSelectDialogCompanion companion = new ItemSelectDialogCompanion(null);
    /**
     * Id-to-view map behind findCachedView; created on first lookup and cleared in onDestroyView.
     */
    public HashMap viewCache;
    public boolean cancelable;
    public String dialogTag;
    /**
     * When true, ItemClickHandler dismisses right after onItemSelected has run.
     */
    public boolean dismissOnSelect;
    /**
     * The adapter is built on this list object itself, so it shows the list as it is when rows are
     * bound.
     */
    public ArrayList<ItemSelectOption> items;
    /**
     * Called from onDismiss whether the dialog closes by selection, the cancel button or a cancel;
     * may be null.
     */
    public Function0<Unit> onDismissed;
    public Function1<? super ItemSelectOption, Unit> onItemSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_dialog_item_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        // Applies the stored flag; setCancelable also updates the dialog built in onCreateDialog.
        setCancelable(cancelable);
        ItemSelectAdapter mAdapter = new ItemSelectAdapter(items);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(view.getContext());
        // The first lookup caches the RecyclerView; the repeat calls below are map hits.
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rcvItemSelect);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcvItemSelect");
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView = (RecyclerView) findCachedView(ViewIds.rcvItemSelect);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rcvItemSelect");
        recyclerView.setAdapter(mAdapter);
        // No divider is added when the drawable can't be loaded.
        Drawable divider = view.getContext().getDrawable(R.drawable.divider);
        if(divider != null) {
            DividerDecoration dividerDecoration = new DividerDecoration(divider);
            ((RecyclerView) findCachedView(ViewIds.rcvItemSelect)).addItemDecoration(dividerDecoration);
        }

        // Assigned after setAdapter. Clicks read onItemClick when they happen, so rows bound
        // before this line still reach the handler.
        mAdapter.onItemClick = new ItemClickHandler();

        ((Button) findCachedView(ViewIds.btnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // dismiss leads to onDismiss, so onDismissed is called for a cancel-button close
                // too.
                dismiss();
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Style 2 is DialogFragment.STYLE_NO_FRAME. It must come before super.onCreateDialog,
        // which builds the dialog with this theme.
        setStyle(2, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkExpressionValueIsNotNull(dialog, "super.onCreateDialog(savedInstanceState)");
        // A transparent window background leaves only the inflated layout visible; a null window
        // throws a NullPointerException.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        // Gravity.BOTTOM anchors the dialog to the bottom edge instead of the center.
        window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
        return dialog;
    }

    // Looks up a view under the fragment's root view and remembers it by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // On a miss the view is searched under getView(). With no root view yet, or after it is
        // gone, null is returned and nothing is cached, so a later call searches again.
        if (view == null) {
            View view2 = this.getView();
            if (view2 != null) {
                view = view2.findViewById(id);
                this.viewCache.put(id, view);
                return view;
            }
            return null;
        } else {
            return view;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after super, so lookups in a later view hierarchy search afresh instead of
        // returning old views.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(dialog == null) {
            Intrinsics.checkNotNullParameter(null, "dialog");
            throw null;
        }
        // The framework's dismissal handling runs before onDismissed.
        super.onDismiss(dialog);
        Function0<Unit> onDismissed = this.onDismissed;
        if(onDismissed != null) {
            onDismissed.invoke();
        }
    }

    /**
     * Shows under dialogTag, so fragmentManager.findFragmentByTag(dialogTag) can find it; a null
     * manager makes the call do nothing.
     */
    public final void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            show(fragmentManager, this.dialogTag);
        }
    }

    // Used by the framework when it recreates the dialog
    public ItemSelectDialog2() {
        // A copy built this way has an empty list and no callbacks, so it shows no rows and
        // reports nothing; both flags default to true.
        this("", new ArrayList<>(), null, null, true, true);
    }

    /**
     * dialogTag is checked first, then items, and the first null throws before any field is set;
     * both callbacks may be null.
     */
    public ItemSelectDialog2(String dialogTag, ArrayList<ItemSelectOption> items, Function0<Unit> onDismissed, Function1<? super ItemSelectOption, Unit> onItemSelected, boolean dismissOnSelect, boolean cancelable) {
        if(dialogTag == null) {
            Intrinsics.checkNotNullParameter(null, "dialogTag");
            throw null;
        } else if(items == null) {
            Intrinsics.checkNotNullParameter(null, "items");
            throw null;
        } else {
            this.dialogTag = dialogTag;
            this.items = items;
            this.onDismissed = onDismissed;
            this.onItemSelected = onItemSelected;
            this.dismissOnSelect = dismissOnSelect;
            this.cancelable = cancelable;
        }
    }

    // Passes the chosen item on and closes the dialog if asked to.
    private final class ItemClickHandler extends Lambda implements Function1 {
        /**
         * Lambda takes the function's arity, here one parameter.
         */
        ItemClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            // A null item throws, naming the parameter item.
            ItemSelectOption itemSelectOption = (ItemSelectOption) obj;
            if (itemSelectOption == null) {
                Intrinsics.checkNotNullParameter(null, "item");
                throw null;
            }
            Function1<? super ItemSelectOption, Unit> onItemSelected = ItemSelectDialog2.this.onItemSelected;
            if (onItemSelected != null) {
                onItemSelected.invoke(itemSelectOption);
            }
            // Dismissing only after the callback keeps the dialog attached while onItemSelected
            // runs; dismiss then leads to onDismissed as well.
            if (dismissOnSelect) {
                dismiss();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Inner class, so labels can be resolved through the dialog's getString via outer().
     * onItemClick starts null until onViewCreated sets it.
     */
    public final class ItemSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Function1<? super ItemSelectOption, Unit> onItemClick;
        public final ArrayList<ItemSelectOption> items;

        public ItemSelectAdapter(ArrayList<ItemSelectOption> items) {
            if (items == null) {
                Intrinsics.checkNotNullParameter(null, "items");
                throw null;
            }
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder == null) {
                Intrinsics.checkNotNullParameter(null, "holder");
                throw null;
            }
            // The cast holds because onCreateViewHolder only returns ItemSelectViewHolder.
            ItemSelectViewHolder itemSelectViewHolder = (ItemSelectViewHolder) holder;
            Object obj = this.items.get(position);
            Intrinsics.checkExpressionValueIsNotNull(obj, "items[position]");
            ItemSelectOption itemSelectOption = (ItemSelectOption) obj;
            View view = itemSelectViewHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "this");
            Button button = (Button) view.findViewById(ViewIds.btnItemSelect);
            Intrinsics.checkExpressionValueIsNotNull(button, "this.btnItemSelect");
            // The label is text first, then the textId string resource, then R.string.empty_space.
            // An option with text null and textId set shows that resource's string; one with both
            // null shows the empty-space string.
            String str = itemSelectOption.text;
            if (str == null) {
                Integer num = itemSelectOption.textId;
                if (num != null) {
                    str = outer().getString(num.intValue());
                } else {
                    str = outer().getString(R.string.empty_space);
                }
            }
            // color is used as a color-state-list resource id, not a color value. A new
            // ActionClickListener for this holder and option is set on every bind, so a recycled
            // row carries the option it shows now.
            button.setText(str);
            ((Button) view.findViewById(ViewIds.btnItemSelect)).setTextColor(view.getContext().getColorStateList(itemSelectOption.color));
            ((Button) view.findViewById(ViewIds.btnItemSelect)).setOnClickListener(new ActionClickListener(itemSelectViewHolder, itemSelectOption));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent != null) {
                // attachToRoot is false because RecyclerView adds the row itself; the parent still
                // supplies layout params.
                return new ItemSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select, parent, false));
            }
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }

        private ItemSelectDialog2 outer() {
            return ItemSelectDialog2.this;
        }

        public final class ItemSelectViewHolder extends RecyclerView.ViewHolder {
            public ItemSelectViewHolder(View view) {
                super(view);
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "itemView");
                    throw null;
                }
            }

            public ItemSelectAdapter getAdapter() {
                return ItemSelectAdapter.this;
            }
        }
    }

    /**
     * One selectable row: text or the textId string resource gives the label, and color is a
     * color-state-list resource id for the label text. Equality and hashing cover all four fields.
     */
    public static final class ItemSelectOption {
        public Integer id;
        public int color;
        public Integer textId;
        public String text;

        // Set bits in mask mark arguments that were left out; those default to null.
        public ItemSelectOption(String text, Integer textId, int color, Integer id, int mask) {
            // Bit 1 clears text, bit 2 textId and bit 8 id. For mask 9 (1 + 8), text and id end up
            // null while textId and color keep the passed values.
            if ((mask & 1) != 0) {
                text = null;
            }
            if ((mask & 2) != 0) {
                textId = null;
            }
            if ((mask & 8) != 0) {
                id = null;
            }

            // Bit 4, which would stand for color, has no branch, so color is always the passed
            // value.
            this.text = text;
            this.textId = textId;
            this.color = color;
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ItemSelectOption) {
                    ItemSelectOption itemSelectOption = (ItemSelectOption) other;
                    // areEqual treats two nulls as equal, so options that both lack text still
                    // match on that field.
                    if (Intrinsics.areEqual((Object) this.text, (Object) itemSelectOption.text) && Intrinsics.areEqual(this.textId, itemSelectOption.textId)) {
                        if (this.color == itemSelectOption.color && Intrinsics.areEqual(this.id, itemSelectOption.id)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.text;
            int i = 0;
            Integer textId = this.textId;
            // The hash is ((textHash * 31 + textIdHash) * 31 + color) * 31 + idHash, with 0 for
            // nulls. Text null, textId 7, color 2 and id 4 give ((0 + 7) * 31 + 2) * 31 + 4 =
            // 6793.
            int hashCode = (((((str != null ? str.hashCode() : 0) * 31) + (textId != null ? textId.hashCode() : 0)) * 31) + this.color) * 31;
            Integer num = this.id;
            if (num != null) {
                i = num.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ItemSelect(text=");
            builder.append(this.text);
            builder.append(", textId=");
            builder.append(this.textId);
            builder.append(", color=");
            builder.append(this.color);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class ItemSelectDialogCompanion {
        public ItemSelectDialogCompanion(DefaultConstructorMarker marker) {
        }

        // Set bits in mask mark arguments that were left out and take their defaults.
        public static ItemSelectDialog2 newInstance$default(ItemSelectDialogCompanion receiver, String dialogTag, ArrayList items, Function0 onDismissed, Function1 onItemSelected, boolean dismissOnSelect, boolean cancelable, int mask) {
            // Bits 4, 8, 0x10 and 0x20 select defaults for the third to sixth arguments: null
            // callbacks and true for both flags. Mask 0x30 keeps the passed callbacks and forces
            // dismissOnSelect and cancelable to true. dialogTag and items have no default and must
            // be given.
            Function0 dismissedCallback = (mask & 4) != 0 ? null : onDismissed;
            Function1 selectedCallback = (mask & 8) != 0 ? null : onItemSelected;
            boolean dismiss = (mask & 0x10) != 0 ? true : dismissOnSelect;
            boolean isCancelable = (mask & 0x20) != 0 ? true : cancelable;
            // A null receiver throws a NullPointerException.
            if (receiver == null) {
                throw null;
            }
            if (dialogTag == null) {
                Intrinsics.checkNotNullParameter(null, "dialogTag");
                throw null;
            }
            if (items == null) {
                Intrinsics.checkNotNullParameter(null, "items");
                throw null;
            }
            // The resolved values go to the full constructor, which checks dialogTag and items
            // again.
            return new ItemSelectDialog2(dialogTag, items, dismissedCallback, selectedCallback, dismiss, isCancelable);
        }

    }


}
