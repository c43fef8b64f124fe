package com.esri.arcgisruntime.internal.portal.request;

import java.util.ArrayList;
import java.util.List;

/**
 * Portal server response to a request to share an item.
 */
public final class ItemShareResponse {
  public String mItemId;
  /**
   * Starts empty, so getNotSharedWith() returns an empty list rather than null when nothing is
   * set.
   */
  public List<String> mNotSharedWith = new ArrayList<>();

  public List<String> getNotSharedWith() {
    return mNotSharedWith;
  }
}
