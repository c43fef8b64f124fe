// Stand-in for the mapping SDK's class PortalUser: a portal user, as the portal info names the signed-in one.
package com.esri.arcgisruntime.portal;

public class PortalUser {
  private String mUsername;

  public String getUsername() {
    return mUsername;
  }
}
