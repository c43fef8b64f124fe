// Stand-in for the mapping SDK's class PortalItemGroups: the groups an item is shared with in which the
// user is an administrator.
package com.esri.arcgisruntime.portal;

import java.util.ArrayList;
import java.util.List;

public class PortalItemGroups {
  private List<PortalGroup> mAdmin = new ArrayList<>();

  public List<PortalGroup> getAdmin() {
    return mAdmin;
  }
}
