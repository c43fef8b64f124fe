// Stand-in for the mapping SDK's class ParamUtils: the groups parameter and the thumbnail part of a portal request.
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.param.Param;
import com.esri.arcgisruntime.internal.param.basic.StringParam;
import com.esri.arcgisruntime.internal.request.MultipartEntity;
import com.esri.arcgisruntime.portal.PortalItem;

public final class ParamUtils {
  private ParamUtils() {
  }

  public static Param createGroupsParam(Iterable<String> groupIds) {
    return new StringParam("groups", String.join(",", groupIds));
  }

  // adds the thumbnail as a file part and returns its file name; null when there is none
  public static String uploadThumbnail(byte[] thumbnail, MultipartEntity entity, PortalItem portalItem) {
    if (thumbnail == null) {
      return null;
    }
    String fileName = "thumbnail.png";
    entity.addFilePart("thumbnail", "image/png", fileName, thumbnail);
    return fileName;
  }
}
