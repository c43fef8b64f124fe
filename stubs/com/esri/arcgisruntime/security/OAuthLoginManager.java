// Stand-in for the mapping SDK's class OAuthLoginManager: the sign-in page of a portal's OAuth client.
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.request.OAuthRequest;

public class OAuthLoginManager {
  private final String mPortalUrl;
  private final String mClientId;
  private final String mRedirectUri;
  private final int mExpiration;

  public OAuthLoginManager(String portalUrl, String clientId, String redirectUri, int expiration) {
    mPortalUrl = portalUrl;
    mClientId = clientId;
    mRedirectUri = redirectUri;
    mExpiration = expiration;
  }

  // the page where the user signs in and is given an authorization code
  public String getAuthorizationUrl() {
    return OAuthRequest.getAuthorizationUrl(mPortalUrl, mClientId, mRedirectUri, mExpiration);
  }
}
