package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureLayerInfo;
import com.esri.arcgisruntime.arcgisservices.ArcGISMapServiceSublayerInfo;
import com.esri.arcgisruntime.internal.jni.FeatureLayerKind;
import com.esri.arcgisruntime.internal.jni.MapSublayerKind;
import com.esri.arcgisruntime.internal.jni.PansharpenMode;
import com.esri.arcgisruntime.internal.jni.PortalItemKind;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.RGBRenderer;

/**
 * Utility class for converting between internal enum and type values and their public API counterparts.
 */
public final class CoreTypeConverter {

  // PortalItemKind -> PortalItem.Type
  public static PortalItem.Type toPortalItemType(PortalItemKind corePortalItemType) {
    // Removing the underscores from a public constant's name gives the core name, e.g. NET_CDF
    // becomes NETCDF and VR_360_EXPERIENCE becomes VR360EXPERIENCE. The reverse cannot be done
    // mechanically: WEBMAP has no underscore while WEB_SCENE does, and OPERATIONS_DASHBOARD_ADDIN
    // splits differently from DESKTOP_ADD_IN, so each pair is written out by hand. A null argument
    // returns null without reaching the reporter.
    if(corePortalItemType == null) return null;
    // The compiler rejects a duplicate case label but not two cases that return the same target,
    // so a slip here would silently merge two kinds and break the round trip through
    // toCorePortalItemType.
    switch(corePortalItemType) {
      case ARCGISPROADDIN:
        return PortalItem.Type.ARCGIS_PRO_ADD_IN;
      case ARCPADPACKAGE:
        return PortalItem.Type.ARCPAD_PACKAGE;
      case CADDRAWING:
        return PortalItem.Type.CAD_DRAWING;
      case CSV:
        return PortalItem.Type.CSV;
      case CITYENGINEWEBSCENE:
        return PortalItem.Type.CITY_ENGINE_WEB_SCENE;
      case CODEATTACHMENT:
        return PortalItem.Type.CODE_ATTACHMENT;
      case CODESAMPLE:
        return PortalItem.Type.CODE_SAMPLE;
      case COLORSET:
        return PortalItem.Type.COLOR_SET;
      case DESKTOPADDIN:
        return PortalItem.Type.DESKTOP_ADD_IN;
      case DESKTOPAPPLICATION:
        return PortalItem.Type.DESKTOP_APPLICATION;
      case DESKTOPAPPLICATIONTEMPLATE:
        return PortalItem.Type.DESKTOP_APPLICATION_TEMPLATE;
      case DESKTOPSTYLE:
        return PortalItem.Type.DESKTOP_STYLE;
      case DOCUMENTLINK:
        return PortalItem.Type.DOCUMENT_LINK;
      case EXPLORERADDIN:
        return PortalItem.Type.EXPLORER_ADD_IN;
      case EXPLORERLAYER:
        return PortalItem.Type.EXPLORER_LAYER;
      case EXPLORERMAP:
        return PortalItem.Type.EXPLORER_MAP;
      case FEATURECOLLECTION:
        return PortalItem.Type.FEATURE_COLLECTION;
      case FEATURECOLLECTIONTEMPLATE:
        return PortalItem.Type.FEATURE_COLLECTION_TEMPLATE;
      case FEATURESERVICE:
        return PortalItem.Type.FEATURE_SERVICE;
      case FILEGEODATABASE:
        return PortalItem.Type.FILE_GEODATABASE;
      case FORM:
        return PortalItem.Type.FORM;
      case GEOCODINGSERVICE:
        return PortalItem.Type.GEOCODING_SERVICE;
      case GEODATASERVICE:
        return PortalItem.Type.GEODATA_SERVICE;
      case GEOMETRYSERVICE:
        return PortalItem.Type.GEOMETRY_SERVICE;
      case GEOPROCESSINGPACKAGE:
        return PortalItem.Type.GEOPROCESSING_PACKAGE;
      case GEOPROCESSINGPACKAGEPROVERSION:
        return PortalItem.Type.GEOPROCESSING_PACKAGE_PRO_VERSION;
      case GEOPROCESSINGSAMPLE:
        return PortalItem.Type.GEOPROCESSING_SAMPLE;
      case GEOPROCESSINGSERVICE:
        return PortalItem.Type.GEOPROCESSING_SERVICE;
      case GLOBEDOCUMENT:
        return PortalItem.Type.GLOBE_DOCUMENT;
      case GLOBESERVICE:
        return PortalItem.Type.GLOBE_SERVICE;
      case IMAGE:
        return PortalItem.Type.IMAGE;
      case IMAGECOLLECTION:
        return PortalItem.Type.IMAGE_COLLECTION;
      case IMAGESERVICE:
        return PortalItem.Type.IMAGE_SERVICE;
      case INSIGHTSMODEL:
        return PortalItem.Type.INSIGHTS_MODEL;
      case INSIGHTSPAGE:
        return PortalItem.Type.INSIGHTS_PAGE;
      case INSIGHTSWORKBOOK:
        return PortalItem.Type.INSIGHTS_WORKBOOK;
      case IWORKKEYNOTE:
        return PortalItem.Type.IWORK_KEYNOTE;
      case IWORKNUMBERS:
        return PortalItem.Type.IWORK_NUMBERS;
      case IWORKPAGES:
        return PortalItem.Type.IWORK_PAGES;
      case KML:
        return PortalItem.Type.KML;
      case KMLCOLLECTION:
        return PortalItem.Type.KML_COLLECTION;
      case LAYER:
        return PortalItem.Type.LAYER;
      case LAYERPACKAGE:
        return PortalItem.Type.LAYER_PACKAGE;
      case LAYOUT:
        return PortalItem.Type.LAYOUT;
      case LOCATORPACKAGE:
        return PortalItem.Type.LOCATOR_PACKAGE;
      case MAPDOCUMENT:
        return PortalItem.Type.MAP_DOCUMENT;
      case MAPPACKAGE:
        return PortalItem.Type.MAP_PACKAGE;
      case MAPSERVICE:
        return PortalItem.Type.MAP_SERVICE;
      case MAPTEMPLATE:
        return PortalItem.Type.MAP_TEMPLATE;
      case MICROSOFTEXCEL:
        return PortalItem.Type.MICROSOFT_EXCEL;
      case MICROSOFTPOWERPOINT:
        return PortalItem.Type.MICROSOFT_POWERPOINT;
      case MICROSOFTWORD:
        return PortalItem.Type.MICROSOFT_WORD;
      case MOBILEAPPLICATION:
        return PortalItem.Type.MOBILE_APPLICATION;
      case MOBILEBASEMAPPACKAGE:
        return PortalItem.Type.MOBILE_BASEMAP_PACKAGE;
      case MOBILEMAPPACKAGE:
        return PortalItem.Type.MOBILE_MAP_PACKAGE;
      case NATIVEAPPLICATION:
        return PortalItem.Type.NATIVE_APPLICATION;
      case NATIVEAPPLICATIONINSTALLER:
        return PortalItem.Type.NATIVE_APPLICATION_INSTALLER;
      case NATIVEAPPLICATIONTEMPLATE:
        return PortalItem.Type.NATIVE_APPLICATION_TEMPLATE;
      // The public constant splits NET and CDF; the core constant does not.
      case NETCDF:
        return PortalItem.Type.NET_CDF;
      case NETWORKANALYSISSERVICE:
        return PortalItem.Type.NETWORK_ANALYSIS_SERVICE;
      case OPERATIONVIEW:
        return PortalItem.Type.OPERATION_VIEW;
      // ADDIN stays one word on both sides here, unlike DESKTOP_ADD_IN and ARCGIS_PRO_ADD_IN.
      case OPERATIONSDASHBOARDADDIN:
        return PortalItem.Type.OPERATIONS_DASHBOARD_ADDIN;
      case OPERATIONSDASHBOARDEXTENSION:
        return PortalItem.Type.OPERATIONS_DASHBOARD_EXTENSION;
      case PDF:
        return PortalItem.Type.PDF;
      case PROJECTPACKAGE:
        return PortalItem.Type.PROJECT_PACKAGE;
      case PROJECTTEMPLATE:
        return PortalItem.Type.PROJECT_TEMPLATE;
      case PROMAP:
        return PortalItem.Type.PRO_MAP;
      case PUBLISHEDMAP:
        return PortalItem.Type.PUBLISHED_MAP;
      case RASTERFUNCTIONTEMPLATE:
        return PortalItem.Type.RASTER_FUNCTION_TEMPLATE;
      case RELATIONALDATABASECONNECTION:
        return PortalItem.Type.RELATIONAL_DATABASE_CONNECTION;
      case REPORTTEMPLATE:
        return PortalItem.Type.REPORT_TEMPLATE;
      case RULEPACKAGE:
        return PortalItem.Type.RULE_PACKAGE;
      case SCENEDOCUMENT:
        return PortalItem.Type.SCENE_DOCUMENT;
      case SCENEPACKAGE:
        return PortalItem.Type.SCENE_PACKAGE;
      case SCENESERVICE:
        return PortalItem.Type.SCENE_SERVICE;
      case SERVICEDEFINITION:
        return PortalItem.Type.SERVICE_DEFINITION;
      case SHAPEFILE:
        return PortalItem.Type.SHAPEFILE;
      case STATISTICALDATACOLLECTION:
        return PortalItem.Type.STATISTICAL_DATA_COLLECTION;
      case SYMBOLSET:
        return PortalItem.Type.SYMBOL_SET;
      case TASKFILE:
        return PortalItem.Type.TASK_FILE;
      case TILEPACKAGE:
        return PortalItem.Type.TILE_PACKAGE;
      case VECTORTILEPACKAGE:
        return PortalItem.Type.VECTOR_TILE_PACKAGE;
      case VECTORTILESERVICE:
        return PortalItem.Type.VECTOR_TILE_SERVICE;
      case VISIODOCUMENT:
        return PortalItem.Type.VISIO_DOCUMENT;
      // The digits form their own word in the public name, VR_360_EXPERIENCE.
      case VR360EXPERIENCE:
        return PortalItem.Type.VR_360_EXPERIENCE;
      case WFS:
        return PortalItem.Type.WFS;
      case WMS:
        return PortalItem.Type.WMS;
      case WMTS:
        return PortalItem.Type.WMTS;
      // The public WEBMAP has no underscore, unlike WEB_SCENE and WEB_MAPPING_APPLICATION.
      case WEBMAP:
        return PortalItem.Type.WEBMAP;
      case WEBMAPPINGAPPLICATION:
        return PortalItem.Type.WEB_MAPPING_APPLICATION;
      case WEBSCENE:
        return PortalItem.Type.WEB_SCENE;
      case WINDOWSMOBILEPACKAGE:
        return PortalItem.Type.WINDOWS_MOBILE_PACKAGE;
      case WORKFLOWMANAGERPACKAGE:
        return PortalItem.Type.WORKFLOW_MANAGER_PACKAGE;
      case WORKFLOWMANAGERSERVICE:
        return PortalItem.Type.WORKFLOW_MANAGER_SERVICE;
      case WORKFORCEPROJECT:
        return PortalItem.Type.WORKFORCE_PROJECT;
      case SQLITEGEODATABASE:
        return PortalItem.Type.SQLITE_GEODATABASE;
      case MAPAREA:
        return PortalItem.Type.MAP_AREA;
      case HUBINITIATIVE:
        return PortalItem.Type.HUB_INITIATIVE;
      case HUBSITEAPPLICATION:
        return PortalItem.Type.HUB_SITE_APPLICATION;
      case HUBPAGE:
        return PortalItem.Type.HUB_PAGE;
      case APPBUILDEREXTENSION:
        return PortalItem.Type.APP_BUILDER_EXTENSION;
      case APPBUILDERWIDGETPACKAGE:
        return PortalItem.Type.APP_BUILDER_WIDGET_PACKAGE;
      case DASHBOARD:
        return PortalItem.Type.DASHBOARD;
      case ARCGISPROCONFIGURATION:
        return PortalItem.Type.ARCGIS_PRO_CONFIGURATION;
      case CONTENTCATEGORYSET:
        return PortalItem.Type.CONTENT_CATEGORY_SET;
      case INSIGHTSTHEME:
        return PortalItem.Type.INSIGHTS_THEME;
      case MOBILESCENEPACKAGE:
        return PortalItem.Type.MOBILE_SCENE_PACKAGE;
      case ORIENTEDIMAGERYCATALOG:
        return PortalItem.Type.ORIENTED_IMAGERY_CATALOG;
      case ORTHOMAPPINGPROJECT:
        return PortalItem.Type.ORTHO_MAPPING_PROJECT;
      case ORTHOMAPPINGTEMPLATE:
        return PortalItem.Type.ORTHO_MAPPING_TEMPLATE;
      case SOLUTION:
        return PortalItem.Type.SOLUTION;
      case BUILDINGSCENELAYER:
        return PortalItem.Type.BUILDING_SCENE_LAYER;
      case COMPACTTILEPACKAGE:
        return PortalItem.Type.COMPACT_TILE_PACKAGE;
      case DATASTORE:
        return PortalItem.Type.DATA_STORE;
      case DEEPLEARNINGPACKAGE:
        return PortalItem.Type.DEEP_LEARNING_PACKAGE;
      case EXCALIBURIMAGERYPROJECT:
        return PortalItem.Type.EXCALIBUR_IMAGERY_PROJECT;
      case GEOPACKAGE:
        return PortalItem.Type.GEOPACKAGE;
      case MISSION:
        return PortalItem.Type.MISSION;
      case SITEAPPLICATION:
        return PortalItem.Type.SITE_APPLICATION;
      case SITEPAGE:
        return PortalItem.Type.SITE_PAGE;
      case BIGDATAANALYTIC:
        return PortalItem.Type.BIG_DATA_ANALYTIC;
      case FEED:
        return PortalItem.Type.FEED;
      case REALTIMEANALYTIC:
        return PortalItem.Type.REAL_TIME_ANALYTIC;
      case PROREPORT:
        return PortalItem.Type.PRO_REPORT;
      case QUICKCAPTUREPROJECT:
        return PortalItem.Type.QUICK_CAPTURE_PROJECT;
      case SURVEY123ADDIN:
        return PortalItem.Type.SURVEY123_ADD_IN;
      case URBANMODEL:
        return PortalItem.Type.URBAN_MODEL;
      case WEBEXPERIENCE:
        return PortalItem.Type.WEB_EXPERIENCE;
      // UNKNOWN has its own case, so it converts to UNKNOWN and never reaches the default; a null
      // result comes only from a null argument or an unlisted constant.
      case UNKNOWN:
        return PortalItem.Type.UNKNOWN;
      default:
        // Reached by any PortalItemKind constant without a case above, for example one added to
        // the enum with no matching entry here. If the reporter returns, the caller gets null, the
        // same result as a null argument, so a null result alone does not show which of the two
        // happened.
        ConversionErrorReporter.reportUnsupportedConversion("CorePortalItemType", corePortalItemType, "PortalItem.Type");
        return null;
    }
  }

  // PortalItem.Type -> PortalItemKind
  public static PortalItemKind toCorePortalItemType(PortalItem.Type portalItemType) {
    // Inverse of toPortalItemType. The two switches must list the same pairs in opposite
    // directions; a constant added to only one enum, or to only one switch, falls to a default
    // branch and comes back as null.
    if(portalItemType == null) return null;
    switch(portalItemType) {
      case ARCGIS_PRO_ADD_IN:
        return PortalItemKind.ARCGISPROADDIN;
      case ARCPAD_PACKAGE:
        return PortalItemKind.ARCPADPACKAGE;
      case CAD_DRAWING:
        return PortalItemKind.CADDRAWING;
      case CSV:
        return PortalItemKind.CSV;
      case CITY_ENGINE_WEB_SCENE:
        return PortalItemKind.CITYENGINEWEBSCENE;
      case CODE_ATTACHMENT:
        return PortalItemKind.CODEATTACHMENT;
      case CODE_SAMPLE:
        return PortalItemKind.CODESAMPLE;
      case COLOR_SET:
        return PortalItemKind.COLORSET;
      case DESKTOP_ADD_IN:
        return PortalItemKind.DESKTOPADDIN;
      case DESKTOP_APPLICATION:
        return PortalItemKind.DESKTOPAPPLICATION;
      case DESKTOP_APPLICATION_TEMPLATE:
        return PortalItemKind.DESKTOPAPPLICATIONTEMPLATE;
      case DESKTOP_STYLE:
        return PortalItemKind.DESKTOPSTYLE;
      case DOCUMENT_LINK:
        return PortalItemKind.DOCUMENTLINK;
      case EXPLORER_ADD_IN:
        return PortalItemKind.EXPLORERADDIN;
      case EXPLORER_LAYER:
        return PortalItemKind.EXPLORERLAYER;
      case EXPLORER_MAP:
        return PortalItemKind.EXPLORERMAP;
      case FEATURE_COLLECTION:
        return PortalItemKind.FEATURECOLLECTION;
      case FEATURE_COLLECTION_TEMPLATE:
        return PortalItemKind.FEATURECOLLECTIONTEMPLATE;
      case FEATURE_SERVICE:
        return PortalItemKind.FEATURESERVICE;
      case FILE_GEODATABASE:
        return PortalItemKind.FILEGEODATABASE;
      case FORM:
        return PortalItemKind.FORM;
      case GEOCODING_SERVICE:
        return PortalItemKind.GEOCODINGSERVICE;
      case GEODATA_SERVICE:
        return PortalItemKind.GEODATASERVICE;
      case GEOMETRY_SERVICE:
        return PortalItemKind.GEOMETRYSERVICE;
      case GEOPROCESSING_PACKAGE:
        return PortalItemKind.GEOPROCESSINGPACKAGE;
      case GEOPROCESSING_PACKAGE_PRO_VERSION:
        return PortalItemKind.GEOPROCESSINGPACKAGEPROVERSION;
      case GEOPROCESSING_SAMPLE:
        return PortalItemKind.GEOPROCESSINGSAMPLE;
      case GEOPROCESSING_SERVICE:
        return PortalItemKind.GEOPROCESSINGSERVICE;
      case GLOBE_DOCUMENT:
        return PortalItemKind.GLOBEDOCUMENT;
      case GLOBE_SERVICE:
        return PortalItemKind.GLOBESERVICE;
      case IMAGE:
        return PortalItemKind.IMAGE;
      case IMAGE_COLLECTION:
        return PortalItemKind.IMAGECOLLECTION;
      case IMAGE_SERVICE:
        return PortalItemKind.IMAGESERVICE;
      case INSIGHTS_MODEL:
        return PortalItemKind.INSIGHTSMODEL;
      case INSIGHTS_PAGE:
        return PortalItemKind.INSIGHTSPAGE;
      case INSIGHTS_WORKBOOK:
        return PortalItemKind.INSIGHTSWORKBOOK;
      case IWORK_KEYNOTE:
        return PortalItemKind.IWORKKEYNOTE;
      case IWORK_NUMBERS:
        return PortalItemKind.IWORKNUMBERS;
      case IWORK_PAGES:
        return PortalItemKind.IWORKPAGES;
      case KML:
        return PortalItemKind.KML;
      case KML_COLLECTION:
        return PortalItemKind.KMLCOLLECTION;
      case LAYER:
        return PortalItemKind.LAYER;
      case LAYER_PACKAGE:
        return PortalItemKind.LAYERPACKAGE;
      case LAYOUT:
        return PortalItemKind.LAYOUT;
      case LOCATOR_PACKAGE:
        return PortalItemKind.LOCATORPACKAGE;
      case MAP_DOCUMENT:
        return PortalItemKind.MAPDOCUMENT;
      case MAP_PACKAGE:
        return PortalItemKind.MAPPACKAGE;
      case MAP_SERVICE:
        return PortalItemKind.MAPSERVICE;
      case MAP_TEMPLATE:
        return PortalItemKind.MAPTEMPLATE;
      case MICROSOFT_EXCEL:
        return PortalItemKind.MICROSOFTEXCEL;
      case MICROSOFT_POWERPOINT:
        return PortalItemKind.MICROSOFTPOWERPOINT;
      case MICROSOFT_WORD:
        return PortalItemKind.MICROSOFTWORD;
      case MOBILE_APPLICATION:
        return PortalItemKind.MOBILEAPPLICATION;
      case MOBILE_BASEMAP_PACKAGE:
        return PortalItemKind.MOBILEBASEMAPPACKAGE;
      case MOBILE_MAP_PACKAGE:
        return PortalItemKind.MOBILEMAPPACKAGE;
      case NATIVE_APPLICATION:
        return PortalItemKind.NATIVEAPPLICATION;
      case NATIVE_APPLICATION_INSTALLER:
        return PortalItemKind.NATIVEAPPLICATIONINSTALLER;
      case NATIVE_APPLICATION_TEMPLATE:
        return PortalItemKind.NATIVEAPPLICATIONTEMPLATE;
      // Reverse of the NETCDF case; the underscore exists only in the public name.
      case NET_CDF:
        return PortalItemKind.NETCDF;
      case NETWORK_ANALYSIS_SERVICE:
        return PortalItemKind.NETWORKANALYSISSERVICE;
      case OPERATION_VIEW:
        return PortalItemKind.OPERATIONVIEW;
      case OPERATIONS_DASHBOARD_ADDIN:
        return PortalItemKind.OPERATIONSDASHBOARDADDIN;
      case OPERATIONS_DASHBOARD_EXTENSION:
        return PortalItemKind.OPERATIONSDASHBOARDEXTENSION;
      case PDF:
        return PortalItemKind.PDF;
      case PROJECT_PACKAGE:
        return PortalItemKind.PROJECTPACKAGE;
      case PROJECT_TEMPLATE:
        return PortalItemKind.PROJECTTEMPLATE;
      case PRO_MAP:
        return PortalItemKind.PROMAP;
      case PUBLISHED_MAP:
        return PortalItemKind.PUBLISHEDMAP;
      case RASTER_FUNCTION_TEMPLATE:
        return PortalItemKind.RASTERFUNCTIONTEMPLATE;
      case RELATIONAL_DATABASE_CONNECTION:
        return PortalItemKind.RELATIONALDATABASECONNECTION;
      case REPORT_TEMPLATE:
        return PortalItemKind.REPORTTEMPLATE;
      case RULE_PACKAGE:
        return PortalItemKind.RULEPACKAGE;
      case SCENE_DOCUMENT:
        return PortalItemKind.SCENEDOCUMENT;
      case SCENE_PACKAGE:
        return PortalItemKind.SCENEPACKAGE;
      case SCENE_SERVICE:
        return PortalItemKind.SCENESERVICE;
      case SERVICE_DEFINITION:
        return PortalItemKind.SERVICEDEFINITION;
      case SHAPEFILE:
        return PortalItemKind.SHAPEFILE;
      case STATISTICAL_DATA_COLLECTION:
        return PortalItemKind.STATISTICALDATACOLLECTION;
      case SYMBOL_SET:
        return PortalItemKind.SYMBOLSET;
      case TASK_FILE:
        return PortalItemKind.TASKFILE;
      case TILE_PACKAGE:
        return PortalItemKind.TILEPACKAGE;
      case VECTOR_TILE_PACKAGE:
        return PortalItemKind.VECTORTILEPACKAGE;
      case VECTOR_TILE_SERVICE:
        return PortalItemKind.VECTORTILESERVICE;
      case VISIO_DOCUMENT:
        return PortalItemKind.VISIODOCUMENT;
      case VR_360_EXPERIENCE:
        return PortalItemKind.VR360EXPERIENCE;
      case WFS:
        return PortalItemKind.WFS;
      case WMS:
        return PortalItemKind.WMS;
      case WMTS:
        return PortalItemKind.WMTS;
      case WEBMAP:
        return PortalItemKind.WEBMAP;
      case WEB_MAPPING_APPLICATION:
        return PortalItemKind.WEBMAPPINGAPPLICATION;
      case WEB_SCENE:
        return PortalItemKind.WEBSCENE;
      case WINDOWS_MOBILE_PACKAGE:
        return PortalItemKind.WINDOWSMOBILEPACKAGE;
      case WORKFLOW_MANAGER_PACKAGE:
        return PortalItemKind.WORKFLOWMANAGERPACKAGE;
      case WORKFLOW_MANAGER_SERVICE:
        return PortalItemKind.WORKFLOWMANAGERSERVICE;
      case WORKFORCE_PROJECT:
        return PortalItemKind.WORKFORCEPROJECT;
      case SQLITE_GEODATABASE:
        return PortalItemKind.SQLITEGEODATABASE;
      case MAP_AREA:
        return PortalItemKind.MAPAREA;
      case HUB_INITIATIVE:
        return PortalItemKind.HUBINITIATIVE;
      case HUB_SITE_APPLICATION:
        return PortalItemKind.HUBSITEAPPLICATION;
      case HUB_PAGE:
        return PortalItemKind.HUBPAGE;
      case APP_BUILDER_EXTENSION:
        return PortalItemKind.APPBUILDEREXTENSION;
      case APP_BUILDER_WIDGET_PACKAGE:
        return PortalItemKind.APPBUILDERWIDGETPACKAGE;
      case DASHBOARD:
        return PortalItemKind.DASHBOARD;
      case ARCGIS_PRO_CONFIGURATION:
        return PortalItemKind.ARCGISPROCONFIGURATION;
      case CONTENT_CATEGORY_SET:
        return PortalItemKind.CONTENTCATEGORYSET;
      case INSIGHTS_THEME:
        return PortalItemKind.INSIGHTSTHEME;
      case MOBILE_SCENE_PACKAGE:
        return PortalItemKind.MOBILESCENEPACKAGE;
      case ORIENTED_IMAGERY_CATALOG:
        return PortalItemKind.ORIENTEDIMAGERYCATALOG;
      case ORTHO_MAPPING_PROJECT:
        return PortalItemKind.ORTHOMAPPINGPROJECT;
      case ORTHO_MAPPING_TEMPLATE:
        return PortalItemKind.ORTHOMAPPINGTEMPLATE;
      case SOLUTION:
        return PortalItemKind.SOLUTION;
      case BUILDING_SCENE_LAYER:
        return PortalItemKind.BUILDINGSCENELAYER;
      case COMPACT_TILE_PACKAGE:
        return PortalItemKind.COMPACTTILEPACKAGE;
      case DATA_STORE:
        return PortalItemKind.DATASTORE;
      case DEEP_LEARNING_PACKAGE:
        return PortalItemKind.DEEPLEARNINGPACKAGE;
      case EXCALIBUR_IMAGERY_PROJECT:
        return PortalItemKind.EXCALIBURIMAGERYPROJECT;
      case GEOPACKAGE:
        return PortalItemKind.GEOPACKAGE;
      case MISSION:
        return PortalItemKind.MISSION;
      case SITE_APPLICATION:
        return PortalItemKind.SITEAPPLICATION;
      case SITE_PAGE:
        return PortalItemKind.SITEPAGE;
      case BIG_DATA_ANALYTIC:
        return PortalItemKind.BIGDATAANALYTIC;
      case FEED:
        return PortalItemKind.FEED;
      case REAL_TIME_ANALYTIC:
        return PortalItemKind.REALTIMEANALYTIC;
      case PRO_REPORT:
        return PortalItemKind.PROREPORT;
      case QUICK_CAPTURE_PROJECT:
        return PortalItemKind.QUICKCAPTUREPROJECT;
      case SURVEY123_ADD_IN:
        return PortalItemKind.SURVEY123ADDIN;
      case URBAN_MODEL:
        return PortalItemKind.URBANMODEL;
      case WEB_EXPERIENCE:
        return PortalItemKind.WEBEXPERIENCE;
      case UNKNOWN:
        return PortalItemKind.UNKNOWN;
      default:
        // Mirror of the default in toPortalItemType, with the source and target names in the
        // opposite order because this conversion runs from the public type to the core type.
        ConversionErrorReporter.reportUnsupportedConversion("PortalItem.Type", portalItemType, "CorePortalItemType");
        return null;
    }
  }

  // FeatureLayerKind -> ArcGISFeatureLayerInfo.ServiceType
  public static ArcGISFeatureLayerInfo.ServiceType toFeatureLayerServiceType(FeatureLayerKind coreFeatureLayerServiceType) {
    // Unlike the portal item and pansharpen converters, this method has no null check, so callers
    // must pass a non-null value: a switch on a null enum reference throws NullPointerException
    // before any case is tested.
    switch(coreFeatureLayerServiceType) {
      case LAYER:
        return ArcGISFeatureLayerInfo.ServiceType.LAYER;
      case ANNOTATION_LAYER:
        return ArcGISFeatureLayerInfo.ServiceType.ANNOTATION_LAYER;
      case TABLE:
        return ArcGISFeatureLayerInfo.ServiceType.TABLE;
      case GROUP_LAYER:
        return ArcGISFeatureLayerInfo.ServiceType.GROUP_LAYER;
      // UNKNOWN maps to UNKNOWN; only constants without a case return null. Core and public
      // constant names are identical in this mapping.
      case UNKNOWN:
        return ArcGISFeatureLayerInfo.ServiceType.UNKNOWN;
      default:
        // The input is the core enum, so the class-based reportUnsupportedCoreValue is used with
        // the public target class, the same pattern toPansharpenType follows.
        ConversionErrorReporter.reportUnsupportedCoreValue(ArcGISFeatureLayerInfo.ServiceType.class, coreFeatureLayerServiceType);
        return null;
    }
  }

  // MapSublayerKind -> ArcGISMapServiceSublayerInfo.ServiceType
  public static ArcGISMapServiceSublayerInfo.ServiceType toSublayerServiceType(MapSublayerKind coreSublayerServiceType) {
    // Same precondition as toFeatureLayerServiceType: the argument must be non-null, because
    // switching on a null enum throws NullPointerException instead of returning null.
    switch(coreSublayerServiceType) {
      case FEATURE_LAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.FEATURE_LAYER;
      case TABLE:
        return ArcGISMapServiceSublayerInfo.ServiceType.TABLE;
      case GROUP_LAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.GROUP_LAYER;
      case RASTER_LAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.RASTER_LAYER;
      case NETWORK_ANALYSIS_LAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.NETWORK_ANALYSIS_LAYER;
      // As in the feature layer mapping, UNKNOWN is passed through rather than treated as
      // unsupported.
      case UNKNOWN:
        return ArcGISMapServiceSublayerInfo.ServiceType.UNKNOWN;
      default:
        ConversionErrorReporter.reportUnsupportedCoreValue(ArcGISMapServiceSublayerInfo.ServiceType.class, coreSublayerServiceType);
        return null;
    }
  }

  // PansharpenMode <-> RGBRenderer.PansharpenType

  public static PansharpenMode toPansharpenMode(RGBRenderer.PansharpenType pansharpenType) {
    // Null maps to null in both pansharpen directions, as it does in the portal item converters.
    if(pansharpenType == null) return null;
    switch(pansharpenType) {
      case NONE:
        return PansharpenMode.NONE;
      case IHS:
        return PansharpenMode.IHS;
      case BROVEY:
        return PansharpenMode.BROVEY;
      case MEAN:
        return PansharpenMode.MEAN;
      case ESRI:
        return PansharpenMode.ESRI;
      // GRAM_SCHMIDT is the only pair in this mapping whose names differ: the core constant has no
      // underscore.
      case GRAM_SCHMIDT:
        return PansharpenMode.GRAMSCHMIDT;
      default:
        // The input here is the public enum, hence reportUnsupportedPublicValue with the public
        // class; toPansharpenType, going the other way, uses reportUnsupportedCoreValue.
        ConversionErrorReporter.reportUnsupportedPublicValue(RGBRenderer.PansharpenType.class, pansharpenType);
        return null;
    }
  }

  /**
   * Inverse of toPansharpenMode. Each listed value maps back to the constant it came from, e.g.
   * ESRI to ESRI and back to ESRI, so the two switches must change together.
   */
  public static RGBRenderer.PansharpenType toPansharpenType(PansharpenMode corePansharpenType) {
    if(corePansharpenType == null) return null;
    switch(corePansharpenType) {
      case NONE:
        return RGBRenderer.PansharpenType.NONE;
      case IHS:
        return RGBRenderer.PansharpenType.IHS;
      case BROVEY:
        return RGBRenderer.PansharpenType.BROVEY;
      case MEAN:
        return RGBRenderer.PansharpenType.MEAN;
      case ESRI:
        return RGBRenderer.PansharpenType.ESRI;
      // Counterpart of the GRAM_SCHMIDT case in toPansharpenMode; it is the only case here where
      // the names cannot be matched by eye.
      case GRAMSCHMIDT:
        return RGBRenderer.PansharpenType.GRAM_SCHMIDT;
      default:
        ConversionErrorReporter.reportUnsupportedCoreValue(RGBRenderer.PansharpenType.class, corePansharpenType);
        return null;
    }
  }
}
