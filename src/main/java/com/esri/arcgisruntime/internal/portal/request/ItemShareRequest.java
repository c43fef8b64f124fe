package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.param.Param;
import com.esri.arcgisruntime.internal.param.basic.StringParam;
import com.esri.arcgisruntime.internal.portal.ParamUtils;
import com.esri.arcgisruntime.internal.convert.TextUtils2;

import java.io.IOException;
import java.util.List;

/**
 * Represents a request to share a PortalItem.
 */
public final class ItemShareRequest extends PortalRequest<ItemShareResponse> {
  public static final String ITEM_SHARE_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/items/%s/share";
  public static final String ITEM_SHARE_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/items/%s/share";

  public final PortalItem mPortalItem;
  public final boolean mEveryone;
  public final boolean mOrganization;
  /**
   * Null when the request shares by audience; non-null when it shares to groups.
   */
  public final Iterable<String> mGroupIds;

  /**
   * Constructs an {@code ItemShareRequest}.
   *
   * @param portal the portal to share the item to
   * @param portalItem the item to share to the portal
   * @param everyone whether to share publicly or not
   * @param organization whether to share with only members of the organization
   */
  public ItemShareRequest(Portal portal, PortalItem portalItem, boolean everyone, boolean organization) {
    // Shares by audience only; the group list stays null.
    super(portal, ItemShareResponse.class);
    mPortalItem = portalItem;
    mEveryone = everyone;
    mOrganization = organization;
    mGroupIds = null;
  }

  /**
   * Constructs an {@code ItemShareRequest}.
   *
   * @param portal the portal to share the item to
   * @param portalItem the item to share to the portal
   * @param groupIds the ids of the groups to share the item with
   */
  public ItemShareRequest(Portal portal, PortalItem portalItem, Iterable<String> groupIds) {
    // Shares to groups only; everyone and org are forced to false.
    super(portal, ItemShareResponse.class);
    mPortalItem = portalItem;
    mEveryone = false;
    mOrganization = false;
    mGroupIds = groupIds;
  }

  @Override
  public HttpRequest execute() throws IOException {
    final List<Param> params = getParams();
    // The group list takes precedence: when it is set, the everyone and org flags are not sent at
    // all.
    if (mGroupIds != null) {
      params.add(ParamUtils.createGroupsParam(mGroupIds));
    } else {
      // The flags are sent as the strings "true" and "false".
      params.add(new StringParam("everyone", String.valueOf(mEveryone)));
      params.add(new StringParam("org", String.valueOf(mOrganization)));
    }

    return buildRequest(params, true);
  }

  @Override
  public String getUrl() {
    // The path is built from the item's owner, not from the signed-in user.
    final String folderId = mPortalItem.getFolderId();
    // A null or empty folder id selects the root path.
    if (TextUtils2.isEmpty(folderId)) { // root
      return String.format(ITEM_SHARE_ROOT_ENDPOINT, mPortalUrl, mPortalItem.getOwner(), mPortalItem.getItemId());
    } else {
      return String.format(ITEM_SHARE_FOLDER_ENDPOINT, mPortalUrl, mPortalItem.getOwner(), folderId, mPortalItem.getItemId());
    }
  }

}
