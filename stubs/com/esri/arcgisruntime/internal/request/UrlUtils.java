// Stand-in for the mapping SDK's class UrlUtils: the scheme, host and port of a URL.
package com.esri.arcgisruntime.internal.request;

import java.net.URI;

public final class UrlUtils {
  private UrlUtils() {
  }

  public static String getHostUrl(String url) {
    URI uri = URI.create(url);
    return uri.getScheme() + "://" + uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
  }
}
