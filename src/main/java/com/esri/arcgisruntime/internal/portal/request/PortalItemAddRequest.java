/*
 * Uploads a new item to a user's root or named folder as a multipart request. execute collects the
 * type, item metadata, optional spatial reference and token, adds the content by its kind, runs
 * the thumbnail step, then builds the HTTP request with auth and referer headers; getResult parses
 * the JSON reply into AddItemResponse. getUploadedThumbnailFileName returns null until execute has
 * run.
 */
package com.esri.arcgisruntime.internal.portal.request;

import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.portal.PortalItemContentParameters;

import com.esri.arcgisruntime.internal.network.http.HttpRequest;
import com.esri.arcgisruntime.internal.request.MultipartEntity;
import com.esri.arcgisruntime.internal.network.http.request.RequestUtils;
import com.esri.arcgisruntime.internal.param.Param;
import com.esri.arcgisruntime.internal.param.basic.StringParam;
import com.esri.arcgisruntime.internal.portal.ParamUtils;
import com.esri.arcgisruntime.internal.util.FileConverter;
import com.esri.arcgisruntime.internal.util.JsonParser;
import com.esri.arcgisruntime.internal.convert.TextUtils2;

import java.io.IOException;
import java.util.List;

/**
 * Represents a request to add an PortalItem.
 */
public final class PortalItemAddRequest extends PortalRequest {

  public static final String ITEM_ADD_ROOT_ENDPOINT = "%s/sharing/rest/content/users/%s/addItem";
  public static final String ITEM_ADD_FOLDER_ENDPOINT = "%s/sharing/rest/content/users/%s/%s/addItem";

  public final PortalItem mPortalItem;
  public final PortalItemContentParameters mContentParams;
  public final String mUsername;
  public final String mFolderId;
  /**
   * Set by execute from the value the thumbnail step returns; null before execute has run.
   */
  public String mUploadedThumbnailFileName;

  public PortalItemAddRequest(Portal portal, String username, String folderId, PortalItem portalItem,
      PortalItemContentParameters contentParams) {
    // No result class is passed; getResult parses the JSON itself into AddItemResponse.
    super(portal, null);
    mPortalItem = portalItem;
    mContentParams = contentParams;
    mUsername = username;
    mFolderId = folderId;
  }

  public AddItemResponse getAddItemResponse() throws IOException {
    return JsonParser.parse(getResponseJson(), AddItemResponse.class);
  }

  @Override
  public Object getResult() throws IOException {
    return getAddItemResponse();
  }

  @Override
  public HttpRequest execute() throws IOException {
    final List<Param> params = getParams();
    params.add(new StringParam("type", mPortalItem.getType().toString()));
    RequestHelper.addPortalItemParams(params, mPortalItem, false);
    if (TextUtils2.isNotEmpty(mPortalItem.getSpatialReferenceName())) {
      params.add(new StringParam("spatialReference", mPortalItem.getSpatialReferenceName()));
    }
    
    // The token travels one of two ways depending on useBearerToken: as a "token" form parameter
    // here, or as an X-Esri-Authorization bearer header further down.
    final String token = getToken();
    if (token != null && !useBearerToken()) {
      params.add(new StringParam("token", token));
    }

    // upload item content
    MultipartEntity multipartEntity = new MultipartEntity((List) params);
    // Only FILE content becomes a file part; JSON and URL content become the "text" and "url"
    // parameters, and SERVICE_URL throws UnsupportedOperationException.
    switch (mContentParams.getType()) {
    case FILE:
      // using file, so add to multi-part body
      final byte[] bytes = FileConverter.toBytes(mContentParams.getFile());
      multipartEntity.addFilePart("file", null, mContentParams.getFileName(), bytes);
      break;

    case JSON:
      // using jsonText, so add to params
      params.add(new StringParam("text", mContentParams.getJsonText()));
      break;

    case URL:
      // using url, so add to params
      params.add(new StringParam("url", mContentParams.getUrl()));
      break;

    case SERVICE_URL:
      throw new UnsupportedOperationException("Not implemented");
    }

    // The thumbnail step receives the same multipart entity, and the file name it returns is kept
    // for getUploadedThumbnailFileName.
    mUploadedThumbnailFileName = ParamUtils.uploadThumbnail(mPortalItem.getThumbnailData(), multipartEntity, mPortalItem);
    
    final String url = getUrl();
    final HttpRequest httpRequest = HttpRequest.create(url, multipartEntity);

    if (token != null && useBearerToken()) {
      httpRequest.addHeader("X-Esri-Authorization", String.format("Bearer %s", token));
    }
    
    // A referer header, built from the portal credential and the request config, is added only
    // when the URL is not on the same host.
    if (!RequestUtils.isSameHost(url)) {
      httpRequest.addHeader("referer", RequestUtils
          .getReferer(mPortal.getCredential(), getRequestConfig()));
    }

    return httpRequest.setConfig(getRequestConfig());
  }

  public String getUploadedThumbnailFileName() {
    return mUploadedThumbnailFileName;
  }

  @Override
  public String getUrl() {
    // A null folder id posts to the user's root addItem endpoint, so user u gives
    // .../users/u/addItem, while folder f gives .../users/u/f/addItem.
    if (mFolderId == null) {
      return String.format(ITEM_ADD_ROOT_ENDPOINT, mPortalUrl, mUsername);
    } else {
      return String.format(ITEM_ADD_FOLDER_ENDPOINT, mPortalUrl, mUsername, mFolderId);
    }
  }
}
