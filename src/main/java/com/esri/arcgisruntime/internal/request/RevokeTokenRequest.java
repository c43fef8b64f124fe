/*
 * Asks the portal's oauth2/revokeToken endpoint to revoke a token for a client. buildRequest sends
 * client_id and auth_token together with a refresh_token type hint. Only REFRESH_TOKEN is handled:
 * ACCESS_TOKEN throws UnsupportedOperationException when the request is built. revoke reports
 * success by returning true once requestJson returns without throwing.
 */
package com.esri.arcgisruntime.internal.request;

import com.esri.arcgisruntime.internal.convert.TextUtils2;
import com.esri.arcgisruntime.internal.d.k.m;
import com.esri.arcgisruntime.internal.d.y_2;
import com.esri.arcgisruntime.internal.network.http.ServerRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.ArrayList;

/*-----------------------------------------------------------------------------------------------*\ 
 * 
 * Request executes a request to the server to revoke an OAuth token. The request returns true 
 * when it completes. Only refresh tokens can be revoked; revoking an access token is not 
 * implemented. 
 * 
\*-----------------------------------------------------------------------------------------------*/

public class RevokeTokenRequest extends BaseRequest {

  /**
   * The %s is filled in getUrl with the portal root derived from the normalized mUrl.
   */
  public static final String OAUTH_REVOKE_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/revokeToken?f=json";

  public final String mClientId;
  public final String mToken;
  public final TokenType mTokenType;

  public enum TokenType {
    ACCESS_TOKEN,
    REFRESH_TOKEN
  }

  public RevokeTokenRequest(RemoteResource resource, String clientId, String token, TokenType tokenType) {
    super(resource, null);
    mClientId = clientId;
    mToken = token;
    mTokenType = tokenType;
  }

  public Boolean revoke() throws IOException {
    // The parsed reply is discarded, so revoke never returns false; any failure reaches the caller
    // as an exception instead.
    requestJson();
    return true;
  }

  @Override
  public ServerRequest buildRequest() throws IOException {
    ArrayList<y_2> params = new ArrayList<>();
    params.add(new m("client_id", mClientId));
    params.add(new m("auth_token", mToken));
    // A null mTokenType would fail here, before any request is sent.
    switch (mTokenType) {
      case REFRESH_TOKEN:
        params.add(new m("token_type_hint", "refresh_token"));
        break;
      case ACCESS_TOKEN:
      default:
        throw new UnsupportedOperationException("Not implemented");
    }
    return createRequest(params, true);
  }

  @Override
  public String getUrl() {
    return String.format(OAUTH_REVOKE_TOKEN_ENDPOINT,
        RequestUtils.getPortalUrl(TextUtils2.normalizeUrl(mUrl)));
  }

  @Override
  public Object getResult() throws IOException {
    return revoke();
  }
}
