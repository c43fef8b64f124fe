/*
 * Fetches an attachment's content as a byte array. The constructor keeps the caller's query
 * parameters and the core attachment handle. When the request is built, the parameters are turned
 * into name/value pairs and passed with the handle to the inherited attachment-request factory.
 * getBytes and getResult both go through the inherited requestBytes, so either entry point yields
 * the same bytes.
 */
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.internal.convert.ArgumentChecks;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.network.http.ServerRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

/**
 * AttachmentRequest holds parameters for getBytes request.
 */
public final class AttachmentRequest extends BaseRequest<byte[]> {

  public final CoreRequestAttachment mCoreRequestAttachment;
  public final Map<String, String> mParams;

  public AttachmentRequest(RemoteResource resource, String url, Map<String, String> params,
      CoreRequestAttachment coreRequestAttachment) {
    super(resource, url);
    // Only the attachment handle is checked for null here; params is stored as given and only
    // converted later in buildRequest.
    ArgumentChecks.checkNotNull(coreRequestAttachment, "coreRequestAttachment");

    mCoreRequestAttachment = coreRequestAttachment;
    mParams = params;
  }

  /**
   * Retrieve the bytes defined by this request.
   * @return Bytes array.
   * @throws IOException
   */
   public byte[] getBytes() throws IOException {
    return requestBytes();
  }

  @Override
  public ServerRequest buildRequest() throws IOException {
    return createAttachmentRequest(BaseRequest.toNameValuePairs(mParams), mCoreRequestAttachment);
  }

  @Override
  public String getUrl() {
    return mUrl;
  }

  @Override
  public Object getResult() throws IOException {
    return getBytes();
  }
}
