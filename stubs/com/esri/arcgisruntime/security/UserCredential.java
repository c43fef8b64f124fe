// Stand-in for the mapping SDK's class UserCredential: a user name and password, or a token and referer.
package com.esri.arcgisruntime.security;

public class UserCredential implements Credential {
  private final String mUsername;
  private final String mPassword;
  private String mToken;
  private String mReferer;

  public UserCredential(String username, String password) {
    mUsername = username;
    mPassword = password;
  }

  public static UserCredential createFromToken(String token, String referer) {
    UserCredential credential = new UserCredential(null, null);
    credential.mToken = token;
    credential.mReferer = referer;
    return credential;
  }

  public String getUsername() {
    return mUsername;
  }

  public String getPassword() {
    return mPassword;
  }

  @Override
  public String getToken() {
    return mToken;
  }

  public String getReferer() {
    return mReferer;
  }
}
