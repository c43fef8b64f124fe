package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.PortalItemMoveError;

/**
 * Portal server response to a request to move an item.
 */
public final class ItemMoveResponse {
  public static final String SUCCESS = "true";

  public String mItemId;
  public PortalItemMoveError mError;

  public String mSuccess;

  public PortalItemMoveError getError() {
    return mError;
  }

  public String getItemId() {
    return mItemId;
  }

  /**
   * Only the exact string "true" counts as success; a null mSuccess gives false without throwing.
   */
  public boolean isSuccess() {
    return SUCCESS.equals(mSuccess); 
  }
}
