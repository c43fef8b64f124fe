/*
 * Deletes one item owned by a user: getUrl picks the root or folder delete endpoint from the
 * item's folder id, and execute sends the base parameters with buildRequest's second argument set
 * to true; the reply is parsed as an ItemMoveResponse.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;

import java.io.IOException;

/**
 * Represents a request to delete a portal item.
 */
public final class ItemDeleteRequest extends PortalRequest<ItemMoveResponse> {
  public static final String ITEM_DELETE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/delete";
  public static final String ITEM_DELETE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/delete";

  public final String mUsername;
  public final PortalItem mPortalItem;

  public ItemDeleteRequest(Portal portal, String username, PortalItem portalItem) {
    super(portal, ItemMoveResponse.class);
    mUsername = username;
    mPortalItem = portalItem;
  }

  @Override
  public HttpRequest execute() throws IOException {
    return buildRequest(getParams(), true);
  }

  @Override
  public String getUrl() {
    String url;
    // Only a null folder id selects the root form; folder f and item i give
    // .../users/u/f/items/i/delete, while a null folder gives .../users/u/items/i/delete.
    if (mPortalItem.getFolderId() == null) { // root folder
      url = String.format(ITEM_DELETE_ROOT_ENDPOINT, mPortalUrl, mUsername, mPortalItem.getItemId());
    } else {
      url = String.format(ITEM_DELETE_FOLDER_ENDPOINT, mPortalUrl, mUsername, mPortalItem.getFolderId(), mPortalItem.getItemId());
    }

    return url;
  }
}
