// Stand-in for the mapping SDK's class BaseRequest: a request to a remote resource, answered as JSON, bytes,
// headers with bytes, or a stream.
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.internal.d.k.b;
import com.esri.arcgisruntime.internal.d.k.m;
import com.esri.arcgisruntime.internal.d.e_2;
import com.esri.arcgisruntime.internal.d.y_2;
import com.esri.arcgisruntime.internal.jni.CoreRequestAttachment;
import com.esri.arcgisruntime.internal.network.http.ServerRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.Response;

public abstract class BaseRequest<T> {
  protected final RemoteResource mResource;
  protected final String mUrl;

  public BaseRequest(RemoteResource resource, String url) {
    mResource = resource;
    mUrl = url != null ? url : resource.getUri();
  }

  public abstract ServerRequest buildRequest() throws IOException;

  public abstract String getUrl();

  public abstract Object getResult() throws IOException;

  public static ArrayList<y_2> toNameValuePairs(Map<String, String> values) {
    ArrayList<y_2> pairs = new ArrayList<>();
    if (values != null) {
      for (Map.Entry<String, String> value : values.entrySet()) {
        pairs.add(new m(value.getKey(), value.getValue()));
      }
    }
    return pairs;
  }

  public ServerRequest createRequest(List<y_2> params, boolean forcePost) {
    return ServerRequest.create(getUrl(), params, forcePost);
  }

  // the parameters as form fields and the attachment as a file part of one multipart POST
  public ServerRequest createAttachmentRequest(List<y_2> params, CoreRequestAttachment attachment) {
    MultipartEntity entity = new MultipartEntity(params);
    entity.addFilePart(attachment.getName(), attachment.getContentType(), attachment.getFileName(), attachment.getData());
    return ServerRequest.create(getUrl(), entity);
  }

  public String getToken() {
    return mResource.getCredential() != null ? mResource.getCredential().getToken() : null;
  }

  // credentials go only over https or to this machine
  public boolean shouldSendCredentials() {
    return getUrl().startsWith("https:") || RequestUtils.isRefererExempt(getUrl());
  }

  public Object getRequestConfiguration() {
    return null;
  }

  public String requestJson() throws IOException {
    try (Response response = buildRequest().execute()) {
      String json = response.body().string();
      if (json.trim().startsWith("{") && com.google.gson.JsonParser.parseString(json).getAsJsonObject().has("error")) {
        throw new IOException(json);
      }
      return json;
    }
  }

  public byte[] requestBytes() throws IOException {
    try (Response response = buildRequest().execute()) {
      return response.body().bytes();
    }
  }

  public RawResponse requestRawResponse() throws IOException {
    try (Response response = buildRequest().execute()) {
      e_2[] headers = new e_2[response.headers().size()];
      for (int i = 0; i < headers.length; i++) {
        headers[i] = new b(response.headers().name(i), response.headers().value(i));
      }
      return new RawResponse(headers, response.body().bytes());
    }
  }

  public InputStream requestStream(ResponseListener responseListener) throws IOException {
    try (Response response = buildRequest().execute()) {
      if (responseListener != null) {
        responseListener.onResponse(response.code());
      }
      return new ByteArrayInputStream(response.body().bytes());
    }
  }
}
