/*
 * Opens a streamed response from a URL. buildRequest turns the parameter map into name/value pairs
 * and hands the stored forcePost flag to createRequest. getStream passes the stored
 * ResponseListener to the inherited requestStream, and getResult returns that same stream.
 */
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.internal.network.http.ServerRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * StreamRequest holds parameters for getStream request.
 */
public final class StreamRequest extends BaseRequest {

  public final Map<String, String> mParams;
  /**
   * Passed unchanged as createRequest's second argument, where ResponseRequest always passes
   * false.
   */
  public final boolean mForcePost;
  /**
   * Stored as given and handed to requestStream on each getStream call.
   */
  public final ResponseListener mResponseListener;

  public StreamRequest(RemoteResource resource, String url, Map<String, String> params, boolean forcePost,
      ResponseListener responseListener) {
    super(resource, url);
    mParams = params;
    mForcePost = forcePost;
    mResponseListener = responseListener;
  }

  /**
   * Retrieve the stream defined by this request.
   * @return InputStream that represent the data read from server.
   * @throws IOException
   */
   public InputStream getStream() throws IOException {
    return requestStream(mResponseListener);
  }

  @Override
  public ServerRequest buildRequest() throws IOException {
    return createRequest(BaseRequest.toNameValuePairs(mParams), mForcePost);
  }

  @Override
  public String getUrl() {
    return mUrl;
  }

  @Override
  public Object getResult() throws IOException {
    return getStream();
  }
}
