/*
 * Lets the user pick one device from a list and then confirm or cancel. The dialog hands its items
 * list to a DeviceAdapter, which draws a select-all row for a device with no id and a labelled row
 * with an icon for each other device. The onItemClick callback set here records selectedItem and
 * rewrites each item's flagB, so that flagB is true only on items equal to the pick. When the view
 * is created, flagB is first reset from each item's flagA, so each opening starts from that
 * initial state, and the ok and cancel buttons go through SelectDeviceClickListener, which reads
 * selectedItem and onItemSelected from this dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.Device;
import com.telrelix.tmt.CDGMyMove.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PickClickListener;
import unnamed.PickClickListenerAlt;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A custom dialog for displaying data list and action button
 */
public final class SelectDeviceDialog extends DialogFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Null until an item is tapped; the ok listener sends it only when it is non-null.
     */
    public Device selectedItem;
    public ArrayList<Device> items; //Items rendered in the RecyclerView
    public Function1<? super Device, Unit> onItemSelected; //Dispatched with the selected item when ok is clicked
    public boolean dismissOnSelect; //Dismiss the dialog when ok or cancel is clicked
    public boolean cancelable; //Cancel the dialog when touch outside
    public String dialogTag;
    public HashMap viewCache;

    // Used by the framework when it recreates the dialog
    public SelectDeviceDialog() {
        // The empty list and the null callback mean a recreated dialog shows no rows, since
        // nothing here writes items or the callback to saved state.
        this("", new ArrayList<>(), null, true, true);
    }

    public SelectDeviceDialog(
            String dialogTag,
            ArrayList<app.api.model.Device> items,
            Function1<? super app.api.model.Device, Unit> onItemSelected,
            boolean dismissOnSelect,
            boolean cancelable) {
        this.dialogTag = dialogTag;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.dismissOnSelect = dismissOnSelect;
        this.cancelable = cancelable;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_select_device, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog builds the dialog, and the transparent
        // background leaves only the inflated layout visible.
        this.setStyle(STYLE_NO_FRAME, R.style.FillWidthDialogStyle);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Returns null before the view exists; otherwise it finds the view once and keeps it by id
     * until onDestroyView clears the cache, so a rebuilt view gets fresh lookups.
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
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Applies the constructor flag, which decides whether the user can cancel the dialog.
        setCancelable(cancelable);
        //Setup the RecyclerView
        DeviceAdapter adapter = new DeviceAdapter(items);
        // Runs for each selection passed to the adapter's callback. It stores the tapped device,
        // sets flagB true only on items equal to it (Intrinsics.areEqual uses equals and tolerates
        // nulls), and rebinds all rows. For example, with items A, B and C and B tapped, flagB
        // becomes false, true, false, and only B's radio button shows checked. The dialog and the
        // adapter hold the same list object, so there is no second list to update.
        class ItemSelectCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                Device item = (Device) obj;
                selectedItem = item;
                //Set the select state on all items
                for (Device _item : items) {
                    _item.flagB = Intrinsics.areEqual(selectedItem, _item);
                }
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }

            ItemSelectCallback() {
                // The arity of 1 marks this lambda as taking one argument.
                super(1);
            }
        }

        adapter.onItemClick = new ItemSelectCallback();

        // A LinearLayoutManager built from only a context stacks the rows vertically; without a
        // layout manager the RecyclerView lays out no rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        RecyclerView rcv = (RecyclerView) findViewCached(app.ViewIds.rcvSelectDevice);
        rcv.setLayoutManager(linearLayoutManager);
        RecyclerView rcv2 = (RecyclerView) findViewCached(app.ViewIds.rcvSelectDevice);
        rcv2.setAdapter(adapter);

        //Restore the initial select state on all items
        for (Device item : items) { item.flagB = item.flagA; }
        // Rebinds every row so the radio buttons match the restored flagB values. For instance, an
        // item with flagA true shows checked even if it was unchecked when the dialog last closed.
        adapter.notifyDataSetChanged();

        Button btnOk = (Button) findViewCached(app.ViewIds.btnOk);
        // Index 0 is the ok branch of SelectDeviceClickListener and index 1 is the cancel branch.
        btnOk.setOnClickListener(new SelectDeviceClickListener(0, this));
        Button btnCancel = (Button) findViewCached(app.ViewIds.btnCancel);
        btnCancel.setOnClickListener(new SelectDeviceClickListener(1, this));
    }

    /**
     * Adapter over the dialog's list that picks a row layout by whether a device has an id, and
     * binds each row's checked state from flagB. The dialog sets onItemClick, and the adapter's
     * own methods do not call it.
     */
    public final class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<app.api.model.Device> items;
        public DeviceAdapter(ArrayList<app.api.model.Device> items) {
            this.items = items;
        }

        public Function1<? super app.api.model.Device, Unit> onItemClick;

        @Override
        public int getItemViewType(int position) {
            // A null deviceId marks the select-all row (type 0), and any device with an id uses
            // type 1. For example, items with no id and with id 3 give types 0 and 1.
            return (items.get(position).deviceId == null) ? 0 : 1;
        }

        @Override
        public int getItemCount() { return items.size(); }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 gets the select-all layout and holder, and every other type falls through to
            // the device layout. attachToRoot is false because the RecyclerView attaches item
            // views itself; parent is still passed so the layout params are resolved against it.
            switch (viewType) {
                case 0: {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    boolean attachToRoot = false;
                    View itemView =
                            inflater.inflate(R.layout.item_select_all_device, parent, attachToRoot);
                    return new SelectAllViewHolder(itemView);
                }
                default: {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    boolean attachToRoot = false;
                    View itemView =
                            inflater.inflate(R.layout.item_select_device, parent, attachToRoot);
                    return new DeviceViewHolder(itemView);
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Device item;
            Object obj;
            // The holder class, not the item, picks the branch, so each branch matches the layout
            // chosen in onCreateViewHolder.
            if (holder instanceof SelectAllViewHolder) {
                SelectAllViewHolder selectAllViewHolder = (SelectAllViewHolder) holder;
                obj = items.get(position);
                item = (Device) obj;
                View itemView = selectAllViewHolder.itemView;
                RadioButton rbSelect = itemView.findViewById(app.ViewIds.rbSelectItem);
                rbSelect.setClickable(false);
                RadioButton rbSelect2 = itemView.findViewById(app.ViewIds.rbSelectItem);
                // The checked state comes from flagB, which the select callback and the restore
                // step in onViewCreated keep current.
                rbSelect2.setChecked(item.flagB);
                // The row gets index 0 of PickClickListenerAlt and its radio button gets index 1,
                // each with this holder and the bound item.
                itemView.setOnClickListener(new PickClickListenerAlt(0, selectAllViewHolder, item));
                TextView textView =
                        itemView.findViewById(app.ViewIds.txtSelectDevice);
                Context context = itemView.getContext();
                textView.setText(context.getString(R.string.select_all));
                RadioButton rbSelect3 =
                        itemView.findViewById(app.ViewIds.rbSelectItem);
                rbSelect3.setOnClickListener(new PickClickListenerAlt(1, selectAllViewHolder, item));
            } else if (holder instanceof DeviceViewHolder) {
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
                obj = items.get(position);
                item = (Device) obj;
                View itemView = deviceViewHolder.itemView;
                RadioButton rbSelect4 = itemView.findViewById(app.ViewIds.rbSelectItem);
                rbSelect4.setClickable(false);
                RadioButton rbSelect5 = itemView.findViewById(app.ViewIds.rbSelectItem);
                rbSelect5.setChecked(item.flagB);
                // Device rows use PickClickListener with the same scheme: index 0 on the row and
                // index 1 on the radio button further down.
                itemView.setOnClickListener(new PickClickListener(0, deviceViewHolder, item));
                TextView textView =
                        itemView.findViewById(app.ViewIds.txtSelectDevice);
                String string = null;
                Integer deviceId = item.deviceId;
                // Ids 1 to 4 each map to a fixed platform name; a null id or any other value, 5
                // and 6 included, gets the fallback label.
                if (deviceId != null && deviceId == 1) {
                    string = "Garmin Connect";
                } else if (deviceId != null && deviceId == 2) {
                    string = "Google fit";
                } else if (deviceId != null && deviceId == 3) {
                    string = "Strava";
                } else if (deviceId != null && deviceId == 4) {
                    string = "Fitbit";
                } else {
                    string = "Unknown consent platform";
                }
                textView.setText(string);
                deviceId = item.deviceId;
                // Ids 1 to 6 each set one fixed drawable resource; a null id hides the image view,
                // and any other id leaves it as it was.
                if (deviceId == null) {
                    ImageView imvSelectDevice = itemView.findViewById(app.ViewIds.imvSelectDevice);
                    imvSelectDevice.setVisibility(View.GONE);
                } else if (deviceId == 1) {
                    ImageView imvSelectDevice = itemView.findViewById(app.ViewIds.imvSelectDevice);
                    int iconRes = 2131165437;
                    imvSelectDevice.setImageResource(iconRes);
                } else if (deviceId == 2) {
                    ImageView imvSelectDevice = itemView.findViewById(app.ViewIds.imvSelectDevice);
                    int iconRes = 2131165438;
                    imvSelectDevice.setImageResource(iconRes);
                } else if (deviceId == 3) {
                    ImageView imvSelectDevice = itemView.findViewById(app.ViewIds.imvSelectDevice);
                    int iconRes = 2131165441;
                    imvSelectDevice.setImageResource(iconRes);
                } else if (deviceId == 4) {
                    ImageView imvSelectDevice = itemView.findViewById(app.ViewIds.imvSelectDevice);
                    int iconRes = 2131165435;
                    imvSelectDevice.setImageResource(iconRes);
                } else if (deviceId == 5) {
                    ImageView imvSelectDevice = itemView.findViewById(app.ViewIds.imvSelectDevice);
                    int iconRes = 2131165439;
                    imvSelectDevice.setImageResource(iconRes);
                } else if (deviceId == 6) {
                    ImageView imvSelectDevice = itemView.findViewById(app.ViewIds.imvSelectDevice);
                    int iconRes = 2131165442;
                    imvSelectDevice.setImageResource(iconRes);
                }
                RadioButton rbSelect6 = itemView.findViewById(app.ViewIds.rbSelectItem);
                rbSelect6.setOnClickListener(new PickClickListener(1, deviceViewHolder, item));
            }
        }

        public final class DeviceViewHolder extends RecyclerView.ViewHolder {
            /**
             * Keeps a reference to the owning adapter for code that holds only the view holder.
             */
            public final DeviceAdapter adapter = DeviceAdapter.this;

            public DeviceViewHolder(View itemView) {
                super(itemView);
            }
        }

        public final class SelectAllViewHolder extends RecyclerView.ViewHolder {
            /**
             * Holds the same adapter reference as DeviceViewHolder, for the select-all row.
             */
            public final DeviceAdapter adapter = DeviceAdapter.this;

            public SelectAllViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
