// Stand-in for the mapping SDK's class ServerRequest: an HttpRequest of the base request classes.
package com.esri.arcgisruntime.internal.network.http;

import com.esri.arcgisruntime.internal.d.k_2;
import com.esri.arcgisruntime.internal.d.y_2;
import java.util.List;

public class ServerRequest extends HttpRequest {
  private ServerRequest(String url, List<? extends y_2> params, boolean post, k_2 body) {
    super(url, params, post, body);
  }

  public static ServerRequest create(String url, List<? extends y_2> params, boolean post) {
    return new ServerRequest(url, params, post, null);
  }

  public static ServerRequest create(String url, k_2 body) {
    return new ServerRequest(url, null, true, body);
  }

  public ServerRequest applyConfiguration(Object configuration) {
    setConfig(configuration);
    return this;
  }
}
