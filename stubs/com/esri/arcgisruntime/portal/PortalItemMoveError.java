// Stand-in for the mapping SDK's class PortalItemMoveError: why a portal did not move or delete an item.
package com.esri.arcgisruntime.portal;

public class PortalItemMoveError {
  private String mMessage;

  public String getMessage() {
    return mMessage;
  }
}
