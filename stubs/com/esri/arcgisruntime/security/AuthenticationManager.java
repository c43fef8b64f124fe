// Stand-in for the mapping SDK's class AuthenticationManager: the OAuth configurations, by host URL.
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.request.UrlUtils;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthenticationManager {
  private static final Map<String, OAuthConfiguration> CONFIGURATIONS = new ConcurrentHashMap<>();

  private AuthenticationManager() {
  }

  public static void addOAuthConfiguration(OAuthConfiguration configuration) {
    CONFIGURATIONS.put(configuration.getPortalUrl(), configuration);
  }

  public static OAuthConfiguration getOAuthConfiguration(String url) throws MalformedURLException {
    return CONFIGURATIONS.get(UrlUtils.getHostUrl(new URL(url).toString()));
  }
}
