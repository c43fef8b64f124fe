// Stand-in for the mapping SDK's request helpers of the base requests: portal URLs and the referer header.
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.security.Credential;

public final class RequestUtils {
  private RequestUtils() {
  }

  // the portal root of a URL: everything before /sharing
  public static String getPortalUrl(String url) {
    return url.replaceFirst("/sharing(/.*)?$", "");
  }

  // the URL without a trailing ? or &
  public static String getRequestUrl(String url) {
    return url.replaceFirst("[?&]+$", "");
  }

  public static boolean isRefererExempt(String url) {
    return com.esri.arcgisruntime.internal.network.http.request.RequestUtils.isSameHost(url);
  }

  public static String getReferer(Credential credential, Object requestConfiguration) {
    return com.esri.arcgisruntime.internal.network.http.request.RequestUtils.getReferer(credential, requestConfiguration);
  }
}
