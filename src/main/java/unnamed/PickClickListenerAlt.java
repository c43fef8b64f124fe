/*
 * Bridges a click on a row held by a SelectAllViewHolder to that holder's adapter, handing the
 * Device in argument to the adapter's onItemClick.
 */
package unnamed;

import android.view.View;

import app.api.model.Device;
import app.dialog.SelectDeviceDialog.DeviceAdapter.SelectAllViewHolder;
import kotlin.jvm.functions.Function1;

/** Passes the bound device to the adapter's item click callback in either mode. */
public final class PickClickListenerAlt implements View.OnClickListener {
  public final int mode;

  public final Object owner;

  /**
   * Cast to Device only when the callback is invoked.
   */
  public final Object argument;

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    if (mode != 0) {
      if (mode != 1) {
        // Modes other than 0 and 1 throw NullPointerException.
        throw null;
      }
      Function1 onItemClick = ((SelectAllViewHolder)this.owner).adapter.onItemClick;
      // A null onItemClick on the adapter makes the click a no-op.
      if (onItemClick != null)
        onItemClick.invoke((Device)argument);
      return;
    }
    Function1 onItemClick = ((SelectAllViewHolder)this.owner).adapter.onItemClick;
    if (onItemClick != null)
      onItemClick.invoke((Device)argument);
  }

  public PickClickListenerAlt(int mode, Object owner, Object argument) {
    this.mode = mode;
    this.owner = owner;
    this.argument = argument;
  }
}
