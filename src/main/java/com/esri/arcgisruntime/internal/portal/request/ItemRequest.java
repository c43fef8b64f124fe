/*
 * Fetches one item by id and returns the response body as raw bytes: getUrl fills the items/<id>
 * endpoint, execute sends the base parameters, and getResult returns getBytes, which reads
 * getResponseBytes.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;

import java.io.IOException;

/**
 * Represents a request for an item's bytes.
 */
public final class ItemRequest extends PortalRequest<byte[]> {
  public static final String ITEM_ENDPOINT = "%s/sharing/rest/content/items/%s";

  public final String mItemId;

  public ItemRequest(Portal portal, String itemId) {
    // byte[].class is passed as the result type because the body is handed back unparsed.
    super(portal, byte[].class);
    mItemId = itemId;
  }

  public byte[] getBytes() throws IOException {
    return getResponseBytes();
  }

  @Override
  public Object getResult() throws IOException {
    return getBytes();
  }

  @Override
  public HttpRequest execute() throws IOException {
    return buildRequest(getParams(), false);
  }

  @Override
  public String getUrl() {
    return String.format(ITEM_ENDPOINT, mPortalUrl, mItemId);
  }
}
