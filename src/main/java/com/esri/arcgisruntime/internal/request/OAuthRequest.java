/*
 * Obtains an OAuth token credential from the portal's oauth2/token endpoint. The constructor fixes
 * the client id, the redirect URI (falling back to the out-of-band default), the authorization
 * code or refresh token, the grant type and an expiration. buildRequest checks the parameter and
 * adds grant-specific form fields, and getUrl derives the endpoint from the portal root of mUrl.
 * getCredential parses the JSON reply into an OAuthTokenCredential and stamps the expiration on
 * it. The static getAuthorizationUrl builds the browser URL for the earlier step that yields an
 * authorization code.
 */
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.internal.convert.JsonUtils;
import com.esri.arcgisruntime.internal.convert.TextUtils2;
import com.esri.arcgisruntime.internal.d.k.m;
import com.esri.arcgisruntime.internal.d.y_2;
import com.esri.arcgisruntime.internal.network.http.ServerRequest;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.security.OAuthTokenCredential;

import java.io.IOException;
import java.util.ArrayList;

/*-----------------------------------------------------------------------------------------------*\ 
 * 
 * Request implements the REST API available at /oauth2/token. This is responsible for the 
 * creation of an instance of an OAuth credential. Which grant type it will use depends on how 
 * it's constructed. There are types available to either exchange an authorization code, refresh 
 * the credential, or exchange the refresh token. 
 * 
\*-----------------------------------------------------------------------------------------------*/

public final class OAuthRequest extends BaseRequest {

  // the default URI if none is defined for OAuth client.
  public static final String DEFAULT_REDIRECT_URI = "urn:ietf:wg:oauth:2.0:oob";

  // parameter keys
  public static final String GRANT_TYPE = "grant_type";
  public static final String REFRESH_TOKEN = "refresh_token";
  public static final String EXCHANGE_REFRESH_TOKEN = "exchange_refresh_token";

  // URL end points
  public static final String AUTHORIZATION_ENDPOINT = "%s/sharing/rest/oauth2/authorize?client_id"
      + "=%s&hideCancel=false&response_type=code&redirect_uri=%s%s";
  /**
   * Like AUTHORIZATION_ENDPOINT, this is filled with the normalized portal URL derived from mUrl.
   */
  public static final String OAUTH_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/token";

  public final String mClientId;
  public final String mRedirectUri;
  /**
   * Holds the authorization code for AUTH_CODE, or the refresh token for either refresh type.
   */
  public final String mParameter;
  public final RequestType mRequestType;
  public final long mExpiration;

  public enum RequestType {
    AUTH_CODE,
    REFRESH_TOKEN,
    EXCHANGE_REFRESH_TOKEN,
  }

  public OAuthRequest(RemoteResource resource, String clientId, String redirectUri, String parameter,
      RequestType requestType, long expiration) {
    // No URL is passed here; instead of returning mUrl directly as the simpler requests do, getUrl
    // formats the token endpoint from it.
    super(resource, null);
    mClientId = clientId;
    mRedirectUri = getRedirectUriOrDefault(redirectUri);
    mParameter = parameter;
    mRequestType = requestType;
    mExpiration = expiration;
  }

  public OAuthTokenCredential getCredential() throws IOException {
    OAuthTokenCredential credential = JsonUtils.fromJson(requestJson(), OAuthTokenCredential.class);
    // The expiration is never sent to the token endpoint; it is only copied onto the parsed
    // credential as its refresh token expiration interval.
    credential.setRefreshTokenExpirationInterval(mExpiration);
    return credential;
  }

  @Override
  public ServerRequest buildRequest() throws IOException {
    // The check runs when the request is built, not in the constructor, so a bad parameter only
    // fails at send time; for example, an empty REFRESH_TOKEN request throws "Refresh token cannot
    // be null or empty."
    if (TextUtils2.isNullOrEmpty(mParameter)) {
      String type = "";
      switch (mRequestType) {
        case AUTH_CODE:
          type = "Authorization code";
          break;
        case REFRESH_TOKEN:
        case EXCHANGE_REFRESH_TOKEN:
          type = "Refresh token";
          break;
      }
      // Parameter string cannot be empty or missing
      throw new IllegalArgumentException(type + " cannot be null or empty.");
    }

    ArrayList<y_2> params = new ArrayList<>();
    params.add(new m("client_id", mClientId));
    params.add(new m("redirect_uri", mRedirectUri));
    // AUTH_CODE sends grant_type=authorization_code with the value under "code"; both refresh
    // types send the value under refresh_token and differ only in the grant_type value.
    switch (mRequestType) {
      case AUTH_CODE:
        params.add(new m(GRANT_TYPE, "authorization_code"));
        params.add(new m("code", mParameter));
        break;
      case REFRESH_TOKEN:
        params.add(new m(GRANT_TYPE, REFRESH_TOKEN));
        params.add(new m(REFRESH_TOKEN, mParameter));
        break;
      case EXCHANGE_REFRESH_TOKEN:
        params.add(new m(GRANT_TYPE, EXCHANGE_REFRESH_TOKEN));
        params.add(new m(REFRESH_TOKEN, mParameter));
        break;
      default:
        throw new UnsupportedOperationException("Not implemented");
    }
    // True is passed as createRequest's second argument, the same slot StreamRequest fills from
    // its forcePost flag.
    return createRequest(params, true);
  }

  @Override
  public String getUrl() {
    // The URL is first normalized, then reduced to its portal root, and
    // "/sharing/rest/oauth2/token" is appended to that root.
    return String.format(OAUTH_TOKEN_ENDPOINT, RequestUtils.getPortalUrl(TextUtils2.normalizeUrl(mUrl)));
  }

  @Override
  public Object getResult() throws IOException {
    return getCredential();
  }

  public static String getAuthorizationUrl(String baseUrl, String clientId, String redirectUri,
      long expiration) {

    // Zero means no expiration parameter at all; for example, 20160 becomes "&expiration=20160",
    // filling the last %s after the redirect URI.
    String params = (expiration != 0) ? new StringBuilder("&expiration=")
        .append(String.valueOf(expiration)).toString() : "";
    return String.format(AUTHORIZATION_ENDPOINT, RequestUtils.getPortalUrl(TextUtils2.normalizeUrl(baseUrl)),
        clientId, getRedirectUriOrDefault(redirectUri), params);
  }

  public static String getRedirectUriOrDefault(String redirectUri) {
    // A null or empty redirect URI is replaced by the out-of-band default, and any other value is
    // kept as is.
    return !TextUtils2.isNotEmpty(redirectUri) ? DEFAULT_REDIRECT_URI : redirectUri;
  }
}
