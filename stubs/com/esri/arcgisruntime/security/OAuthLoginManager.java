// Stand-in for the mapping SDK's class OAuthLoginManager: signs in to a portal with its OAuth client.
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.internal.request.OAuthRequest;
import com.esri.arcgisruntime.portal.Portal;
import java.io.IOException;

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

  // trades the authorization code for a token credential
  public OAuthTokenCredential fetchOAuthTokenCredential(String authorizationCode) throws IOException {
    return new OAuthRequest(new Portal(mPortalUrl), mClientId, mRedirectUri, authorizationCode,
        OAuthRequest.RequestType.AUTH_CODE, mExpiration).getCredential();
  }
}
