// Stand-in for the mapping SDK's class OAuthTokenCredential: the fields of an OAuth token response.
package com.esri.arcgisruntime.security;

/**
 * Nothing here assigns the tokens or user name, so their getters always give null, unlike the
 * SDK's credential, which holds what the portal issued.
 */
public class OAuthTokenCredential implements Credential {
  private String mAccessToken;
  private String mRefreshToken;
  private String mUsername;
  private long mRefreshTokenExpirationInterval;

  @Override
  public String getToken() {
    return mAccessToken;
  }

  public String getRefreshToken() {
    return mRefreshToken;
  }

  public String getUsername() {
    return mUsername;
  }

  public long getRefreshTokenExpirationInterval() {
    return mRefreshTokenExpirationInterval;
  }

  public void setRefreshTokenExpirationInterval(long refreshTokenExpirationInterval) {
    mRefreshTokenExpirationInterval = refreshTokenExpirationInterval;
  }
}
