// Stand-in for the mapping SDK's class PortalInfo: the portal description a portals/self request returns,
// with the signed-in user (none for an anonymous caller).
package com.esri.arcgisruntime.portal;

public class PortalInfo {
  private String mId;
  private String mName;
  private PortalUser mUser;

  public String getId() {
    return mId;
  }

  public String getName() {
    return mName;
  }

  public PortalUser getUser() {
    return mUser;
  }
}
