package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.param.Param;
import com.esri.arcgisruntime.internal.portal.ParamUtils;
import com.esri.arcgisruntime.internal.convert.TextUtils2;

import java.io.IOException;
import java.util.List;

/**
 * Represents a request to unshare a PortalItem.
 */
public final class ItemUnshareRequest extends PortalRequest<ItemUnshareResponse> {
  public static final String ITEM_UNSHARE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/unshare";
  public static final String ITEM_UNSHARE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/unshare";

  public final PortalItem mPortalItem;
  /**
   * Unlike sharing, this request works only with groups and has no everyone or org option.
   */
  public final Iterable<String> mGroupIds;

  /**
   * Constructs an {@code ItemUnshareRequest}.
   *
   * @param portal the portal the item is shared on
   * @param portalItem the item to unshare
   * @param groupIds the ids of the groups to unshare the item from
   */
  public ItemUnshareRequest(Portal portal, PortalItem portalItem, Iterable<String> groupIds) {
    super(portal, ItemUnshareResponse.class);
    mPortalItem = portalItem;
    mGroupIds = groupIds;
  }

  @Override
  public HttpRequest execute() throws IOException {
    final List<Param> params = getParams();
    // The group ids are always sent; this request has no other way to choose what to unshare.
    params.add(ParamUtils.createGroupsParam(mGroupIds));
    return buildRequest(params, true);
  }

  @Override
  public String getUrl() {
    // The path uses the item's owner and folder; a null or empty folder id selects the root path.
    final String folderId = mPortalItem.getFolderId();
    // For example, an item with no folder produces users/<owner>/items/<id>/unshare.
    if (TextUtils2.isEmpty(folderId)) { // root
      return String.format(ITEM_UNSHARE_ROOT_ENDPOINT, mPortalUrl, mPortalItem.getOwner(), mPortalItem.getItemId());
    } else {
      return String.format(ITEM_UNSHARE_FOLDER_ENDPOINT, mPortalUrl, mPortalItem.getOwner(), folderId, mPortalItem.getItemId());
    }
  }
}
