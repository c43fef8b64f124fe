// Stand-in for the mapping SDK's class PortalItem: an item's id, owner, folder, type and descriptive fields.
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.mapping.Item;

public class PortalItem extends Item {
  private final CorePortalItem mInternal;
  private Type mType;
  private String mTitle;
  private String mItemId;
  private String mOwner;
  private String mFolderId;
  private String mSpatialReferenceName;
  private byte[] mThumbnailData;

  protected PortalItem(CorePortalItem internal) {
    mInternal = internal;
  }

  public PortalItem(Type type, String title) {
    this(new CorePortalItem());
    mType = type;
    mTitle = title;
  }

  public static PortalItem createFromInternal(CorePortalItem internal) {
    return new PortalItem(internal);
  }

  public CorePortalItem getInternal() {
    return mInternal;
  }

  public Type getType() {
    return mType;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getItemId() {
    return mItemId;
  }

  public String getOwner() {
    return mOwner;
  }

  public String getFolderId() {
    return mFolderId;
  }

  // where the item lives on its portal, once it has been added
  public void setLocation(String itemId, String owner, String folderId) {
    mItemId = itemId;
    mOwner = owner;
    mFolderId = folderId;
  }

  public String getSpatialReferenceName() {
    return mSpatialReferenceName;
  }

  public void setSpatialReferenceName(String spatialReferenceName) {
    mSpatialReferenceName = spatialReferenceName;
  }

  public byte[] getThumbnailData() {
    return mThumbnailData;
  }

  public void setThumbnailData(byte[] thumbnailData) {
    mThumbnailData = thumbnailData;
  }

  public enum Access {
    PRIVATE, PUBLIC, SHARED, ORGANIZATION, UNKNOWN
  }

  public enum Type {
    ARCGIS_PRO_ADD_IN, ARCPAD_PACKAGE, CAD_DRAWING, CSV, CITY_ENGINE_WEB_SCENE, CODE_ATTACHMENT, CODE_SAMPLE, COLOR_SET, DESKTOP_ADD_IN, DESKTOP_APPLICATION, DESKTOP_APPLICATION_TEMPLATE, DESKTOP_STYLE, DOCUMENT_LINK, EXPLORER_ADD_IN, EXPLORER_LAYER, EXPLORER_MAP, FEATURE_COLLECTION, FEATURE_COLLECTION_TEMPLATE, FEATURE_SERVICE, FILE_GEODATABASE, FORM, GEOCODING_SERVICE, GEODATA_SERVICE, GEOMETRY_SERVICE, GEOPROCESSING_PACKAGE, GEOPROCESSING_PACKAGE_PRO_VERSION, GEOPROCESSING_SAMPLE, GEOPROCESSING_SERVICE, GLOBE_DOCUMENT, GLOBE_SERVICE, IMAGE, IMAGE_COLLECTION, IMAGE_SERVICE, INSIGHTS_MODEL, INSIGHTS_PAGE, INSIGHTS_WORKBOOK, IWORK_KEYNOTE, IWORK_NUMBERS, IWORK_PAGES, KML, KML_COLLECTION, LAYER, LAYER_PACKAGE, LAYOUT, LOCATOR_PACKAGE, MAP_DOCUMENT, MAP_PACKAGE, MAP_SERVICE, MAP_TEMPLATE, MICROSOFT_EXCEL, MICROSOFT_POWERPOINT, MICROSOFT_WORD, MOBILE_APPLICATION, MOBILE_BASEMAP_PACKAGE, MOBILE_MAP_PACKAGE, NATIVE_APPLICATION, NATIVE_APPLICATION_INSTALLER, NATIVE_APPLICATION_TEMPLATE, NET_CDF, NETWORK_ANALYSIS_SERVICE, OPERATION_VIEW, OPERATIONS_DASHBOARD_ADDIN, OPERATIONS_DASHBOARD_EXTENSION, PDF, PROJECT_PACKAGE, PROJECT_TEMPLATE, PRO_MAP, PUBLISHED_MAP, RASTER_FUNCTION_TEMPLATE, RELATIONAL_DATABASE_CONNECTION, REPORT_TEMPLATE, RULE_PACKAGE, SCENE_DOCUMENT, SCENE_PACKAGE, SCENE_SERVICE, SERVICE_DEFINITION, SHAPEFILE, STATISTICAL_DATA_COLLECTION, SYMBOL_SET, TASK_FILE, TILE_PACKAGE, VECTOR_TILE_PACKAGE, VECTOR_TILE_SERVICE, VISIO_DOCUMENT, VR_360_EXPERIENCE, WFS, WMS, WMTS, WEBMAP, WEB_MAPPING_APPLICATION, WEB_SCENE, WINDOWS_MOBILE_PACKAGE, WORKFLOW_MANAGER_PACKAGE, WORKFLOW_MANAGER_SERVICE, WORKFORCE_PROJECT, SQLITE_GEODATABASE, MAP_AREA, HUB_INITIATIVE, HUB_SITE_APPLICATION, HUB_PAGE, APP_BUILDER_EXTENSION, APP_BUILDER_WIDGET_PACKAGE, DASHBOARD, ARCGIS_PRO_CONFIGURATION, CONTENT_CATEGORY_SET, INSIGHTS_THEME, MOBILE_SCENE_PACKAGE, ORIENTED_IMAGERY_CATALOG, ORTHO_MAPPING_PROJECT, ORTHO_MAPPING_TEMPLATE, SOLUTION, BUILDING_SCENE_LAYER, COMPACT_TILE_PACKAGE, DATA_STORE, DEEP_LEARNING_PACKAGE, EXCALIBUR_IMAGERY_PROJECT, GEOPACKAGE, MISSION, SITE_APPLICATION, SITE_PAGE, BIG_DATA_ANALYTIC, FEED, REAL_TIME_ANALYTIC, PRO_REPORT, QUICK_CAPTURE_PROJECT, SURVEY123_ADD_IN, URBAN_MODEL, WEB_EXPERIENCE, UNKNOWN
  }
}
