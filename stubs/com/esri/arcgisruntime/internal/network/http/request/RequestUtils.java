// Stand-in for the mapping SDK's request helpers of the portal requests: the referer header. Requests to
// this machine count as same-host and need none.
package com.esri.arcgisruntime.internal.network.http.request;

import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.security.UserCredential;
import okhttp3.HttpUrl;

public final class RequestUtils {
  private RequestUtils() {
  }

  public static boolean isSameHost(String url) {
    HttpUrl httpUrl = HttpUrl.parse(url);
    return httpUrl == null || httpUrl.host().equals("localhost") || httpUrl.host().startsWith("127.");
  }

  public static String getReferer(Credential credential, Object requestConfiguration) {
    return credential instanceof UserCredential && ((UserCredential) credential).getReferer() != null
        ? ((UserCredential) credential).getReferer() : "";
  }
}
