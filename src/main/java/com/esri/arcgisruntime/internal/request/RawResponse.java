/*
 * Pairs the response headers with the body bytes read from the server; both arrays are stored and
 * returned as given.
 */
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.internal.d.e_2;

public final class RawResponse {

  public final e_2[] mHeaders;
  public final byte[] mContentData;

  public RawResponse(e_2[] headers, byte[] contentData) {
    mHeaders = headers;
    mContentData = contentData;
  }

  public e_2[] getHeaders() {
    return mHeaders;
  }

  public byte[] getContentData() {
    return mContentData;
  }
}
