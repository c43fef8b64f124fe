package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.PortalItemComment;

import java.util.List;

/**
 * Portal server response containing comments for an item.
 */
public final class PortalItemCommentsResponse {
  public List<PortalItemComment> mComments;

  /**
   * No initial list, so this returns null when the response carried no comments.
   */
  public List<PortalItemComment> getComments() {
    return mComments;
  }
}
