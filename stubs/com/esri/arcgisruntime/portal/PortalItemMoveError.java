// Stand-in for the mapping SDK's class PortalItemMoveError: why a portal did not move or delete an item.
package com.esri.arcgisruntime.portal;

public class PortalItemMoveError {
  private int mCode;
  private String mMessage;

  public int getCode() {
    return mCode;
  }

  public String getMessage() {
    return mMessage;
  }
}
