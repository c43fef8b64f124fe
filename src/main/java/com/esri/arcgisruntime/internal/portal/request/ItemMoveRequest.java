/*
 * Moves one item to a target folder: getUrl addresses the item where it is now, using its current
 * folder id, while execute sends the target folder as the "folder" parameter, with "/" sent for a
 * null target.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.param.Param;
import com.esri.arcgisruntime.internal.param.basic.StringParam;

import java.io.IOException;
import java.util.List;

/**
 * Represents a request to move a portal item.
 */
public final class ItemMoveRequest extends PortalRequest<ItemMoveResponse> {
  public static final String ITEM_MOVE_FROM_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/move";
  public static final String ITEM_MOVE_FROM_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/move";

  public final String mUsername;
  public final PortalItem mPortalItem;
  public final String mFolderId;

  public ItemMoveRequest(Portal portal, String username, PortalItem portalItem, String folderId) {
    super(portal, ItemMoveResponse.class);
    mUsername = username;
    mPortalItem = portalItem;
    if (folderId == null) {
      // A null target is sent as the literal "/" rather than being left out of the request.
      mFolderId = "/";
    } else {
      mFolderId = folderId;
    }
  }

  @Override
  public HttpRequest execute() throws IOException {
    final List<Param> params = getParams();
    params.add(new StringParam("folder", mFolderId));

    return buildRequest(params, true);
  }

  @Override
  public String getUrl() {
    String url;
    // Only a null current folder id selects the root form; user u, folder f and item i give
    // .../users/u/f/items/i/move, while a null folder gives .../users/u/items/i/move.
    if (mPortalItem.getFolderId() == null) { // root folder
      url = String.format(ITEM_MOVE_FROM_ROOT_ENDPOINT, mPortalUrl, mUsername, mPortalItem.getItemId());
    } else {
      url = String.format(ITEM_MOVE_FROM_FOLDER_ENDPOINT, mPortalUrl, mUsername, mPortalItem.getFolderId(), mPortalItem.getItemId());
    }
    return url;
  }
}
