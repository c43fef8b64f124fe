/*
 * Requests the comments on one item: getUrl fills the portal URL and item id into the
 * items/<id>/comments endpoint, execute sends the base parameters, and the reply is parsed into
 * PortalItemCommentsResponse.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;

import java.io.IOException;

/**
 * Represents a request to fetch comments for an item.
 */
public final class PortalItemCommentsRequest extends PortalRequest<PortalItemCommentsResponse> {
  public final static String COMMENTS_ENDPOINT = "%s/sharing/rest/content/items/%s/comments";

  public final String mItemId;

  public PortalItemCommentsRequest(Portal portal, String itemId) {
    super(portal, PortalItemCommentsResponse.class);
    mItemId = itemId;
  }

  @Override
  public HttpRequest execute() throws IOException {
    // The second argument is false here, as in the groups, item and info requests, while the
    // delete and move requests pass true.
    return buildRequest(getParams(), false);
  }

  @Override
  public String getUrl() {
    return String.format(COMMENTS_ENDPOINT, mPortalUrl, mItemId);
  }
}
