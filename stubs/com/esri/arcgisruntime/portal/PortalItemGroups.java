// Stand-in for the mapping SDK's class PortalItemGroups: the groups an item is shared with, by the user's role.
package com.esri.arcgisruntime.portal;

import java.util.ArrayList;
import java.util.List;

public class PortalItemGroups {
  private List<PortalGroup> mAdmin = new ArrayList<>();
  private List<PortalGroup> mMember = new ArrayList<>();
  private List<PortalGroup> mOther = new ArrayList<>();

  public List<PortalGroup> getAdmin() {
    return mAdmin;
  }

  public List<PortalGroup> getMember() {
    return mMember;
  }

  public List<PortalGroup> getOther() {
    return mOther;
  }
}
