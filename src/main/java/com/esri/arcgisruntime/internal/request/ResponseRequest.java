package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.internal.network.http.ServerRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

/**
 * ResponseRequest holds parameters for getResponse request.
 */
public final class ResponseRequest extends BaseRequest {

  public final Map<String, String> mParams;

  public ResponseRequest(RemoteResource resource, String url, Map<String, String> params) {
    super(resource, url);
    mParams = params;
  }

  /**
   * Retrieve the response defined by this request.
   * @return RawResponse that contains the bytes read from the server and the http headers.
   * @throws IOException
   */
   public RawResponse getResponse() throws IOException {
    return requestRawResponse();
  }

  @Override
  public ServerRequest buildRequest() throws IOException {
    // Passes false as the POST flag, so this request never forces POST.
    return createRequest(BaseRequest.toNameValuePairs(mParams), false);
  }

  @Override
  public String getUrl() {
    return mUrl;
  }

  @Override
  public Object getResult() throws IOException {
    // Returns the RawResponse, which keeps the headers along with the bytes.
    return getResponse();
  }
}
