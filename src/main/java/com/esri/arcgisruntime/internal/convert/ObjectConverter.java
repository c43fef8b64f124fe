/*
 * Translates values between public API classes and the core containers of the internal jni
 * package: CoreElement for single values, CoreVector for lists and CoreDictionary for maps.
 * toObject builds a Java object from a CoreElement by switching on the element's value type.
 * toCoreElement goes the other way, either by testing the object's class in an instanceof chain or
 * by following a CoreValueType the caller supplies. Both directions ask ElementCache first and
 * only build something new on a miss. The collection helpers fill new core containers through the
 * CoreVectorList and CoreDictionaryMap views, and null handling differs by method.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.ExtensionLicense;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingInfo;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.RelationshipInfo;
import com.esri.arcgisruntime.arcgisservices.RenderingRuleInfo;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.ArcGISFeatureTable;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValue;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureEditResult;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSubtype;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.FeatureType;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.Geodatabase;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.TileCache;
import com.esri.arcgisruntime.data.TransportationNetworkDataset;
import com.esri.arcgisruntime.geoanalysis.Analysis;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.hydrography.EncDataset;
import com.esri.arcgisruntime.hydrography.EncFeature;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreStringDictionary;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.internal.jni.CoreValueType;
import com.esri.arcgisruntime.internal.networkanalysis.convert.NetworkTypeConverter;
import com.esri.arcgisruntime.layers.AnnotationSublayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.layers.WmsSublayer;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.ArcGISScene;
import com.esri.arcgisruntime.mapping.Bookmark;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.mapping.popup.Popup;
import com.esri.arcgisruntime.mapping.popup.PopupExpression;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.popup.PopupRelatedFeaturesSortOrder;
import com.esri.arcgisruntime.mapping.view.AnalysisOverlay;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.wfs.WfsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsFeature;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsLayerInfo;
import com.esri.arcgisruntime.ogc.wmts.WmtsTileMatrixSet;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.DictionarySymbolStyleConfiguration;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolStyleSearchResult;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.tasks.geocode.GeocodeResult;
import com.esri.arcgisruntime.tasks.geocode.LocatorAttribute;
import com.esri.arcgisruntime.tasks.geocode.SuggestResult;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncLayerOption;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeParameterValue;
import com.esri.arcgisruntime.tasks.networkanalysis.CostAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionEvent;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuver;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessage;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RestrictionAttribute;
import com.esri.arcgisruntime.tasks.networkanalysis.Route;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygon;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolyline;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelMode;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineCapability;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncLayerResult;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedMapArea;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeResult;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheParameters;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesParameters;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetGroup;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssetType;
import com.esri.arcgisruntime.utilitynetworks.UtilityCategory;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityTerminal;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Utility class that converts public API objects into core elements and core elements back into public API objects.
 */
public final class ObjectConverter {

  /**
   * Creates an object from a CoreElement.
   *
   * @param element CoreElement
   * @return Object from a CoreElement
   */
  @SuppressWarnings("unchecked")
  public static <E> E toObject(CoreElement element) {
    // Starts as null so that a case which assigns nothing, such as NULLTYPE, falls through to the
    // final return and yields null.
    Object object = null;

    // A null element returns null before the cache lookup, so ElementCache is never asked about a
    // null key from this method.
    if (element == null) {
      return null;
    }

    // check the cache first
    object = ElementCache.getObject(element);
    // On a cache hit the stored object is returned as is and none of the switch below runs, so no
    // second wrapper is created for an element the cache already knows; only a miss reaches the
    // per-type conversion.
    if (object != null) {
      return (E) object;
    }

    // Each case reads the value with the getter that matches the element's type and then either
    // wraps it with that class's createFromInternal or hands it to CoreTypeConverter.fromCore. A
    // value type that the core can produce but that has no case here reaches the default branch
    // and throws, so a new type needs a case added.
    switch (element.getType()) {
      case ANALYSISOVERLAY:
        object = AnalysisOverlay.createFromInternal(element.getAnalysisOverlay());
        break;
      // An ARRAY element becomes a Java List through VectorConverter.toList, so the result for
      // this case is a list rather than a single object.
      case ARRAY:
        object = VectorConverter.toList(element.getArray());
        break;
      case ATTACHMENT:
        object = Attachment.createFromInternal(element.getAttachment());
        break;
      case ARCGISFEATURETABLE:
        object = CoreTypeConverter.fromCore(element.getArcGISFeatureTable());
        break;
      case ELEVATIONSOURCE:
        object = CoreTypeConverter.fromCore(element.getElevationSource());
        break;
      case ENCDATASET:
        object = EncDataset.createFromInternal(element.getEncDataset());
        break;
      case ENCFEATURE:
        object = EncFeature.createFromInternal(element.getEncFeature());
        break;
      case FEATURETABLE:
        object = CoreTypeConverter.fromCore(element.getFeatureTable());
        break;
      // Scalar cases such as BOOL, FLOAT32 and the integer widths return the getter's primitive,
      // autoboxed because object is declared as Object; the caller's type parameter must match
      // that boxed type.
      case BOOL:
        object = element.getBool();
        break;
      // Date-times go through toCalendar below, which maps a null CoreDateTime to null instead of
      // failing.
      case DATETIME:
        object = toCalendar(element.getDateTime());
        break;
      case DICTIONARY:
        object = CoreTypeConverter.fromCore(element.getDictionary());
        break;
      case DOMAIN:
        object = CoreTypeConverter.fromCore(element.getDomain());
        break;
      // An ERROR element is turned into an ArcGISRuntimeException object and returned as a value;
      // it is not thrown here, so the caller decides what to do with it.
      case ERROR:
        object = ArcGISRuntimeException.createFromInternal(element.getError());
        break;
      case LAYER:
        object = CoreTypeConverter.fromCore(element.getLayer());
        break;
      case LAYERCONTENT:
        object = CoreTypeConverter.fromCore(element.getLayerContent());
        break;
      case FLOAT32:
        object = element.getFloat32();
        break;
      case STRING:
        object = element.getString();
        break;
      case CLASSBREAK:
        object = ClassBreaksRenderer.ClassBreak.createFromInternal(element.getClassBreak());
        break;
      case EDITRESULT:
        object = EditResult.createFromInternal(element.getEditResult());
        break;
      case LEVELOFDETAIL:
        object = LevelOfDetail.createFromInternal(element.getLevelOfDetail());
        break;
      case FEATUREEDITRESULT:
        object = FeatureEditResult.createFromInternal(element.getFeatureEditResult());
        break;
      case FEATURETEMPLATE:
        object = FeatureTemplate.createFromInternal(element.getFeatureTemplate());
        break;
      case FEATURETYPE:
        object = FeatureType.createFromInternal(element.getFeatureType());
        break;
      case FEATURE:
        object = CoreTypeConverter.fromCore(element.getFeature());
        break;
      case FIELD:
        object = Field.createFromInternal(element.getField());
        break;
      case FLOAT64:
        object = element.getFloat64();
        break;
      case GEOMETRY:
        object = CoreTypeConverter.fromCore(element.getGeometry());
        break;
      case GUID:
        object = CoreTypeConverter.fromCore(element.getGuid());
        break;
      case INT8:
        object = element.getInt8();
        break;
      case INT16:
        object = element.getInt16();
        break;
      case INT32:
        object = element.getInt32();
        break;
      // NULLTYPE assigns nothing, so a non-null element holding a null value returns null, the
      // same result as passing a null element.
      case NULLTYPE:
        break;
      case ROUTE:
        object = Route.createFromInternal(element.getRoute());
        break;
      case STOP:
        object = Stop.createFromInternal(element.getStop());
        break;
      case FACILITY:
        object = Facility.createFromInternal(element.getFacility());
        break;
      case INCIDENT:
        object = Incident.createFromInternal(element.getIncident());
        break;
      case SERVICEAREAFACILITY:
        object = ServiceAreaFacility.createFromInternal(element.getServiceAreaFacility());
        break;
      case SERVICEAREAPOLYGON:
        object = ServiceAreaPolygon.createFromInternal(element.getServiceAreaPolygon());
        break;
      case SERVICEAREAPOLYLINE:
        object = ServiceAreaPolyline.createFromInternal(element.getServiceAreaPolyline());
        break;
      // The unsigned cases return whatever boxed type each getUInt getter yields; the caller must
      // assign the result to that same type or the unchecked cast at the end fails at the call
      // site.
      case UINT8:
        object = element.getUInt8();
        break;
      case UINT16:
        object = element.getUInt16();
        break;
      case UINT32:
        object = element.getUInt32();
        break;
      case UINT64:
        object = element.getUInt64();
        break;
      case UNIQUEVALUE:
        object = UniqueValueRenderer.UniqueValue.createFromInternal(element.getUniqueValue());
        break;
      case INT64:
        object = element.getInt64();
        break;
      case LEGENDINFO:
        object = LegendInfo.createFromInternal(element.getLegendInfo());
        break;
      case ARCGISSUBLAYER:
        object = CoreTypeConverter.fromCore(element.getArcGISSublayer());
        break;
      case GRAPHICSOVERLAY:
        object = GraphicsOverlay.createFromInternal(element.getGraphicsOverlay());
        break;
      case GRAPHIC:
        object = Graphic.createFromInternal(element.getGraphic());
        break;
      case RESTRICTIONATTRIBUTE:
        object = RestrictionAttribute.createFromInternal(element.getRestrictionAttribute());
        break;
      case COSTATTRIBUTE:
        object = CostAttribute.createFromInternal(element.getCostAttribute());
        break;
      case TRAVELMODE:
        object = TravelMode.createFromInternal(element.getTravelMode());
        break;
      case DIRECTIONMANEUVER:
        object = DirectionManeuver.createFromInternal(element.getDirectionManeuver());
        break;
      case DIRECTIONEVENT:
        object = DirectionEvent.createFromInternal(element.getDirectionEvent());
        break;
      case DIRECTIONMESSAGE:
        object = DirectionMessage.createFromInternal(element.getDirectionMessage());
        break;
      case POINTBARRIER:
        object = PointBarrier.createFromInternal(element.getPointBarrier());
        break;
      case POLYLINEBARRIER:
        object = PolylineBarrier.createFromInternal(element.getPolylineBarrier());
        break;
      case POLYGONBARRIER:
        object = PolygonBarrier.createFromInternal(element.getPolygonBarrier());
        break;
      case GEOCODERESULT:
        object = GeocodeResult.createFromInternal(element.getGeocodeResult());
        break;
      case SUGGESTRESULT:
        object = SuggestResult.createFromInternal(element.getSuggestResult());
        break;
      case LOCATORATTRIBUTE:
        object = LocatorAttribute.createFromInternal(element.getLocatorAttribute());
        break;
      case JOBMESSAGE:
        object = Job.Message.createFromInternal(element.getJobMessage());
        break;
      case GENERATELAYEROPTION:
        object = GenerateLayerOption.createFromInternal(element.getGenerateLayerOption());
        break;
      case SYNCLAYEROPTION:
        object = SyncLayerOption.createFromInternal(element.getSyncLayerOption());
        break;
      case GEODATABASEFEATURETABLE:
        object = GeodatabaseFeatureTable.createFromInternal(element.getGeodatabaseFeatureTable());
        break;
      case GEODATABASE:
        object = Geodatabase.createFromInternal(element.getGeodatabase());
        break;
      case ESTIMATETILECACHESIZERESULT:
        object = EstimateTileCacheSizeResult.createFromInternal(element.getEstimateTileCacheSizeResult());
        break;
      case TILECACHE:
        object = TileCache.createFromInternal(element.getTileCache());
        break;
      case TRANSPORTATIONNETWORKDATASET:
        object = TransportationNetworkDataset.createFromInternal(element.getTransportationNetworkDataset());
        break;
      case MAP:
        object = ArcGISMap.createFromInternal(element.getMap());
        break;
      case BOOKMARK:
        object = Bookmark.createFromInternal(element.getBookmark());
        break;
      case POPUP:
        object = Popup.createFromInternal(element.getPopup());
        break;
      case POPUPFIELD:
        object = PopupField.createFromInternal(element.getPopupField());
        break;
      case POPUPMEDIA:
        object = PopupMedia.createFromInternal(element.getPopupMedia());
        break;
      case POPUPRELATEDFEATURESSORTORDER:
        object = PopupRelatedFeaturesSortOrder.createFromInternal(element.getPopupRelatedFeaturesSortOrder());
        break;
      case SYMBOL:
        object = Symbol.createFromInternal(element.getSymbol());
        break;
      case CODEDVALUE:
        object = CodedValue.createFromInternal(element.getCodedValue());
        break;
      case EXTENSIONLICENSE:
        object = ExtensionLicense.createFromInternal(element.getExtensionLicense());
        break;
      case ATTRIBUTEPARAMETERVALUE:
        object = AttributeParameterValue.createFromInternal(element.getAttributeParameterValue());
        break;
      case GEOPROCESSINGPARAMETER:
        object = CoreTypeConverter.fromCore(element.getGeoprocessingParameter());
        break;
      case IDENTIFYGRAPHICSOVERLAYRESULT:
        object = IdentifyGraphicsOverlayResult.createFromInternal(element.getIdentifyGraphicsOverlayResult());
        break;
      case FEATURECOLLECTIONTABLE:
        object = CoreTypeConverter.fromCore(element.getFeatureCollectionTable());
        break;
      case GRID:
        object = CoreTypeConverter.fromCore(element.getGrid());
        break;
      case RELATIONSHIPINFO:
        object = RelationshipInfo.createFromInternal(element.getRelationshipInfo());
        break;
      case RELATEDFEATUREQUERYRESULT:
        object = RelatedFeatureQueryResult.createFromInternal(element.getRelatedFeatureQueryResult());
        break;
      case RENDERINGRULEINFO:
        object = RenderingRuleInfo.createFromInternal(element.getRenderingRuleInfo());
        break;
      case DISTANCESYMBOLRANGE:
        object = DistanceCompositeSceneSymbol.Range.createFromInternal(element.getDistanceSymbolRange());
        break;
      case GEOPROCESSINGPARAMETERINFO:
        object = GeoprocessingParameterInfo.createFromInternal(element.getGeoprocessingParameterInfo());
        break;
      case WMTSLAYERINFO:
        object = WmtsLayerInfo.createFromInternal(element.getWmtsLayerInfo());
        break;
      case WMTSTILEMATRIX:
        object = WmtsTileMatrixSet.TileMatrix.createFromInternal(element.getWmtsTileMatrix());
        break;
      case WMTSTILEMATRIXSET:
        object = WmtsTileMatrixSet.createFromInternal(element.getWmtsTileMatrixSet());
        break;
      case TIMEEXTENT:
        object = CoreTypeConverter.fromCore(element.getTimeExtent());
        break;
      case JOB:
        object = CoreTypeConverter.fromCore(element.getJob());
        break;
      case OFFLINECAPABILITY:
        object = OfflineCapability.createFromInternal(element.getOfflineCapability());
        break;
      case OFFLINEMAPSYNCLAYERRESULT:
        object = OfflineMapSyncLayerResult.createFromInternal(element.getOfflineMapSyncLayerResult());
        break;
      case PREPLANNEDMAPAREA:
        object = PreplannedMapArea.createFromInternal(element.getPreplannedMapArea());
        break;
      case LABELDEFINITION:
        object = LabelDefinition.createFromInternal(element.getLabelDefinition());
        break;
      case GEOGRAPHICTRANSFORMATIONSTEP:
        object = GeographicTransformationStep.createFromInternal(element.getGeographicTransformationStep());
        break;
      case DATUMTRANSFORMATION:
        object = CoreTypeConverter.fromCore(element.getDatumTransformation());
        break;
      case MOBILEMAPPACKAGE:
        object = CoreTypeConverter.fromCore(element.getMobileMapPackage());
        break;
      case WMSLAYERINFO:
        object = WmsLayerInfo.createFromInternal(element.getWmsLayerInfo());
        break;
      case WMSSUBLAYER:
        object = WmsSublayer.createFromInternal(element.getWmsSublayer());
        break;
      case WMSFEATURE:
        object = WmsFeature.createFromInternal(element.getWmsFeature());
        break;
      case SPATIALREFERENCE:
        object = SpatialReference.createFromInternal(element.getSpatialReference());
        break;
      case STATISTICDEFINITION:
        object = StatisticDefinition.createFromInternal(element.getStatisticDefinition());
        break;
      case STATISTICRECORD:
        object = StatisticRecord.createFromInternal(element.getStatisticRecord());
        break;
      case STATISTICSQUERYRESULT:
        object = StatisticsQueryResult.createFromInternal(element.getStatisticsQueryResult());
        break;
      case SYMBOLSTYLESEARCHRESULT:
        object = SymbolStyleSearchResult.createFromInternal(element.getSymbolStyleSearchResult());
        break;
      case GEOPACKAGEFEATURETABLE:
        object = GeoPackageFeatureTable.createFromInternal(element.getGeoPackageFeatureTable());
        break;
      case GEOPACKAGERASTER:
        object = GeoPackageRaster.createFromInternal(element.getGeoPackageRaster());
        break;
      case PORTALITEM:
        object = PortalItem.createFromInternal(element.getPortalItem());
        break;
      case POPUPEXPRESSION:
        object = PopupExpression.createFromInternal(element.getPopupExpression());
        break;
      case SERVICEFEATURETABLE:
        object = ServiceFeatureTable.createFromInternal(element.getServiceFeatureTable());
        break;
      case FEATURESUBTYPE:
        object = FeatureSubtype.createFromInternal(element.getFeatureSubtype());
        break;
      case KMLNODE:
        object = CoreTypeConverter.fromCore(element.getKmlNode());
        break;
      case KMLGEOMETRY:
        object = KmlGeometry.createFromInternal(element.getKmlGeometry());
        break;
      case OFFLINEMAPPARAMETERSKEY:
        object = OfflineMapParametersKey.createFromInternal(element.getOfflineMapParametersKey());
        break;
      case EXPORTTILECACHEPARAMETERS:
        object = ExportTileCacheParameters.createFromInternal(element.getExportTileCacheParameters());
        break;
      case EXPORTVECTORTILESPARAMETERS:
        object = ExportVectorTilesParameters.createFromInternal(element.getExportVectorTilesParameters());
        break;
      case GENERATEGEODATABASEPARAMETERS:
        object = GenerateGeodatabaseParameters.createFromInternal(element.getGenerateGeodatabaseParameters());
        break;
      case LABELINGINFO:
        object = LabelingInfo.createFromInternal(element.getLabelingInfo());
        break;
      case GEOMETRICEFFECT:
        object = CoreTypeConverter.fromCore(element.getGeometricEffect());
        break;
      case SCENE:
        object = ArcGISScene.createFromInternal(element.getScene());
        break;
      case SYMBOLLAYER:
        object = CoreTypeConverter.fromCore(element.getSymbolLayer());
        break;
      case VECTORMARKERSYMBOLELEMENT:
        object = VectorMarkerSymbolElement.createFromInternal(element.getVectorMarkerSymbolElement());
        break;
      case WFSLAYERINFO:
        object = WfsLayerInfo.createFromInternal(element.getWfsLayerInfo());
        break;
      case ANNOTATIONSUBLAYER:
        object = AnnotationSublayer.createFromInternal(element.getAnnotationSublayer());
        break;
      case DICTIONARYSYMBOLSTYLECONFIGURATION:
        object = DictionarySymbolStyleConfiguration.createFromInternal(element.getDictionarySymbolStyleConfiguration());
        break;
      case UTILITYNETWORKSOURCE:
        object = UtilityNetworkSource.createFromInternal(element.getUtilityNetworkSource());
        break;
      case UTILITYNETWORKATTRIBUTE:
        object = UtilityNetworkAttribute.createFromInternal(element.getUtilityNetworkAttribute());
        break;
      case UTILITYCATEGORY:
        object = UtilityCategory.createFromInternal(element.getUtilityCategory());
        break;
      case UTILITYASSETGROUP:
        object = UtilityAssetGroup.createFromInternal(element.getUtilityAssetGroup());
        break;
      case UTILITYASSETTYPE:
        object = UtilityAssetType.createFromInternal(element.getUtilityAssetType());
        break;
      case UTILITYTERMINAL:
        object = UtilityTerminal.createFromInternal(element.getUtilityTerminal());
        break;
      case UTILITYTRACERESULT:
        object = UtilityTraceResult.createFromInternal(element.getUtilityTraceResult());
        break;
      case UTILITYTRACERESULTTYPE:
        object = CoreTypeConverter.fromCore(element.getUtilityTraceResultType());
        break;
      case UTILITYELEMENT:
        object = UtilityElement.createFromInternal(element.getUtilityElement());
        break;
      case ARCGISFEATURE:
        object = ArcGISFeature.createFromInternal(element.getArcGISFeature());
        break;

      // Any value type without a case above ends here, and the exception message includes the
      // unhandled type so the missing case is easy to find.
      default:
        throw new UnsupportedOperationException("Not implemented " + element.getType());
    }
    // The cast to E is unchecked, so a mismatch does not fail inside this method; for example,
    // assigning the result for an INT32 element to a String variable throws ClassCastException in
    // the caller, not here.
    return (E) object;
  }

  /**
   * Converts colors given as integers to a CoreVector of colors.
   *
   * @param colors colors to convert
   * @return CoreVector of colors
   */
  public static CoreVector toCoreColorVector(Iterable<Integer> colors) {
    // A null iterable returns null rather than an empty vector, while an empty iterable returns an
    // empty COLOR vector.
    if (colors == null) {
      return null;
    }
    // The vector is created with the COLOR value type, so every added element must be a converted
    // color and not a raw integer.
    CoreVector coreVector = new CoreVector(CoreValueType.COLOR);
    for (Integer color : colors) {
      // Each Integer is unboxed with intValue before conversion, so a null entry in colors throws
      // NullPointerException part way through, after earlier colors have already been added.
      coreVector.add(CoreElement.create(CoreTypeConverter.toCoreColor(color.intValue())));
    }
    return coreVector;
  }

  /**
   * Stores an object into a CoreElement.
   *
   * @param object Object to store in core element
   * @return CoreElement storing object's data
   */
  public static <E> CoreElement toCoreElement(E object) {
    // check the cache first
    CoreElement element = ElementCache.getElement(object);
    // A cached element is returned directly and the class tests below are skipped, so an object
    // the cache already pairs with an element always converts to that element.
    if (element != null) {
      return element;
    }

    // Branches are tested top to bottom and the first match wins, so where one listed type is a
    // subtype of another, the earlier test decides which overload runs. Each call casts first, so
    // overload resolution at compile time picks the typed overload below rather than recursing
    // into this generic one.
    if (object instanceof Attachment) {
      return toCoreElement((Attachment) object);
    } else if (object instanceof Analysis) {
      return toCoreElement((Analysis) object);
    } else if (object instanceof AnalysisOverlay) {
      return toCoreElement((AnalysisOverlay) object);
    } else if (object instanceof Layer) {
      return toCoreElement((Layer) object);
    } else if (object instanceof Short) {
      // Boxed numbers are matched by their exact wrapper class, so a Short stays a Short and is
      // not widened to Integer or Long; the element width follows the Java wrapper type.
      return toCoreElement((Short) object);
    } else if (object instanceof Integer) {
      return toCoreElement((Integer) object);
    } else if (object instanceof Long) {
      return toCoreElement((Long) object);
    } else if (object instanceof Float) {
      return toCoreElement((Float) object);
    } else if (object instanceof Double) {
      return toCoreElement((Double) object);
    } else if (object instanceof String) {
      return toCoreElement((String) object);
    } else if (object instanceof UUID) {
      return toCoreElement((UUID) object);
    } else if (object instanceof Bookmark) {
      return toCoreElement((Bookmark) object);
    } else if (object instanceof ClassBreaksRenderer.ClassBreak) {
      return toCoreElement((ClassBreaksRenderer.ClassBreak) object);
    } else if (object instanceof Geometry) {
      return toCoreElement((Geometry) object);
    } else if (object instanceof LevelOfDetail) {
      return toCoreElement((LevelOfDetail) object);
    } else if (object instanceof QueryParameters.OrderBy) {
      return toCoreElement((QueryParameters.OrderBy) object);
    } else if (object instanceof Calendar) {
      // Calendar objects go to the Calendar overload, which keeps only the instant in
      // milliseconds.
      return toCoreElement((Calendar) object);
    } else if (object instanceof Boolean) {
      return toCoreElement((Boolean) object);
    } else if (object instanceof Graphic) {
      return toCoreElement((Graphic) object);
    } else if (object instanceof GraphicsOverlay) {
      return toCoreElement((GraphicsOverlay) object);
    } else if (object instanceof UniqueValueRenderer.UniqueValue) {
      return toCoreElement((UniqueValueRenderer.UniqueValue) object);
    } else if (object instanceof Feature) {
      return toCoreElement((Feature) object);
    } else if (object instanceof Stop) {
      // The network analysis inputs from here to PolygonBarrier are not wrapped by this class;
      // they are delegated to NetworkTypeConverter, so how they become elements is decided there.
      return NetworkTypeConverter.stopToCoreElement((Stop) object);
    } else if (object instanceof Facility) {
      return NetworkTypeConverter.facilityToCoreElement((Facility) object);
    } else if (object instanceof Incident) {
      return NetworkTypeConverter.incidentToCoreElement((Incident) object);
    } else if (object instanceof ServiceAreaFacility) {
      return NetworkTypeConverter.serviceAreaFacilityToCoreElement((ServiceAreaFacility) object);
    } else if (object instanceof PointBarrier) {
      return NetworkTypeConverter.pointBarrierToCoreElement((PointBarrier) object);
    } else if (object instanceof PolylineBarrier) {
      return NetworkTypeConverter.polylineBarrierToCoreElement((PolylineBarrier) object);
    } else if (object instanceof PolygonBarrier) {
      return NetworkTypeConverter.polygonBarrierToCoreElement((PolygonBarrier) object);
    } else if (object instanceof PopupField) {
      return toCoreElement((PopupField) object);
    } else if (object instanceof PopupMedia) {
      return toCoreElement((PopupMedia) object);
    } else if (object instanceof PopupRelatedFeaturesSortOrder) {
      return toCoreElement((PopupRelatedFeaturesSortOrder) object);
    } else if (object instanceof Symbol) {
      return toCoreElement((Symbol) object);
    } else if (object instanceof GenerateLayerOption) {
      return toCoreElement((GenerateLayerOption) object);
    } else if (object instanceof SyncLayerOption) {
      return toCoreElement((SyncLayerOption) object);
    } else if (object instanceof Map) {
      // Any Map is converted as a dictionary with String keys and Object values through the raw
      // type, and the result is wrapped in a new CoreElement; the map's actual key and value
      // classes are not checked here.
      return CoreElement.create(toCoreDictionary((Map) object, String.class, Object.class));
    } else if (object instanceof AttributeParameterValue) {
      return toCoreElement((AttributeParameterValue) object);
    } else if (object instanceof GeoprocessingParameter) {
      return toCoreElement((GeoprocessingParameter) object);
    } else if (object instanceof Field) {
      return toCoreElement((Field) object);
    } else if (object instanceof FeatureCollectionTable) {
      return toCoreElement((FeatureCollectionTable) object);
    } else if (object instanceof FeatureQueryResult) {
      return toCoreElement((FeatureQueryResult) object);
    } else if (object instanceof GeoprocessingFeatureSet) {
      return toCoreElement((GeoprocessingFeatureSet) object);
    } else if (object instanceof DistanceCompositeSceneSymbol.Range) {
      return toCoreElement((DistanceCompositeSceneSymbol.Range) object);
    } else if (object instanceof ElevationSource) {
      return toCoreElement((ElevationSource) object);
    } else if (object instanceof ArcGISSublayer) {
      return toCoreElement((ArcGISSublayer) object);
    } else if (object instanceof ArcGISFeatureTable) {
      return toCoreElement((ArcGISFeatureTable) object);
    } else if (object instanceof LabelDefinition) {
      return toCoreElement((LabelDefinition) object);
    } else if (object instanceof PopupExpression) {
      return toCoreElement((PopupExpression) object);
    } else if (object instanceof UtilityElement) {
      return toCoreElement((UtilityElement) object);
    } else if (object instanceof UtilityTraceResult.Type) {
      return toCoreElement((UtilityTraceResult.Type) object);
    } else {
      // A null object fails every instanceof test and lands here, where it becomes an empty
      // CoreElement; this differs from the typed overloads below, which return null for null
      // input.
      if (object == null) {
        return new CoreElement();
      }
      // Any non-null object whose class matches none of the tests above throws, and the message
      // names the object's runtime class.
      throw new UnsupportedOperationException(
          "Conversion to CoreElement not implemented: " + object.getClass());
    }
  }

  /**
   * Creates a CoreElement from object using its serialization value type.
   *
   * @param object Object to store in CoreElement
   * @param coreValueType serialization value type
   * @return CoreElement containing data if object
   */
  public static <E> CoreElement toCoreElement(E object, CoreValueType coreValueType) {
    // The cache is asked with both the object and the requested value type, so the same object may
    // map to different elements depending on the type asked for.
    CoreElement element = ElementCache.getElement(object, coreValueType);
    if (element != null) {
      return element;
    }

    // Null is handled before any type comparison, so a null object yields an empty CoreElement
    // whatever coreValueType is, even one with no branch below.
    if (object == null) {
      return new CoreElement();
    } else if (coreValueType == CoreValueType.ANALYSIS) {
      return toCoreElement((Analysis) object);
    } else if (coreValueType == CoreValueType.ANALYSISOVERLAY) {
      return toCoreElement((AnalysisOverlay) object);
    } else if (coreValueType == CoreValueType.ATTACHMENT) {
      return toCoreElement((Attachment) object);
    } else if (coreValueType == CoreValueType.LAYER) {
      return toCoreElement((Layer) object);
    } else if (coreValueType == CoreValueType.INT16) {
      // INT16, INT32 and INT64 each require the exact wrapper Short, Integer or Long; there is no
      // widening between them in this method.
      return toCoreElement((Short) object);
    } else if (coreValueType == CoreValueType.INT32) {
      return toCoreElement((Integer) object);
    } else if (coreValueType == CoreValueType.INT64) {
      return toCoreElement((Long) object);
    } else if (coreValueType == CoreValueType.FLOAT32) {
      return toCoreElement((Float) object);
    } else if (coreValueType == CoreValueType.FLOAT64) {
      return toCoreElement((Double) object);
    } else if (coreValueType == CoreValueType.STRING) {
      return toCoreElement((String) object);
    } else if (coreValueType == CoreValueType.BOOKMARK) {
      return toCoreElement((Bookmark) object);
    } else if (coreValueType == CoreValueType.CLASSBREAK) {
      return toCoreElement((ClassBreaksRenderer.ClassBreak) object);
    } else if (coreValueType == CoreValueType.GEOMETRY) {
      return toCoreElement((Geometry) object);
    } else if (coreValueType == CoreValueType.LEVELOFDETAIL) {
      return toCoreElement((LevelOfDetail) object);
    } else if (coreValueType == CoreValueType.ORDERBY) {
      return toCoreElement((QueryParameters.OrderBy) object);
    } else if (coreValueType == CoreValueType.DATETIME) {
      return toCoreElement((Calendar) object);
    } else if (coreValueType == CoreValueType.BOOL) {
      return toCoreElement((Boolean) object);
    } else if (coreValueType == CoreValueType.GRAPHIC) {
      return toCoreElement((Graphic) object);
    } else if (coreValueType == CoreValueType.GRAPHICSOVERLAY) {
      return toCoreElement((GraphicsOverlay) object);
    } else if (coreValueType == CoreValueType.UNIQUEVALUE) {
      return toCoreElement((UniqueValueRenderer.UniqueValue) object);
    } else if (coreValueType == CoreValueType.FEATURE) {
      return toCoreElement((Feature) object);
    } else if (coreValueType == CoreValueType.STOP) {
      return NetworkTypeConverter.stopToCoreElement((Stop) object);
    } else if (coreValueType == CoreValueType.FACILITY) {
      return NetworkTypeConverter.facilityToCoreElement((Facility) object);
    } else if (coreValueType == CoreValueType.INCIDENT) {
      return NetworkTypeConverter.incidentToCoreElement((Incident) object);
    } else if (coreValueType == CoreValueType.SERVICEAREAFACILITY) {
      return NetworkTypeConverter.serviceAreaFacilityToCoreElement((ServiceAreaFacility) object);
    } else if (coreValueType == CoreValueType.POINTBARRIER) {
      return NetworkTypeConverter.pointBarrierToCoreElement((PointBarrier) object);
    } else if (coreValueType == CoreValueType.POLYLINEBARRIER) {
      return NetworkTypeConverter.polylineBarrierToCoreElement((PolylineBarrier) object);
    } else if (coreValueType == CoreValueType.POLYGONBARRIER) {
      return NetworkTypeConverter.polygonBarrierToCoreElement((PolygonBarrier) object);
    } else if (coreValueType == CoreValueType.POPUPFIELD) {
      return toCoreElement((PopupField) object);
    } else if (coreValueType == CoreValueType.POPUPMEDIA) {
      return toCoreElement((PopupMedia) object);
    } else if (coreValueType == CoreValueType.POPUPRELATEDFEATURESSORTORDER) {
      return toCoreElement((PopupRelatedFeaturesSortOrder) object);
    } else if (coreValueType == CoreValueType.SYMBOL) {
      return toCoreElement((Symbol) object);
    } else if (coreValueType == CoreValueType.GENERATELAYEROPTION) {
      return toCoreElement((GenerateLayerOption) object);
    } else if (coreValueType == CoreValueType.SYNCLAYEROPTION) {
      return toCoreElement((SyncLayerOption) object);
    } else if (coreValueType == CoreValueType.DICTIONARY) {
      // DICTIONARY takes the same path as the Map branch of the single-argument overload, treating
      // keys as String and values as Object.
      return CoreElement.create(toCoreDictionary((Map) object, String.class, Object.class));
    } else if (coreValueType == CoreValueType.ATTRIBUTEPARAMETERVALUE) {
      return toCoreElement((AttributeParameterValue) object);
    } else if (coreValueType == CoreValueType.GEOPROCESSINGPARAMETER) {
      return toCoreElement((GeoprocessingParameter) object);
    } else if (coreValueType == CoreValueType.FIELD) {
      return toCoreElement((Field) object);
    } else if (coreValueType == CoreValueType.FEATURECOLLECTIONTABLE) {
      return toCoreElement((FeatureCollectionTable) object);
    } else if (coreValueType == CoreValueType.FEATUREQUERYRESULT) {
      return toCoreElement((FeatureQueryResult) object);
    } else if (coreValueType == CoreValueType.GEOPROCESSINGFEATURESET) {
      return toCoreElement((GeoprocessingFeatureSet) object);
    } else if (coreValueType == CoreValueType.DISTANCESYMBOLRANGE) {
      return toCoreElement((DistanceCompositeSceneSymbol.Range) object);
    } else if (coreValueType == CoreValueType.ELEVATIONSOURCE) {
      return toCoreElement((ElevationSource) object);
    } else if (coreValueType == CoreValueType.ARCGISSUBLAYER) {
      return toCoreElement((ArcGISSublayer) object);
    } else if (coreValueType == CoreValueType.ARCGISFEATURETABLE) {
      return toCoreElement((ArcGISFeatureTable) object);
    } else if (coreValueType == CoreValueType.FEATURETABLE) {
      // FEATURETABLE uses the FeatureTable overload; the instanceof chain in the single-argument
      // overload has no FeatureTable test, so a value type of FEATURETABLE or VARIANT gives
      // different results for the same object.
      return toCoreElement((FeatureTable) object);
    } else if (coreValueType == CoreValueType.WMSLAYERINFO) {
      return toCoreElement((WmsLayerInfo) object);
    } else if (coreValueType == CoreValueType.VARIANT) {
      // VARIANT defers to the single-argument overload, which the compiler selects because object
      // has the static type E. That overload checks the cache again with the object alone and then
      // dispatches on the object's runtime class.
      return toCoreElement(object);
    } else if (coreValueType == CoreValueType.LABELDEFINITION) {
      return toCoreElement((LabelDefinition) object);
    } else if (coreValueType == CoreValueType.GEOGRAPHICTRANSFORMATIONSTEP) {
      return toCoreElement((GeographicTransformationStep) object);
    } else if (coreValueType == CoreValueType.DATUMTRANSFORMATION) {
      return toCoreElement((DatumTransformation) object);
    } else if (coreValueType == CoreValueType.STATISTICDEFINITION) {
      return toCoreElement((StatisticDefinition) object);
    } else if (coreValueType == CoreValueType.STATISTICRECORD) {
      return toCoreElement((StatisticRecord) object);
    } else if (coreValueType == CoreValueType.GUID) {
      // GUID values must be java.util.UUID instances and go through the CoreGUID conversion in the
      // UUID overload.
      return toCoreElement((UUID) object);
    } else if (coreValueType == CoreValueType.OFFLINEMAPPARAMETERSKEY) {
      return toCoreElement((OfflineMapParametersKey) object);
    } else if (coreValueType == CoreValueType.EXPORTTILECACHEPARAMETERS) {
      return toCoreElement((ExportTileCacheParameters) object);
    } else if (coreValueType == CoreValueType.EXPORTVECTORTILESPARAMETERS) {
      return toCoreElement((ExportVectorTilesParameters) object);
    } else if (coreValueType == CoreValueType.GENERATEGEODATABASEPARAMETERS) {
      return toCoreElement((GenerateGeodatabaseParameters) object);
    } else if (coreValueType == CoreValueType.VECTORMARKERSYMBOLELEMENT) {
      return toCoreElement((VectorMarkerSymbolElement) object);
    } else if (coreValueType == CoreValueType.GEOMETRICEFFECT) {
      return toCoreElement((GeometricEffect) object);
    } else if (coreValueType == CoreValueType.SYMBOLLAYER) {
      return toCoreElement((SymbolLayer) object);
    } else if (coreValueType == CoreValueType.POPUPEXPRESSION) {
      return toCoreElement((PopupExpression) object);
    } else if (coreValueType == CoreValueType.KMLNODE) {
      return toCoreElement((KmlNode) object);
    } else if (coreValueType == CoreValueType.KMLGEOMETRY) {
      return toCoreElement((KmlGeometry) object);
    } else if (coreValueType == CoreValueType.UTILITYELEMENT) {
      return toCoreElement((UtilityElement) object);
    } else if (coreValueType == CoreValueType.UTILITYTRACERESULTTYPE) {
      return toCoreElement((UtilityTraceResult.Type) object);
    }
    // Value types with no branch above, such as INT8 or the unsigned integer types, reach this
    // throw, and the message names the value type.
    throw new UnsupportedOperationException("Conversion to CoreElement not implemented: " + coreValueType);
  }

  /**
   * This and the other single-type overloads that follow share one rule: null gives null, and any
   * other object is wrapped by passing the handle from its getInternal to CoreElement.create. A
   * null result from these differs from the empty CoreElement the generic overloads return.
   */
  public static CoreElement toCoreElement(ElevationSource object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DistanceCompositeSceneSymbol.Range object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcGISFeatureTable object) {
    // Because the typed overloads are public, a caller that knows the static type can call one
    // directly and skip both the cache lookup and the dispatch chain.
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureTable object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Feature object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Layer object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LabelDefinition object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Bookmark object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Integer object) {
    // Unboxing with intValue makes the compiler pick the int overload of CoreElement.create; a
    // null Integer returns null instead of throwing during unboxing.
    return object != null ? CoreElement.create(object.intValue()) : null;
  }

  public static CoreElement toCoreElement(Long object) {
    // Uses createInt64 rather than the create method that the other numeric wrappers call, so a
    // Long is stored through the dedicated 64-bit factory.
    return object != null ? CoreElement.createInt64(object.longValue()) : null;
  }

  public static CoreElement toCoreElement(Float object) {
    // floatValue and doubleValue select separate create overloads, so a Float and a Double holding
    // the same number produce elements of different widths.
    return object != null ? CoreElement.create(object.floatValue()) : null;
  }

  public static CoreElement toCoreElement(Double object) {
    return object != null ? CoreElement.create(object.doubleValue()) : null;
  }

  public static CoreElement toCoreElement(String object) {
    // A String is passed through unchanged; an empty string is still non-null and therefore
    // becomes an element, not null.
    return object != null ? CoreElement.create(object) : null;
  }

  public static CoreElement toCoreElement(Boolean object) {
    // booleanValue unboxes so the primitive boolean overload of create is chosen.
    return object != null ? CoreElement.create(object.booleanValue()) : null;
  }

  public static CoreElement toCoreElement(Calendar object) {
    // Only the instant is carried over: getTimeInMillis is converted with CoreDateTime.fromMillis,
    // so the Calendar's time zone and locale are not part of the element. A Calendar whose
    // getTimeInMillis returns 1500 becomes CoreDateTime.fromMillis(1500).
    return object != null ? CoreElement.create(CoreDateTime.fromMillis(object.getTimeInMillis())) : null;
  }

  public static CoreElement toCoreElement(StatisticDefinition object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(StatisticRecord object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static Calendar toCalendar(CoreDateTime dateTime) {
    // Reverses the Calendar conversion by reading milliseconds with toMillis and letting
    // DateTimeConverter build the Calendar, so a round trip keeps the same millisecond instant; a
    // null input returns null.
    return dateTime == null ? null : DateTimeConverter.toCalendar(dateTime.toMillis());
  }

  public static CoreElement toCoreElement(Short object) {
    // shortValue selects the short overload of create, which keeps an INT16 value at 16 bits
    // rather than widening it.
    return object != null ? CoreElement.create(object.shortValue()) : null;
  }

  public static CoreElement toCoreElement(ClassBreaksRenderer.ClassBreak object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Geometry object) {
    // A geometry is passed by its internal handle, with no copy or projection done here.
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(LevelOfDetail object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  /**
   * Converts a Java map to a CoreDictionary.
   *
   * @param map Java map
   * @param keyType hint for key type
   * @param valueType hint for value type
   * @return CoreDictionary created from Java map
   */
  @SuppressWarnings("unchecked")
  public static <K, V> CoreDictionary toCoreDictionary(Map<K, V> map, Class<K> keyType, Class<V> valueType) {
    // Each of the three arguments must be non-null; an empty map is allowed. The message lists all
    // three names together, so it does not say which argument was null.
    if (map == null || keyType == null || valueType == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "map, key, or value"));
    }

    // The key and value classes are turned into core value types by CoreTypeConverter, so the
    // dictionary's types come from the class arguments and not from the entries; the Map branches
    // above pass String.class and Object.class.
    CoreDictionary coreDictionary = new CoreDictionary(
        CoreTypeConverter.toCoreValueType(keyType),
        CoreTypeConverter.toCoreValueType(valueType));

    // The new dictionary is wrapped in a CoreDictionaryMap view and its entry set is taken through
    // the raw Set type, so each entry added to this set is written into coreDictionary by the
    // view.
    Set set = new CoreDictionaryMap<>(coreDictionary).entrySet();
    for (Map.Entry<K, V> kvp : map.entrySet()) {
      // Conversion of each key and value happens inside the view's add, so a key or value that the
      // view cannot convert to the dictionary's types fails here, after earlier entries have been
      // written.
      set.add(kvp);
    }

    // The view is only a temporary helper; the dictionary it filled is the result, and the view is
    // not kept.
    return coreDictionary;
  }

  /**
   * Converts a CoreStringDictionary to a Map.
   *
   * @param coreStringDictionary CoreStringDictionary
   * @return Map converted from CoreStringDictionary.
   */
  public static Map<String, String> toMap(CoreStringDictionary coreStringDictionary) {
    // A new HashMap is returned in every case, so a null dictionary gives an empty map rather than
    // null, and changing the result does not affect the dictionary.
    Map<String, String> map = new HashMap<String, String>();

    if (coreStringDictionary == null) {
      return map;
    }

    // Keys are read once as a list and each value is looked up by key, so the map holds one entry
    // per key in that list; iteration order of the result follows HashMap, not the dictionary.
    for (String key : VectorConverter.toList(coreStringDictionary.getKeys())) {
      String value = coreStringDictionary.get(key);
      map.put(key, value);
    }

    return map;
  }

  /**
   * Converts a Java List/Iterable to a CoreVector.
   *
   * @param sourceList List to convert
   * @param elementType type of elements inside the list
   * @return CoreVector converted from list
   */
  public static <T> CoreVector toCoreVector(Iterable<T> sourceList, Class<T> elementType) {
    // A null list returns null before elementType is checked, so a null list with a null type
    // still returns null rather than throwing.
    if (sourceList == null) {
      return null;
    }

    if (elementType == null) {
      // A non-null list with no element type throws, because without it the vector's value type
      // cannot be chosen.
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "elementType"));
    }

    // get the element type to know which internal container to construct
    CoreValueType coreValueType = CoreTypeConverter.toCoreValueType(elementType);
    // The vector's value type comes only from elementType, so an empty list still yields an empty
    // vector of that type.
    CoreVector coreVector = new CoreVector(coreValueType);

    // Elements are added through a CoreVectorList view over the vector, which does the per-element
    // conversion, and the vector itself is returned afterwards.
    CoreVectorList coreList = new CoreVectorList<>(coreVector);
    for (T element : sourceList) {
      coreList.add(element);
    }

    return coreVector;
  }

  /**
   * Converts a Java List/Iterable to a CoreVector.
   *
   * @param geoElements list to convert
   * @return CoreVector converted from list
   */
  public static CoreVector toCoreVector(Iterable<GeoElement> geoElements) {
    // Unlike the typed overload above, both a null and an empty iterable return null here, because
    // there is no first element from which to choose a value type.
    if (geoElements != null && geoElements.iterator().hasNext()) {
      CoreValueType coreValueType;
      // Only the first element sets the vector's value type; later elements are added under that
      // same type without being checked here, so a mixed list is typed by whichever element comes
      // first.
      GeoElement geoElement = geoElements.iterator().next();
      // ArcGISFeature is tested before Feature so that an element matching both tests gets the
      // ARCGISFEATURE type rather than FEATURE.
      if (geoElement instanceof ArcGISFeature) {
        coreValueType = CoreValueType.ARCGISFEATURE;
      } else if (geoElement instanceof Feature) {
        coreValueType = CoreValueType.FEATURE;
      } else if (geoElement instanceof Graphic) {
        coreValueType = CoreValueType.GRAPHIC;
      } else {
        // A first element that is neither a feature nor a graphic is rejected before any vector is
        // created.
        throw new UnsupportedOperationException("Conversion from Iterable<GeoElement> to CoreVector not supported.");
      }
      CoreVector coreVector = new CoreVector(coreValueType);
      CoreVectorList coreList = new CoreVectorList<>(coreVector);
      // The iterable is traversed again here after iterator() was already called twice above, so
      // it must return a fresh iterator on each call; an iterable that can be read only once would
      // not deliver its full contents to this loop.
      for (GeoElement geoElement2 : geoElements) {
        coreList.add(geoElement2);
      }
      return coreVector;
    }
    return null;
  }

  public static CoreElement toCoreElement(QueryParameters.OrderBy orderBy) {
    // An OrderBy is stored through its internal handle, like the other single-type wrappers.
    return orderBy != null ? CoreElement.create(orderBy.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Graphic object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GraphicsOverlay object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Attachment object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Symbol object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UniqueValueRenderer.UniqueValue object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupField object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupMedia object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupRelatedFeaturesSortOrder object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateLayerOption object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SyncLayerOption object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(AttributeParameterValue object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Analysis object) {
    // Analysis and AnalysisOverlay each have their own overload, so the one chosen depends on the
    // cast made by the dispatching method.
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(AnalysisOverlay object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingParameter object) {
    // A geoprocessing parameter is stored through its internal handle; the parameter's specific
    // kind is carried by that handle, not by anything added here.
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(Field object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureCollectionTable object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(FeatureQueryResult object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeoprocessingFeatureSet object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ArcGISSublayer object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeographicTransformationStep object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(DatumTransformation object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(WmsLayerInfo object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UUID guid) {
    // Starts as null, which is also what a null UUID returns.
    CoreElement element = null;
    if (guid != null) {
      // The UUID is passed to CoreGUID in the text form produced by UUID.toString, the hyphenated
      // hexadecimal layout, so the core side receives it as a string and not as two long values.
      CoreGUID coreGuid = new CoreGUID(guid.toString());
      element = CoreElement.create(coreGuid);
      // The temporary CoreGUID is disposed only after CoreElement.create has used it; disposing it
      // before that call would hand create a released object.
      coreGuid.dispose();
    }
    return element;
  }

  public static CoreElement toCoreElement(OfflineMapParametersKey object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ExportTileCacheParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(ExportVectorTilesParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GenerateGeodatabaseParameters object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(VectorMarkerSymbolElement object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(GeometricEffect object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(SymbolLayer object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(PopupExpression object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(KmlNode object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(KmlGeometry object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityElement object) {
    return object != null ? CoreElement.create(object.getInternal()) : null;
  }

  public static CoreElement toCoreElement(UtilityTraceResult.Type object) {
    // The trace result type has no getInternal in this code; it is first mapped to its core
    // counterpart by CoreTypeConverter.toCoreUtilityTraceResultType and then wrapped, with null
    // still giving null.
    return object != null ? CoreElement.create(CoreTypeConverter.toCoreUtilityTraceResultType(object)) : null;
  }
}
