// Stand-in for the mapping SDK's class HttpRequest: a GET or POST (form fields or a body) with headers,
// sent with OkHttp.
package com.esri.arcgisruntime.internal.network.http;

import com.esri.arcgisruntime.internal.d.k_2;
import com.esri.arcgisruntime.internal.d.y_2;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpRequest {
  private static final OkHttpClient CLIENT = new OkHttpClient();

  private final String mUrl;
  private final List<? extends y_2> mParams;
  private final boolean mPost;
  private final k_2 mBody;
  private final Map<String, String> mHeaders = new LinkedHashMap<>();

  protected HttpRequest(String url, List<? extends y_2> params, boolean post, k_2 body) {
    mUrl = url;
    mParams = params;
    mPost = post;
    mBody = body;
  }

  public static HttpRequest create(String url, List<? extends y_2> params, boolean post) {
    return new HttpRequest(url, params, post, null);
  }

  public static HttpRequest create(String url, k_2 body) {
    return new HttpRequest(url, null, true, body);
  }

  public void addHeader(String name, String value) {
    mHeaders.put(name, value);
  }

  // the configuration is not used here
  public HttpRequest setConfig(Object config) {
    return this;
  }

  /** Sends the request; the caller closes the response. */
  public Response execute() throws IOException {
    Request.Builder request = new Request.Builder();
    if (mBody != null) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      mBody.a(bytes);
      String contentType = mBody.d() != null ? mBody.d().getValue() : mHeaders.get("Content-Type");
      request.url(mUrl).post(RequestBody.create(bytes.toByteArray(), contentType != null ? MediaType.get(contentType) : null));
    } else if (mPost) {
      FormBody.Builder form = new FormBody.Builder();
      for (y_2 param : mParams) {
        form.add(param.d(), param.e());
      }
      request.url(mUrl).post(form.build());
    } else {
      HttpUrl.Builder url = HttpUrl.get(mUrl).newBuilder();
      for (y_2 param : mParams) {
        url.addQueryParameter(param.d(), param.e());
      }
      request.url(url.build());
    }
    for (Map.Entry<String, String> header : mHeaders.entrySet()) {
      request.header(header.getKey(), header.getValue());
    }
    Response response = CLIENT.newCall(request.build()).execute();
    if (!response.isSuccessful()) {
      response.close();
      throw new IOException("HTTP " + response.code() + " from " + mUrl);
    }
    return response;
  }
}
