// Stand-in for the mapping SDK's class PortalGroup: a group as a portal lists it.
package com.esri.arcgisruntime.portal;

public class PortalGroup {
  private String mId;
  private String mTitle;

  public String getId() {
    return mId;
  }

  public String getTitle() {
    return mTitle;
  }
}
