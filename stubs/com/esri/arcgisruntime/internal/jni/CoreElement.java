// Stand-in for the mapping SDK's class CoreElement: a box that keeps a value with its type tag and hands
// both back.
package com.esri.arcgisruntime.internal.jni;

import java.util.Objects;

public class CoreElement {
  private final CoreValueType mType;
  private final Object mValue;

  public CoreElement() {
    this(CoreValueType.NULLTYPE, null);
  }

  private CoreElement(CoreValueType type, Object value) {
    mType = type;
    mValue = value;
  }

  public static CoreElement create(boolean value) {
    return new CoreElement(CoreValueType.BOOL, value);
  }

  public static CoreElement create(short value) {
    return new CoreElement(CoreValueType.INT16, value);
  }

  public static CoreElement create(int value) {
    return new CoreElement(CoreValueType.INT32, value);
  }

  public static CoreElement create(float value) {
    return new CoreElement(CoreValueType.FLOAT32, value);
  }

  public static CoreElement create(double value) {
    return new CoreElement(CoreValueType.FLOAT64, value);
  }

  public static CoreElement create(String value) {
    return new CoreElement(CoreValueType.STRING, value);
  }

  public static CoreElement create(CoreArcGISSublayer value) {
    return new CoreElement(CoreValueType.ARCGISSUBLAYER, value);
  }

  public static CoreElement create(CoreColor value) {
    return new CoreElement(CoreValueType.COLOR, value);
  }

  public static CoreElement create(CoreDateTime value) {
    return new CoreElement(CoreValueType.DATETIME, value);
  }

  public static CoreElement create(CoreDatumTransformation value) {
    return new CoreElement(CoreValueType.DATUMTRANSFORMATION, value);
  }

  public static CoreElement create(CoreDictionary value) {
    return new CoreElement(CoreValueType.DICTIONARY, value);
  }

  public static CoreElement create(CoreElevationSource value) {
    return new CoreElement(CoreValueType.ELEVATIONSOURCE, value);
  }

  public static CoreElement create(CoreFeature value) {
    return new CoreElement(CoreValueType.FEATURE, value);
  }

  public static CoreElement create(CoreFeatureCollectionTable value) {
    return new CoreElement(CoreValueType.FEATURECOLLECTIONTABLE, value);
  }

  public static CoreElement create(CoreFeatureTable value) {
    return new CoreElement(CoreValueType.FEATURETABLE, value);
  }

  public static CoreElement create(CoreGUID value) {
    return new CoreElement(CoreValueType.GUID, value);
  }

  public static CoreElement create(CoreGeometricEffect value) {
    return new CoreElement(CoreValueType.GEOMETRICEFFECT, value);
  }

  public static CoreElement create(CoreGeometry value) {
    return new CoreElement(CoreValueType.GEOMETRY, value);
  }

  public static CoreElement create(CoreGeoprocessingParameter value) {
    return new CoreElement(CoreValueType.GEOPROCESSINGPARAMETER, value);
  }

  public static CoreElement create(CoreLayer value) {
    return new CoreElement(CoreValueType.LAYER, value);
  }

  public static CoreElement create(CoreSymbol value) {
    return new CoreElement(CoreValueType.SYMBOL, value);
  }

  public static CoreElement create(CoreSymbolLayer value) {
    return new CoreElement(CoreValueType.SYMBOLLAYER, value);
  }

  public static CoreElement create(CoreUtilityTraceResultType value) {
    return new CoreElement(CoreValueType.UTILITYTRACERESULTTYPE, value);
  }

  public static CoreElement create(Object value) {
    return new CoreElement(CoreValueType.VARIANT, value);
  }

  public static CoreElement createInt64(long value) {
    return new CoreElement(CoreValueType.INT64, value);
  }

  public static CoreElement createFromFeatureSet(Object featureSet) {
    return create(featureSet);
  }

  public static CoreElement fromObject(Object value) {
    return create(value);
  }

  public CoreValueType getType() {
    return mType;
  }

  /**
   * Empty in this stub, while the SDK's CoreElement frees its native object on dispose.
   */
  public void dispose() {
  }

  @SuppressWarnings("unchecked")
  private <T> T value() {
    return (T) mValue;
  }

  public Object getAnalysisOverlay() { return value(); }
  public CoreArray getArray() { return value(); }
  public Object getAttachment() { return value(); }
  public CoreFeatureTable getArcGISFeatureTable() { return value(); }
  public CoreElevationSource getElevationSource() { return value(); }
  public Object getEncDataset() { return value(); }
  public Object getEncFeature() { return value(); }
  public CoreFeatureTable getFeatureTable() { return value(); }
  public boolean getBool() { return value(); }
  public CoreDateTime getDateTime() { return value(); }
  public CoreDictionary getDictionary() { return value(); }
  public CoreDomain getDomain() { return value(); }
  public Object getError() { return value(); }
  public CoreLayer getLayer() { return value(); }
  public CoreLayer getLayerContent() { return value(); }
  public float getFloat32() { return value(); }
  public String getString() { return value(); }
  public Object getClassBreak() { return value(); }
  public Object getEditResult() { return value(); }
  public Object getLevelOfDetail() { return value(); }
  public Object getFeatureEditResult() { return value(); }
  public Object getFeatureTemplate() { return value(); }
  public Object getFeatureType() { return value(); }
  public CoreFeature getFeature() { return value(); }
  public Object getField() { return value(); }
  public double getFloat64() { return value(); }
  public CoreGeometry getGeometry() { return value(); }
  public CoreGUID getGuid() { return value(); }
  public byte getInt8() { return value(); }
  public short getInt16() { return value(); }
  public int getInt32() { return value(); }
  public Object getRoute() { return value(); }
  public Object getStop() { return value(); }
  public Object getFacility() { return value(); }
  public Object getIncident() { return value(); }
  public Object getServiceAreaFacility() { return value(); }
  public Object getServiceAreaPolygon() { return value(); }
  public Object getServiceAreaPolyline() { return value(); }
  public short getUInt8() { return value(); }
  public int getUInt16() { return value(); }
  public long getUInt32() { return value(); }
  public long getUInt64() { return value(); }
  public Object getUniqueValue() { return value(); }
  public long getInt64() { return value(); }
  public Object getLegendInfo() { return value(); }
  public CoreArcGISSublayer getArcGISSublayer() { return value(); }
  public Object getGraphicsOverlay() { return value(); }
  public Object getGraphic() { return value(); }
  public Object getRestrictionAttribute() { return value(); }
  public Object getCostAttribute() { return value(); }
  public Object getTravelMode() { return value(); }
  public Object getDirectionManeuver() { return value(); }
  public Object getDirectionEvent() { return value(); }
  public Object getDirectionMessage() { return value(); }
  public Object getPointBarrier() { return value(); }
  public Object getPolylineBarrier() { return value(); }
  public Object getPolygonBarrier() { return value(); }
  public Object getGeocodeResult() { return value(); }
  public Object getSuggestResult() { return value(); }
  public Object getLocatorAttribute() { return value(); }
  public Object getJobMessage() { return value(); }
  public Object getGenerateLayerOption() { return value(); }
  public Object getSyncLayerOption() { return value(); }
  public CoreGeodatabaseFeatureTable getGeodatabaseFeatureTable() { return value(); }
  public Object getGeodatabase() { return value(); }
  public Object getEstimateTileCacheSizeResult() { return value(); }
  public Object getTileCache() { return value(); }
  public Object getTransportationNetworkDataset() { return value(); }
  public Object getMap() { return value(); }
  public Object getBookmark() { return value(); }
  public Object getPopup() { return value(); }
  public Object getPopupField() { return value(); }
  public Object getPopupMedia() { return value(); }
  public Object getPopupRelatedFeaturesSortOrder() { return value(); }
  public CoreSymbol getSymbol() { return value(); }
  public Object getCodedValue() { return value(); }
  public Object getExtensionLicense() { return value(); }
  public Object getAttributeParameterValue() { return value(); }
  public CoreGeoprocessingParameter getGeoprocessingParameter() { return value(); }
  public Object getIdentifyGraphicsOverlayResult() { return value(); }
  public CoreFeatureCollectionTable getFeatureCollectionTable() { return value(); }
  public CoreGrid getGrid() { return value(); }
  public Object getRelationshipInfo() { return value(); }
  public Object getRelatedFeatureQueryResult() { return value(); }
  public Object getRenderingRuleInfo() { return value(); }
  public Object getDistanceSymbolRange() { return value(); }
  public Object getGeoprocessingParameterInfo() { return value(); }
  public Object getWmtsLayerInfo() { return value(); }
  public Object getWmtsTileMatrix() { return value(); }
  public Object getWmtsTileMatrixSet() { return value(); }
  public CoreTimeExtent getTimeExtent() { return value(); }
  public CoreJob getJob() { return value(); }
  public Object getOfflineCapability() { return value(); }
  public Object getOfflineMapSyncLayerResult() { return value(); }
  public Object getPreplannedMapArea() { return value(); }
  public Object getLabelDefinition() { return value(); }
  public Object getGeographicTransformationStep() { return value(); }
  public CoreDatumTransformation getDatumTransformation() { return value(); }
  public CoreMobileMapPackage getMobileMapPackage() { return value(); }
  public Object getWmsLayerInfo() { return value(); }
  public Object getWmsSublayer() { return value(); }
  public Object getWmsFeature() { return value(); }
  public CoreSpatialReference getSpatialReference() { return value(); }
  public Object getStatisticDefinition() { return value(); }
  public Object getStatisticRecord() { return value(); }
  public Object getStatisticsQueryResult() { return value(); }
  public Object getSymbolStyleSearchResult() { return value(); }
  public CoreGeoPackageFeatureTable getGeoPackageFeatureTable() { return value(); }
  public CoreGeoPackageRaster getGeoPackageRaster() { return value(); }
  public CorePortalItem getPortalItem() { return value(); }
  public Object getPopupExpression() { return value(); }
  public CoreServiceFeatureTable getServiceFeatureTable() { return value(); }
  public Object getFeatureSubtype() { return value(); }
  public CoreKMLNode getKmlNode() { return value(); }
  public Object getKmlGeometry() { return value(); }
  public Object getOfflineMapParametersKey() { return value(); }
  public Object getExportTileCacheParameters() { return value(); }
  public Object getExportVectorTilesParameters() { return value(); }
  public Object getGenerateGeodatabaseParameters() { return value(); }
  public Object getLabelingInfo() { return value(); }
  public CoreGeometricEffect getGeometricEffect() { return value(); }
  public Object getScene() { return value(); }
  public CoreSymbolLayer getSymbolLayer() { return value(); }
  public Object getVectorMarkerSymbolElement() { return value(); }
  public Object getWfsLayerInfo() { return value(); }
  public Object getAnnotationSublayer() { return value(); }
  public Object getDictionarySymbolStyleConfiguration() { return value(); }
  public Object getUtilityNetworkSource() { return value(); }
  public Object getUtilityNetworkAttribute() { return value(); }
  public Object getUtilityCategory() { return value(); }
  public Object getUtilityAssetGroup() { return value(); }
  public Object getUtilityAssetType() { return value(); }
  public Object getUtilityTerminal() { return value(); }
  public Object getUtilityTraceResult() { return value(); }
  public CoreUtilityTraceResultType getUtilityTraceResultType() { return value(); }
  public Object getUtilityElement() { return value(); }
  public CoreArcGISFeature getArcGISFeature() { return value(); }

  @Override
  public boolean equals(Object other) {
    return other instanceof CoreElement && mType == ((CoreElement) other).mType
        && Objects.equals(mValue, ((CoreElement) other).mValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mType, mValue);
  }
}
