/*
 * Requests portals/self for a portal, optionally with a culture: one constructor works from a bare
 * RemoteResource and token with no culture, the other from a Portal, setting token and auth
 * requirement after construction. execute adds "culture" only when one was given.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalInfo;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.param.Param;
import com.esri.arcgisruntime.internal.param.basic.StringParam;

import java.io.IOException;
import java.util.List;

/**
 * Represents a request for information about a portal.
 */
public final class PortalInfoRequest extends PortalRequest<PortalInfo> {
  public static final String INFO_ENDPOINT = "%s/sharing/rest/portals/self";

  public final String mCulture;

  public PortalInfoRequest(RemoteResource url, String token) {
    super(url, token, false, PortalInfo.class);
    // With this constructor no culture parameter is ever sent, since execute skips a null culture.
    mCulture = null;
  }

  public PortalInfoRequest(Portal portal, String culture, boolean isRequireAuth, String token) {
    super(portal, PortalInfo.class);
    mCulture = culture;
    // Token and auth flag go through setters because this super constructor takes only the portal
    // and the result class.
    setToken(token);
    setRequireAuth(isRequireAuth);
  }

  @Override
  public HttpRequest execute() throws IOException {
    List<Param> params = getParams();
    if (mCulture != null) {
      params.add(new StringParam("culture", mCulture));
    }
    return buildRequest(params, false);
  }

  @Override
  public String getUrl() {
    return String.format(INFO_ENDPOINT, mPortalUrl);
  }
}
