// Stand-in for the mapping SDK's class PortalInfo: the portal description a portals/self request returns.
package com.esri.arcgisruntime.portal;

public class PortalInfo {
  private String mId;
  private String mName;

  public String getId() {
    return mId;
  }

  public String getName() {
    return mName;
  }
}
