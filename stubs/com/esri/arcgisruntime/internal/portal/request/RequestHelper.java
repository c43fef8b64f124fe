// Stand-in for the mapping SDK's class RequestHelper: a portal item's descriptive fields as parameters.
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.internal.param.Param;
import com.esri.arcgisruntime.internal.param.basic.StringParam;
import com.esri.arcgisruntime.portal.PortalItem;
import java.util.List;

public final class RequestHelper {
  private RequestHelper() {
  }

  // with clearEmpty an empty title is sent too, so the portal clears it
  public static void addPortalItemParams(List<Param> params, PortalItem portalItem, boolean clearEmpty) {
    if (clearEmpty || portalItem.getTitle() != null) {
      params.add(new StringParam("title", portalItem.getTitle() != null ? portalItem.getTitle() : ""));
    }
  }
}
