/*
 * Builds a portal group search: execute merges the base parameters from getParams with the
 * caller's search map and hands them to buildRequest, while getUrl fills the portal URL into the
 * community groups endpoint.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.param.Param;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Represents a request making a search for groups.
 */
public final class GroupSearchRequest extends PortalRequest<GroupSearchResponse> {
  public final static String GROUPS_ENDPOINT = "%s/sharing/rest/community/groups";

  public final Map<String, String> mSearchParams;

  public GroupSearchRequest(Portal portal, Map<String, String> searchParams) {
    super(portal, GroupSearchResponse.class);
    mSearchParams = searchParams;
  }

  @Override
  public HttpRequest execute() throws IOException {
    List<Param> params = getParams();
    // The caller's map entries are appended after the base parameters taken from getParams, so
    // both sets go out in one request.
    addParams(mSearchParams, params);
    return buildRequest(params, false);
  }

  @Override
  public String getUrl() {
    return String.format(GROUPS_ENDPOINT, mPortalUrl);
  }
}
