// Stand-in for the mapping SDK's class PortalItemComment: one comment on an item.
package com.esri.arcgisruntime.portal;

public class PortalItemComment {
  private String mId;
  private String mComment;

  public String getId() {
    return mId;
  }

  public String getComment() {
    return mComment;
  }
}
