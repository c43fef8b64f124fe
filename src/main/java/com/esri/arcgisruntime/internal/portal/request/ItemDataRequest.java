/*
 * Fetches an item's raw data as a stream: getUrl builds the items/<id>/data URL, execute builds
 * the request, and getResult returns the stream from getInputStream instead of a parsed object.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.param.Param;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a request for an item data input stream.
 */
public final class ItemDataRequest extends PortalRequest {
  public static final String ITEM_DATA_ENDPOINT = "%s/sharing/rest/content/items/%s/data";

  public final String mItemId;

  public ItemDataRequest(Portal portal, String itemId) {
    // No result class is given because the caller receives the raw stream, not a parsed body.
    super(portal, null);
    mItemId = itemId;
  }

  public InputStream getInputStream() throws IOException {
    // no response handler is set
    return readResponse(null);
  }

  @Override
  public Object getResult() throws IOException {
    return getInputStream();
  }

  @Override
  public HttpRequest execute() throws IOException {
    // Starts from an empty list rather than getParams(), so none of the base parameters used by
    // the other requests are sent here.
    final List<Param> params = new ArrayList<>();
    return buildRequest(params, false);
  }

  @Override
  public String getUrl() {
    return String.format(ITEM_DATA_ENDPOINT, mPortalUrl, mItemId);
  }
}
