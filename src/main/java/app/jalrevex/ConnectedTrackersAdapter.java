/*
 * Binds a list of Device records to RecyclerView rows, each showing a platform label, a status
 * line, an icon and a consent button. getItemViewType chooses layout 1 when getLevel() is non-null
 * and 0 otherwise, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it.
 * Both bind branches apply the same label, status, button and icon rules; the description row also
 * sets a text from getLevel() and wires a different click listener class. Callers write
 * connectionList and consentListener directly, and the adapter reads both only at bind time.
 */
package app.jalrevex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.api.model.Device;

import com.telrelix.tmt.CDGMyMove.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedTrackersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Starts as null until a caller assigns it; it is passed to each button's click listener at bind
   * time, so reassigning it reaches only rows bound afterwards.
   */
  public Function1<? super Device, Unit> consentListener;
  /**
   * Backing rows read by position in getItemCount, getItemViewType and onBindViewHolder; after
   * changing it, the caller must call one of RecyclerView's notify methods before the rows update.
   */
  public ArrayList<Device> connectionList = new ArrayList<>();


  // Trackers that carry a description resource use the description layout
  @Override public int getItemViewType(int position) {
    // Only the null check counts: any non-null getLevel() value, 0 included, selects type 1.
    Device connectedTracker = connectionList.get(position);
    if (connectedTracker.getLevel() == null) {
      return 0;
    } else {
      return 1;
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // A null parent throws; otherwise each call inflates a new row view.
    if (parent == null) {
      throw new IllegalArgumentException("parent");
    } else {
      RecyclerView.ViewHolder holder;
      // Type 1 gets the description layout and a TrackerViewHolder; type 0, and any other value,
      // falls to the default plain layout with a TrackerItemViewHolder.
      switch (viewType) {
        case 1: {
          // attachToRoot false leaves attaching the row to RecyclerView.
          View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connected_trackers_desc, parent, false);
          Intrinsics.checkExpressionValueIsNotNull(v, "v");
          holder = new TrackerViewHolder(v);
          break;
        }
        default: {
          View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_connected_trackers, parent, false);
          Intrinsics.checkExpressionValueIsNotNull(v, "v");
          holder = new TrackerItemViewHolder(v);
        }
      }

      return holder;
    }
  }

  @Override public int getItemCount() {
    return this.connectionList.size();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // A null holder throws; a holder that is neither TrackerItemViewHolder nor TrackerViewHolder
    // is left untouched.
    if (holder == null) {
      throw new IllegalArgumentException("holder");
    } else if (holder instanceof TrackerItemViewHolder) {
      TrackerItemViewHolder itemViewHolder = (TrackerItemViewHolder) holder;
      Object item = connectionList.get(position);
      // Rejects a null entry in connectionList before the cast.
      Intrinsics.checkExpressionValueIsNotNull(item, "connectionList[position]");
      Device connection = (Device) item;
      // Read now, so this row's button keeps whatever consentListener held at this bind.
      Function1<? super Device, Unit> listener = consentListener;
      View itemView = itemViewHolder.itemView;
      String platformName;
      TextView txtDevices = (TextView) itemView.findViewById(ViewIds.txtDevices);
      Intrinsics.checkExpressionValueIsNotNull(txtDevices, "txtDevices");
      // Only ids 1 to 4 get a fixed label; a null id or any other value, such as 5, shows the
      // fallback label.
      Integer deviceId = connection.getDeviceId();
      // The Integer is unboxed only after the null check, so a null id never throws here.
      if (deviceId != null && deviceId == 1) {
        platformName = "Garmin Connect";
      } else if (deviceId != null && deviceId == 2) {
        platformName = "Google fit";
      } else if (deviceId != null && deviceId == 3) {
        platformName = "Strava";
      } else if (deviceId != null && deviceId == 4) {
        platformName = "Fitbit";
      } else {
        platformName = "Unknown consent platform";
      }

      txtDevices.setText(platformName);
      Button consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
      // The listener is replaced on every bind, so a recycled row never keeps the Device of its
      // earlier position.
      consentButton.setOnClickListener(new TrackerSelectClickListener(connection,
          listener));
      // pending is checked before connect and overrides it, so pending true with connect "true"
      // still shows the pending look.
      if (!connection.getPending()) {
        String connect = connection.getConnect();
        if (connect != null) {
          // connect is matched as an exact string; null or any other text, such as "TRUE", leaves
          // the status text, button label and background as the recycled view had them, although
          // the button is still enabled below.
          switch (connect) {
            // Disconnected: grey status text and a connect label on the btn_connected_mode
            // background.
            case "false":
              ((TextView) itemView.findViewById(ViewIds.txtStatus)).setText(
                  itemView.getContext().getString(R.string.disconnected));
              ((TextView) itemView.findViewById(ViewIds.txtStatus)).setTextColor(
                  ContextCompat.getColor(itemView.getContext(), R.color.grey_cfcfcf));
              consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
              Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
              consentButton.setText(itemView.getContext().getString(R.string.connect));
              ((Button) itemView.findViewById(ViewIds.btnConsent)).setTextColor(
                  itemView.getContext().getColor(R.color.color_white));
              consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
              Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
              consentButton.setBackground(itemView.getContext()
                  .getDrawable(R.drawable.btn_connected_mode));
              break;
            // Connected: the button offers disconnect, and its text color comes from a color state
            // list, so it can differ with button states such as enabled.
            case "true":
              ((TextView) itemView.findViewById(ViewIds.txtStatus)).setText(
                  itemView.getContext().getString(R.string.connected));
              ((TextView) itemView.findViewById(ViewIds.txtStatus)).setTextColor(
                  ContextCompat.getColor(itemView.getContext(), R.color.color_txt_connected_status));
              consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
              Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
              consentButton.setText(itemView.getContext().getString(R.string.disconnect));
              ((Button) itemView.findViewById(ViewIds.btnConsent)).setTextColor(
                  itemView.getContext().getColorStateList(R.color.txt_btn_connect_tracker));
              consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
              Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
              consentButton.setBackground(itemView.getContext()
                  .getDrawable(R.drawable.btn_disconnect_mode));
              break;
          }
        }

        // Enabling here undoes a disabled state left by an earlier pending binding of the recycled
        // row.
        consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
        Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
        consentButton.setEnabled(true);
      } else {
        // Consent is still pending: the button stays locked until it resolves
        ((TextView) itemView.findViewById(ViewIds.txtStatus)).setText(
            itemView.getContext().getString(R.string.pending));
        ((TextView) itemView.findViewById(ViewIds.txtStatus)).setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.color_overweight));
        // Label and background match the connected state, but the text color differs, and
        // setEnabled(false) at the end keeps the listener set above from being clicked.
        consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
        Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
        consentButton.setText(itemView.getContext().getString(R.string.disconnect));
        ((Button) itemView.findViewById(ViewIds.btnConsent)).setTextColor(
            itemView.getContext().getColor(R.color.color_txt_disconnected_status));
        consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
        Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
        consentButton.setBackground(itemView.getContext()
            .getDrawable(R.drawable.btn_disconnect_mode));
        consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
        Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
        consentButton.setEnabled(false);
      }

      // deviceId is read again for the icon; ids 1 to 6 each map to a drawable, while a null id or
      // any other value leaves the ImageView showing its previous image.
      deviceId = connection.getDeviceId();
      if (deviceId != null && deviceId == 1) {
        ((ImageView) itemView.findViewById(ViewIds.imvDevice)).setImageDrawable(
            itemView.getContext().getDrawable(2131165437));
      } else if (deviceId != null && deviceId == 2) {
        ((ImageView) itemView.findViewById(ViewIds.imvDevice)).setImageDrawable(
            itemView.getContext().getDrawable(2131165438));
      } else if (deviceId != null && deviceId == 3) {
        ((ImageView) itemView.findViewById(ViewIds.imvDevice)).setImageDrawable(
            itemView.getContext().getDrawable(2131165441));
      } else if (deviceId != null && deviceId == 4) {
        ((ImageView) itemView.findViewById(ViewIds.imvDevice)).setImageDrawable(
            itemView.getContext().getDrawable(2131165435));
      } else if (deviceId != null && deviceId == 5) {
        ((ImageView) itemView.findViewById(ViewIds.imvDevice)).setImageDrawable(
            itemView.getContext().getDrawable(2131165439));
      } else if (deviceId != null && deviceId == 6) {
        ((ImageView) itemView.findViewById(ViewIds.imvDevice)).setImageDrawable(
            itemView.getContext().getDrawable(2131165442));
      }
    } else if (holder instanceof TrackerViewHolder) {
      // Description row: same label, status, button and icon rules as the plain row, plus a
      // description text.
      TrackerViewHolder trackerViewHolder = (TrackerViewHolder) holder;
      Object item = connectionList.get(position);
      Intrinsics.checkExpressionValueIsNotNull(item, "connectionList[position]");
      Device connection = (Device) item;
      // Read at bind time, as in the plain row.
      Function1<? super Device, Unit> listener = consentListener;
      View itemView = trackerViewHolder.itemView;
      String platformName;
      TextView txtDevices = (TextView) itemView.findViewById(ViewIds.txtDevices);
      Intrinsics.checkExpressionValueIsNotNull(txtDevices, "txtDevices");
      Integer deviceId = connection.getDeviceId();
      if (deviceId != null && deviceId == 1) {
        platformName = "Garmin Connect";
      } else if (deviceId != null && deviceId == 2) {
        platformName = "Google fit";
      } else if (deviceId != null && deviceId == 3) {
        platformName = "Strava";
      } else if (deviceId != null && deviceId == 4) {
        platformName = "Fitbit";
      } else {
        platformName = "Unknown consent platform";
      }

      txtDevices.setText(platformName);
      // txvDesc exists only in the description layout, so only this branch sets it.
      TextView txvDesc = (TextView) itemView.findViewById(ViewIds.txvDesc);
      Intrinsics.checkExpressionValueIsNotNull(txvDesc, "txvDesc");
      // getLevel() is used as a string resource id: its intValue goes to getText, so a value that
      // names no resource makes getText throw.
      Number descriptionRes = connection.getLevel();
      CharSequence description;
      if (descriptionRes != null) {
        int resId = descriptionRes.intValue();
        description = itemView.getContext().getText(resId);
      } else {
        // A null getLevel() clears the description text.
        description = null;
      }

      txvDesc.setText(description);
      Button consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
      // This branch wires TrackerClickListener, not TrackerSelectClickListener, with the same
      // Device and listener.
      consentButton.setOnClickListener(new TrackerClickListener(connection,
          listener));
      // Same rules as the plain row: pending disables the button, and otherwise connect chooses
      // the look and the button is enabled.
      if (!connection.getPending()) {
        String connect = connection.getConnect();
        if (connect != null) {
          // Same exact-string match; unmatched values leave the previous look in place.
          switch (connect) {
            case "false":
              ((TextView) itemView.findViewById(ViewIds.txtStatus)).setText(
                  itemView.getContext().getString(R.string.disconnected));
              ((TextView) itemView.findViewById(ViewIds.txtStatus)).setTextColor(
                  ContextCompat.getColor(itemView.getContext(), R.color.grey_cfcfcf));
              consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
              Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
              consentButton.setText(itemView.getContext().getString(R.string.connect));
              ((Button) itemView.findViewById(ViewIds.btnConsent)).setTextColor(
                  itemView.getContext().getColor(R.color.color_white));
              consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
              Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
              consentButton.setBackground(itemView.getContext()
                  .getDrawable(R.drawable.btn_connected_mode));
              break;
            case "true":
              ((TextView) itemView.findViewById(ViewIds.txtStatus)).setText(
                  itemView.getContext().getString(R.string.connected));
              ((TextView) itemView.findViewById(ViewIds.txtStatus)).setTextColor(
                  ContextCompat.getColor(itemView.getContext(), R.color.color_txt_connected_status));
              consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
              Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
              consentButton.setText(itemView.getContext().getString(R.string.disconnect));
              ((Button) itemView.findViewById(ViewIds.btnConsent)).setTextColor(
                  itemView.getContext().getColorStateList(R.color.txt_btn_connect_tracker));
              consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
              Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
              consentButton.setBackground(itemView.getContext()
                  .getDrawable(R.drawable.btn_disconnect_mode));
              break;
          }
        }

        consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
        Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
        consentButton.setEnabled(true);
      } else {
        // Consent is still pending: the button stays locked until it resolves
        ((TextView) itemView.findViewById(ViewIds.txtStatus)).setText(
            itemView.getContext().getString(R.string.pending));
        ((TextView) itemView.findViewById(ViewIds.txtStatus)).setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.color_overweight));
        consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
        Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
        consentButton.setText(itemView.getContext().getString(R.string.disconnect));
        ((Button) itemView.findViewById(ViewIds.btnConsent)).setTextColor(
            itemView.getContext().getColor(R.color.color_txt_disconnected_status));
        consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
        Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
        consentButton.setBackground(itemView.getContext()
            .getDrawable(R.drawable.btn_disconnect_mode));
        consentButton = (Button) itemView.findViewById(ViewIds.btnConsent);
        Intrinsics.checkExpressionValueIsNotNull(consentButton, "btnConsent");
        consentButton.setEnabled(false);
      }

      // Same icon mapping as the plain row, and the image is likewise left untouched for ids
      // outside 1 to 6.
      deviceId = connection.getDeviceId();
      if (deviceId != null && deviceId == 1) {
        ((ImageView) itemView.findViewById(ViewIds.imvDevice)).setImageDrawable(
            itemView.getContext().getDrawable(2131165437));
      } else if (deviceId != null && deviceId == 2) {
        ((ImageView) itemView.findViewById(ViewIds.imvDevice)).setImageDrawable(
            itemView.getContext().getDrawable(2131165438));
      } else if (deviceId != null && deviceId == 3) {
        ((ImageView) itemView.findViewById(ViewIds.imvDevice)).setImageDrawable(
            itemView.getContext().getDrawable(2131165441));
      } else if (deviceId != null && deviceId == 4) {
        ((ImageView) itemView.findViewById(ViewIds.imvDevice)).setImageDrawable(
            itemView.getContext().getDrawable(2131165435));
      } else if (deviceId != null && deviceId == 5) {
        ((ImageView) itemView.findViewById(ViewIds.imvDevice)).setImageDrawable(
            itemView.getContext().getDrawable(2131165439));
      } else if (deviceId != null && deviceId == 6) {
        ((ImageView) itemView.findViewById(ViewIds.imvDevice)).setImageDrawable(
            itemView.getContext().getDrawable(2131165442));
      }
    }
  }

}
