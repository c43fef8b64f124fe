package com.esri.arcgisruntime.internal.portal.request;

/**
 * Portal server response to a request to add an item.
 */
public final class AddItemResponse {
  public static final String SUCCESS = "true";

  public String mSuccess;

  public String mFolder;
  public String mId;

  public String getId() {
    return mId;
  }

  /**
   * Only the exact string "true" counts as success; null or any other value gives false without
   * throwing.
   */
  public boolean isSuccess() {
    return SUCCESS.equals(mSuccess);
  }
}
