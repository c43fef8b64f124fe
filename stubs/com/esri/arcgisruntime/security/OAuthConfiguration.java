// Stand-in for the mapping SDK's class OAuthConfiguration: the OAuth client of a portal.
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.request.UrlUtils;

public class OAuthConfiguration {
  private final String mPortalUrl;
  private final String mClientId;
  private final String mRedirectUri;
  private final int mExpiration;

  /**
   * Declares no MalformedURLException, unlike the SDK's constructor, which throws it for a
   * malformed portal URL.
   */
  public OAuthConfiguration(String portalUrl, String clientId, String redirectUri, int expiration) {
    mPortalUrl = UrlUtils.getHostUrl(portalUrl);
    mClientId = clientId;
    mRedirectUri = redirectUri;
    mExpiration = expiration;
  }

  public String getPortalUrl() {
    return mPortalUrl;
  }

  public String getClientId() {
    return mClientId;
  }

  public String getRedirectUri() {
    return mRedirectUri;
  }

  public int getExpiration() {
    return mExpiration;
  }
}
