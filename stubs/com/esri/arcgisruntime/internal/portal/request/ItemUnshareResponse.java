// Stand-in for the mapping SDK's class ItemUnshareResponse: the portal's answer to unsharing an item.
package com.esri.arcgisruntime.internal.portal.request;

import java.util.ArrayList;
import java.util.List;

public final class ItemUnshareResponse {
  public String mItemId;
  public List<String> mNotUnsharedFrom = new ArrayList<>();

  public List<String> getNotUnsharedFrom() {
    return mNotUnsharedFrom;
  }
}
