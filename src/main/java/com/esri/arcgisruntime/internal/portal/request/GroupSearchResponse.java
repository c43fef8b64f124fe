/*
 * Holds one page of group search results along with the paging counters that getTotal and
 * getNextStart read back.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.PortalGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Portal server response containing group search results.
 */
public final class GroupSearchResponse {
  public final List<PortalGroup> mResults;
  public int mNextStart;
  public String mQuery;
  public int mNum;
  public int mStart;
  public int mTotal;

  public GroupSearchResponse(){
    // The list starts empty, so getResults returns an empty list rather than null when nothing has
    // filled it.
    mResults = new ArrayList<>();
  }

  public int getTotal() {
    return mTotal;
  }

  public int getNextStart() {
    return mNextStart;
  }

  public List<PortalGroup> getResults() {
    return mResults;
  }
}
