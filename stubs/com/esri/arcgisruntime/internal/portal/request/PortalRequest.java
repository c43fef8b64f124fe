// Stand-in for the mapping SDK's class PortalRequest: a request to a portal's REST API. Parameters start with
// f=json; the token goes as a form parameter, or as a bearer header over https.
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.param.Param;
import com.esri.arcgisruntime.internal.param.basic.StringParam;
import com.esri.arcgisruntime.internal.util.JsonParser;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.portal.Portal;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.Response;

public abstract class PortalRequest<T> {
  protected final Portal mPortal;
  protected final String mPortalUrl;
  private final Class<T> mResultClass;
  private String mToken;
  private boolean mRequireAuth;

  public PortalRequest(Portal portal, Class<T> resultClass) {
    mPortal = portal;
    mPortalUrl = portal.getUri();
    mResultClass = resultClass;
    mToken = portal.getCredential() != null ? portal.getCredential().getToken() : null;
  }

  public PortalRequest(RemoteResource resource, String token, boolean requireAuth, Class<T> resultClass) {
    mPortal = null;
    mPortalUrl = resource.getUri();
    mResultClass = resultClass;
    mToken = token;
    mRequireAuth = requireAuth;
  }

  public abstract HttpRequest execute() throws IOException;

  public abstract String getUrl();

  public Object getResult() throws IOException {
    return JsonParser.parse(getResponseJson(), mResultClass);
  }

  public List<Param> getParams() {
    List<Param> params = new ArrayList<>();
    params.add(new StringParam("f", "json"));
    return params;
  }

  public void addParams(Map<String, String> values, List<Param> params) {
    for (Map.Entry<String, String> value : values.entrySet()) {
      params.add(new StringParam(value.getKey(), value.getValue()));
    }
  }

  public HttpRequest buildRequest(List<Param> params, boolean post) {
    if (mToken != null && !useBearerToken()) {
      params.add(new StringParam("token", mToken));
    }
    HttpRequest request = HttpRequest.create(getUrl(), params, post);
    if (mToken != null && useBearerToken()) {
      request.addHeader("X-Esri-Authorization", "Bearer " + mToken);
    }
    return request;
  }

  public String getToken() {
    return mToken;
  }

  public void setToken(String token) {
    mToken = token;
  }

  // a request that needs sign-in fails before it is sent if it has no token
  public void setRequireAuth(boolean requireAuth) {
    mRequireAuth = requireAuth;
  }

  public boolean useBearerToken() {
    return mPortalUrl.startsWith("https:");
  }

  public Object getRequestConfig() {
    return null;
  }

  private HttpRequest send() throws IOException {
    if (mRequireAuth && mToken == null) {
      throw new IOException("Sign-in required for " + getUrl());
    }
    return execute();
  }

  public String getResponseJson() throws IOException {
    try (Response response = send().execute()) {
      return response.body().string();
    }
  }

  public byte[] getResponseBytes() throws IOException {
    try (Response response = send().execute()) {
      return response.body().bytes();
    }
  }

  public InputStream readResponse(Object responseListener) throws IOException {
    return new ByteArrayInputStream(getResponseBytes());
  }
}
