package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.internal.d.g.d;
import com.esri.arcgisruntime.internal.network.http.ServerRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;

/**
 * This type is used to issue POST requests to a server with raw bytes.
 */
public class PostBytesRequest extends BaseRequest<byte[]> {

  public static final String HEADER_CONTENT_TYPE = "Content-Type";

  public final byte[] mRequestBody;
  public final String mContentTypeHeader;

  public PostBytesRequest(RemoteResource resource, String url, byte[] requestBody,
      String contentTypeHeader) {
    super(resource, url);
    mRequestBody = requestBody;
    mContentTypeHeader = contentTypeHeader;
  }

  /**
   * Retrieve the response defined by this request.
   *
   * @return byte array read from the server.
   * @throws IOException
   */
  public byte[] getResponse() throws IOException {
    return requestBytes();
  }

  @Override
  public ServerRequest buildRequest() throws IOException {
    ServerRequest request;
    String token;

    // if we have credentials, get the token
    if (mResource.getCredential() != null) {
      // A token is fetched only when the resource has a credential. Otherwise no authorization
      // header can be added below.
      token = getToken();
    } else {
      token = null;
    }

    String url = getUrl();
    String urlFile = RequestUtils.getRequestUrl(url);
    // The body bytes are posted as given. The content type comes only from mContentTypeHeader.
    request = ServerRequest.create(urlFile, new d(mRequestBody));
    // set the content type of the request body
    request.addHeader(HEADER_CONTENT_TYPE, mContentTypeHeader);

    // if we have a token, set the Auth header but only if we are passing credentials
    if (token != null && shouldSendCredentials()) {
      // A token "abc" is sent as "Bearer abc".
      request.addHeader("X-Esri-Authorization", String.format("Bearer %s", token));
    }

    // URLs that are exempt get no referer header at all.
    if (!RequestUtils.isRefererExempt(url)) {
      // set the referer header for the credential
      request.addHeader("referer",
          RequestUtils.getReferer(mResource.getCredential(), getRequestConfiguration()));
    }

    // The request configuration is applied last, after every header has been added.
    return request.applyConfiguration(getRequestConfiguration());
  }

  @Override
  public String getUrl() {
    return mUrl;
  }

  @Override
  public Object getResult() throws IOException {
    return getResponse();
  }
}
