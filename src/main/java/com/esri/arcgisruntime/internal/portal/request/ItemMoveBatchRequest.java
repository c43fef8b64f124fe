/*
 * Moves several of a user's items into one folder in a single call: the constructor maps a null
 * target folder to "/", execute joins every item id into one comma-separated "items" parameter
 * beside "folder", and getUrl fills the user into the moveItems endpoint.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.param.Param;
import com.esri.arcgisruntime.internal.param.basic.StringParam;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Represents a request to move one or more portal items.
 */
public final class ItemMoveBatchRequest extends PortalRequest<ItemMoveBatchResponse> {
  public static final String ITEM_MOVE_BATCH_ENDPOINT = "%s/sharing/rest/content/users/%s/moveItems";

  public final String mUsername;
  public final Iterable<PortalItem> mPortalItems;
  public final String mFolderId;

  public ItemMoveBatchRequest(Portal portal, String username, Iterable<PortalItem> portalItems, String folderId) {
    super(portal, ItemMoveBatchResponse.class);
    mUsername = username;
    mPortalItems = portalItems;
    // a null folder id is sent as "/"
    if (folderId == null) {
      mFolderId = "/";
    } else {
      mFolderId = folderId;
    }
  }

  @Override
  public HttpRequest execute() throws IOException {
    final List<Param> params = getParams();
    
    Iterator<PortalItem> iterator = mPortalItems.iterator(); // iterator of portal items
    // The first id is taken without a hasNext check, so the iterable must hold at least one item;
    // an empty one makes next() throw NoSuchElementException.
    StringBuilder builder = new StringBuilder(iterator.next().getItemId());
    while( iterator.hasNext() ){
      // A comma goes only between ids: items a, b and c give "a,b,c", and a single item gives just
      // "a".
      builder.append( ',' );
      builder.append(iterator.next().getItemId());
    }
    
    params.add(new StringParam("items", builder.toString()));
    params.add(new StringParam("folder", mFolderId));
    
    return buildRequest(params, true);
  }

  @Override
  public String getUrl() {
    return String.format(ITEM_MOVE_BATCH_ENDPOINT, mPortalUrl, mUsername);
  }
}
