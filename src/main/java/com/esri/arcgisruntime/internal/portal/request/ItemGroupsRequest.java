/*
 * Requests the groups for one item: getUrl fills the portal URL and item id into the
 * items/<id>/groups endpoint, execute sends the base parameters, and the reply is parsed into
 * PortalItemGroups.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItemGroups;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;

import java.io.IOException;

/**
 * Represents a request to fetch groups related to an item.
 */
public final class ItemGroupsRequest extends PortalRequest<PortalItemGroups> {
  public final static String ITEM_GROUPS_ENDPOINT = "%s/sharing/rest/content/items/%s/groups";

  public final String mItemId;

  public ItemGroupsRequest(Portal portal, String itemId) {
    super(portal, PortalItemGroups.class);
    mItemId = itemId;
  }

  @Override
  public HttpRequest execute() throws IOException {
    return buildRequest(getParams(), false);
  }

  @Override
  public String getUrl() {
    // For example, portal P and item abc give P/sharing/rest/content/items/abc/groups.
    return String.format(ITEM_GROUPS_ENDPOINT, mPortalUrl, mItemId);
  }
}
