package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.QueryParameters.SpatialRelationship;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ServiceFeatureTable.FeatureRequestMode;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.ExtendOptions;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryOffsetType;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.internal.jni.CoreValueType;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreGeometryOffsetType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreAxisOrder;
import com.esri.arcgisruntime.internal.jni.CoreSortOrder;
import com.esri.arcgisruntime.internal.jni.CoreSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreWrapAroundMode;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;
import com.esri.arcgisruntime.ogc.wfs.OgcAxisOrder;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Static converters between public API types and their core (JNI) counterparts. Null handling
 * differs by method. Some return null, some report an unsupported value and return null, and the
 * rest throw.
 */
public final class CoreTypeConverter {

  /**
   * Returns null for a null core table. The cast in each branch relies on getFeatureTableType
   * matching the runtime class of the core object. A mismatch would surface as ClassCastException.
   */
  public static FeatureTable toFeatureTable(CoreFeatureTable coreFeatureTable) {
    if (coreFeatureTable != null) {
      switch (coreFeatureTable.getFeatureTableType()) {
        case SERVICE_FEATURE_TABLE:
          return ServiceFeatureTable.createFromInternal((CoreServiceFeatureTable) coreFeatureTable);
        case GEODATABASE_FEATURE_TABLE:
          return GeodatabaseFeatureTable.createFromInternal(
              (CoreGeodatabaseFeatureTable) coreFeatureTable);
        case FEATURE_COLLECTION_TABLE:
          return FeatureCollectionTable.createFromInternal((CoreFeatureCollectionTable) coreFeatureTable);
        case SHAPEFILE_FEATURE_TABLE:
          return ShapefileFeatureTable.createFromInternal((CoreShapefileFeatureTable) coreFeatureTable);
        case GEOPACKAGE_FEATURE_TABLE:
          return GeoPackageFeatureTable.createFromInternal((CoreGeoPackageFeatureTable) coreFeatureTable);
      }

      // Reached for any table type without a case above, including values added to the core enum
      // later.
      throw new UnsupportedOperationException("FeatureTable type not yet implemented: "
          + coreFeatureTable.getFeatureTableType());
    }
    return null;
  }

  /**
   * A null argument throws NullPointerException at the switch. An unmapped value is passed to the
   * error reporter, and if the reporter returns, the result is null, so callers must allow for a
   * null mode.
   */
  public static FeatureRequestMode toFeatureRequestMode(CoreFeatureRequestMode coreFeatureRequestMode) {
    FeatureRequestMode featureRequestMode;
    switch (coreFeatureRequestMode) {
      case UNDEFINED:
        featureRequestMode = FeatureRequestMode.UNDEFINED;
        break;
      case ON_INTERACTION_CACHE:
        featureRequestMode = FeatureRequestMode.ON_INTERACTION_CACHE;
        break;
      case ON_INTERACTION_NO_CACHE:
        featureRequestMode = FeatureRequestMode.ON_INTERACTION_NO_CACHE;
        break;
      case MANUAL_CACHE:
        featureRequestMode = FeatureRequestMode.MANUAL_CACHE;
        break;
      default:
        featureRequestMode = null;
        ConversionErrorReporter.reportUnsupportedConversion("CoreFeatureRequestMode", coreFeatureRequestMode,
            "FeatureRequestMode");
    }
    return featureRequestMode;
  }

  /**
   * The core constant is spelled NOSWAP while the public one is NO_SWAP. Keep this mapping and
   * toCoreAxisOrder symmetric when either enum gains a value.
   */
  public static OgcAxisOrder toOgcAxisOrder(CoreAxisOrder coreOgcAxisOrder) {
    OgcAxisOrder ret;
    switch (coreOgcAxisOrder) {
      case AUTO:
        ret = OgcAxisOrder.AUTO;
        break;
      case SWAP:
        ret = OgcAxisOrder.SWAP;
        break;
      case NOSWAP:
        ret = OgcAxisOrder.NO_SWAP;
        break;
      // The reporter is called before ret is set. If it returns normally, the caller receives null
      // rather than an exception.
      default:
        ConversionErrorReporter.reportUnsupportedFromCore(OgcAxisOrder.class, coreOgcAxisOrder);
        ret = null;
    }
    return ret;
  }

  /**
   * The inverse of toOgcAxisOrder. A null argument throws NullPointerException at the switch, and
   * an unmapped value is reported and then returns null.
   */
  public static CoreAxisOrder toCoreAxisOrder(OgcAxisOrder ogcAxisOrder) {
    CoreAxisOrder ret;
    switch (ogcAxisOrder) {
      case AUTO:
        ret = CoreAxisOrder.AUTO;
        break;
      case SWAP:
        ret = CoreAxisOrder.SWAP;
        break;
      case NO_SWAP:
        ret = CoreAxisOrder.NOSWAP;
        break;
      default:
        ConversionErrorReporter.reportUnsupportedToCore(OgcAxisOrder.class, ogcAxisOrder);
        ret = null;
    }
    return ret;
  }

  /**
   * Matching uses Class.equals, not isAssignableFrom, so only the exact listed classes are
   * accepted. A subclass of a listed type falls through to the exception unless it has its own
   * branch. A null type throws NullPointerException at the first equals call.
   */
  public static <T> CoreValueType toCoreValueType(Class<T> type) {
    CoreValueType coreValueType = CoreValueType.NONE;
    if (type.equals(Attachment.class)) {
      coreValueType = CoreValueType.ATTACHMENT;
    } else if (type.equals(Double.class)) {
      coreValueType = CoreValueType.FLOAT64;
    } else if (type.equals(Field.class)) {
      coreValueType = CoreValueType.FIELD;
    } else if (type.equals(Integer.class)) {
      coreValueType = CoreValueType.INT32;
    } else if (type.equals(String.class)) {
      coreValueType = CoreValueType.STRING;
    } else if (type.equals(ClassBreaksRenderer.ClassBreak.class)) {
      coreValueType = CoreValueType.CLASSBREAK;
    } else if (type.equals(LevelOfDetail.class)) {
      coreValueType = CoreValueType.LEVELOFDETAIL;
    } else if (type.equals(UniqueValueRenderer.UniqueValue.class)) {
      coreValueType = CoreValueType.UNIQUEVALUE;
    } else if (type.equals(Object.class)) {
      coreValueType = CoreValueType.VARIANT;
    } else if (type.equals(Feature.class)) {
      coreValueType = CoreValueType.FEATURE;
    } else if (type.equals(Stop.class)) {
      coreValueType = CoreValueType.STOP;
    } else if (type.equals(Facility.class)) {
      coreValueType = CoreValueType.FACILITY;
    } else if (type.equals(Incident.class)) {
      coreValueType = CoreValueType.INCIDENT;
    } else if (type.equals(ServiceAreaFacility.class)) {
      coreValueType = CoreValueType.SERVICEAREAFACILITY;
    } else if (type.equals(PointBarrier.class)) {
      coreValueType = CoreValueType.POINTBARRIER;
    } else if (type.equals(PolylineBarrier.class)) {
      coreValueType = CoreValueType.POLYLINEBARRIER;
    } else if (type.equals(PolygonBarrier.class)) {
      coreValueType = CoreValueType.POLYGONBARRIER;
    } else if (type.equals(PopupField.class)) {
      coreValueType = CoreValueType.POPUPFIELD;
    } else if (type.equals(PopupMedia.class)) {
      coreValueType = CoreValueType.POPUPMEDIA;
    } else if (type.equals(Point.class)) {
      coreValueType = CoreValueType.GEOMETRY;
    } else if (type.equals(Symbol.class)) {
      coreValueType = CoreValueType.SYMBOL;
    } else if (type.equals(Polyline.class)) {
      coreValueType = CoreValueType.GEOMETRY;
    } else if (type.equals(Polygon.class)) {
      coreValueType = CoreValueType.GEOMETRY;
    } else if (type.equals(Envelope.class)) {
      coreValueType = CoreValueType.GEOMETRY;
    } else if (type.equals(Multipoint.class)) {
      coreValueType = CoreValueType.GEOMETRY;
    } else if (type.equals(Geometry.class)) {
      coreValueType = CoreValueType.GEOMETRY;
    } else if (type.equals(FeatureCollectionTable.class)) {
      coreValueType = CoreValueType.FEATURECOLLECTIONTABLE;
    } else if (type.equals(LevelOfDetail.class)) {
      coreValueType = CoreValueType.LEVELOFDETAIL;
    } else if (type.equals(LabelDefinition.class)) {
      coreValueType = CoreValueType.LABELDEFINITION;
    } else if (type.equals(GeographicTransformationStep.class)) {
      coreValueType = CoreValueType.GEOGRAPHICTRANSFORMATIONSTEP;
    } else if (type.equals(DatumTransformation.class)) {
      coreValueType = CoreValueType.DATUMTRANSFORMATION;
    } else if (type.equals(WmsLayerInfo.class)) {
      coreValueType = CoreValueType.WMSLAYERINFO;
    } else if (type.equals(StatisticDefinition.class)) {
      coreValueType = CoreValueType.STATISTICDEFINITION;
    } else if (type.equals(StatisticRecord.class)) {
      coreValueType = CoreValueType.STATISTICRECORD;
    } else if (type.equals(StatisticsQueryResult.class)) {
      coreValueType = CoreValueType.STATISTICSQUERYRESULT;
    } else if (type.equals(VectorMarkerSymbolElement.class)) {
      coreValueType = CoreValueType.VECTORMARKERSYMBOLELEMENT;
    } else if (type.equals(GeometricEffect.class)) {
      coreValueType = CoreValueType.GEOMETRICEFFECT;
    } else if (type.equals(SymbolLayer.class)) {
      coreValueType = CoreValueType.SYMBOLLAYER;
    } else if (type.equals(Graphic.class)) {
      coreValueType = CoreValueType.GRAPHIC;
    } else if (type.equals(Layer.class)) {
      coreValueType = CoreValueType.LAYER;
    } else if (type.equals(UtilityElement.class)) {
      coreValueType = CoreValueType.UTILITYELEMENT;
    } else {
      throw new UnsupportedOperationException("Not implemented " + type.getName());
    }

    return coreValueType;
  }

  /**
   * Returns null for a null dictionary. Only string keys are supported, and values must be STRING
   * or VARIANT. Any other key or value type throws UnsupportedOperationException instead of
   * building a map.
   */
  public static CoreDictionaryMap<String, ?> toDictionaryMap(CoreDictionary coreDictionary) {
    if (coreDictionary == null) {
      return null;
    }

    CoreValueType coreKeyValueType = coreDictionary.getKeyType();
    if (coreKeyValueType != CoreValueType.STRING) {
      throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, key of type "
          + coreKeyValueType);
    }

    CoreValueType coreValueType = coreDictionary.getValueType();
    if (coreValueType == CoreValueType.STRING) {
      // The type argument only sets the static view of the values. The same core dictionary is
      // wrapped either way, and the choice follows getValueType.
      return new CoreDictionaryMap<String, String>(coreDictionary);
    } else if (coreValueType == CoreValueType.VARIANT) {
      return new CoreDictionaryMap<String, Object>(coreDictionary);
    } else {
      throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, value of type "
          + coreValueType);
    }
  }

  /**
   * Only IN_PROGRESS and COMPLETED have public equivalents. Any other core status throws rather
   * than mapping to null, and so does a null argument.
   */
  public static DrawStatus toDrawStatus(CoreDrawStatus coreDrawStatus) {
    DrawStatus drawStatus;
    switch (coreDrawStatus) {
      case IN_PROGRESS:
        drawStatus = DrawStatus.IN_PROGRESS;
        break;
      case COMPLETED:
        drawStatus = DrawStatus.COMPLETED;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreDrawStatus " + coreDrawStatus + " to DrawStatus not supported.");
    }
    return drawStatus;
  }

  /**
   * Unlike the axis-order converters, an unmapped or null sort order throws instead of returning
   * null.
   */
  public static CoreSortOrder toCoreSortOrder(QueryParameters.SortOrder sortOrder) {
    CoreSortOrder coreSortOrder;
    switch (sortOrder) {
      case ASCENDING:
        coreSortOrder = CoreSortOrder.ASCENDING;
        break;
      case DESCENDING:
        coreSortOrder = CoreSortOrder.DESCENDING;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SortOrder " + sortOrder + " to CoreSortOrder not supported.");
    }
    return coreSortOrder;
  }

  /**
   * The core constant ENABLEDWHENSUPPORTED pairs with the public ENABLE_WHEN_SUPPORTED. Keep this
   * mapping and toWrapAroundMode in step.
   */
  public static CoreWrapAroundMode toCoreWrapAroundMode(WrapAroundMode wrapAroundMode) {
    CoreWrapAroundMode coreWrapAroundMode;
    switch (wrapAroundMode) {
      case DISABLED:
        coreWrapAroundMode = CoreWrapAroundMode.DISABLED;
        break;
      case ENABLE_WHEN_SUPPORTED:
        coreWrapAroundMode = CoreWrapAroundMode.ENABLEDWHENSUPPORTED;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from WrapAroundMode " + wrapAroundMode + " to CoreWrapAroundMode not supported.");
    }
    return coreWrapAroundMode;
  }

  /**
   * The inverse of toCoreWrapAroundMode. A null or unmapped value throws.
   */
  public static WrapAroundMode toWrapAroundMode(CoreWrapAroundMode coreWrapAroundMode) {
    WrapAroundMode wrapAroundMode;
    switch (coreWrapAroundMode) {
      case DISABLED:
        wrapAroundMode = WrapAroundMode.DISABLED;
        break;
      case ENABLEDWHENSUPPORTED:
        wrapAroundMode = WrapAroundMode.ENABLE_WHEN_SUPPORTED;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreWrapAroundMode " + coreWrapAroundMode + " to WrapAroundMode not supported.");
    }
    return wrapAroundMode;
  }

  // Decodes the core layer view status bit flags.
  public static EnumSet<LayerViewStatus> toLayerViewStatuses(int mask) {
    // Bits are tested out of numeric order, which does not matter because the result is an
    // EnumSet. For example, mask 0x12 (0x10 | 0x2) decodes to {ERROR, NOT_VISIBLE}, and 0x1F
    // yields all five statuses.
    List<LayerViewStatus> layerViewStatuses = new ArrayList<>();
    if ((mask & 0x1) == 0x1) {
      layerViewStatuses.add(LayerViewStatus.ACTIVE);
    }
    if ((mask & 0x10) == 0x10) {
      layerViewStatuses.add(LayerViewStatus.ERROR);
    }
    if ((mask & 0x8) == 0x8) {
      layerViewStatuses.add(LayerViewStatus.LOADING);
    }
    if ((mask & 0x2) == 0x2) {
      layerViewStatuses.add(LayerViewStatus.NOT_VISIBLE);
    }
    if ((mask & 0x4) == 0x4) {
      layerViewStatuses.add(LayerViewStatus.OUT_OF_SCALE);
    }
    // EnumSet.copyOf on a plain list throws IllegalArgumentException when the list is empty. So a
    // mask with none of the five known bits set, such as 0 or 0x20, throws instead of returning an
    // empty set.
    return EnumSet.copyOf(layerViewStatuses);
  }

  /**
   * ORs the flag of each option into one mask. For example, {RELATIONSHIP, AS_RING} gives 1 | 4 =
   * 5, and {AS_LINE, NORMAL, NEXT_VERTEX} gives 2 | 8 | 16 = 26. An empty set gives 0, and a null
   * set throws NullPointerException in the loop.
   */
  public static int toExtendOptionsFlags(EnumSet<ExtendOptions> geometryExtendOptions) {
    int mask = 0;
    for (ExtendOptions extendOption : geometryExtendOptions) {
      mask |= toExtendOptionFlag(extendOption);
    }
    return mask;
  }

  // Maps a single extend option to its core bit flag.
  public static int toExtendOptionFlag(ExtendOptions geometryExtendOptions) {
    int flag;
    switch (geometryExtendOptions) {
      case NEAREST_COORDINATE:
        // NEAREST_COORDINATE contributes no bit, so it is the same as leaving every other option
        // out. {NEAREST_COORDINATE} and an empty set both give mask 0.
        flag = 0;
        break;
      case RELATIONSHIP:
        flag = 1;
        break;
      case AS_LINE:
        flag = 2;
        break;
      case AS_RING:
        flag = 4;
        break;
      case NORMAL:
        flag = 8;
        break;
      case NEXT_VERTEX:
        flag = 16;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from ExtendOptions " + geometryExtendOptions + " to CoreGeometryExtendOptions not supported."
        );
    }
    return flag;
  }

  /**
   * Only bounding-geometry and center-and-scale viewpoints are mapped. Any other core type throws,
   * and so does a null argument.
   */
  public static Viewpoint.Type toViewpointType(CoreViewpointType coreViewpointType) {
    Viewpoint.Type viewpointType;
    switch (coreViewpointType) {
      case BOUNDINGGEOMETRY:
        viewpointType = Viewpoint.Type.BOUNDING_GEOMETRY;
        break;
      case CENTERANDSCALE:
        viewpointType = Viewpoint.Type.CENTER_AND_SCALE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreViewpointType " + coreViewpointType + " to Viewpoint.Type not supported.");
    }
    return viewpointType;
  }

  /**
   * The inverse of toViewpointType, with the same two supported values.
   */
  public static CoreViewpointType toCoreViewpointType(Viewpoint.Type viewpointType) {
    CoreViewpointType coreViewpointType;
    switch (viewpointType) {
      case BOUNDING_GEOMETRY:
        coreViewpointType = CoreViewpointType.BOUNDINGGEOMETRY;
        break;
      case CENTER_AND_SCALE:
        coreViewpointType = CoreViewpointType.CENTERANDSCALE;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from Viewpoint.Type " + viewpointType + " to CoreViewpointType not supported.");
    }
    return coreViewpointType;
  }

  /**
   * Unlike most converters here, a null argument is passed through as null instead of failing at
   * the switch. Core constants without underscores, such as ENVELOPEINTERSECTS, map to the public
   * names with underscores.
   */
  public static SpatialRelationship toSpatialRelationship(CoreSpatialRelationship coreSpatialRelationship) {
    if (coreSpatialRelationship == null) {
      return null;
    }

    switch (coreSpatialRelationship) {
      case UNKNOWN:
        return SpatialRelationship.UNKNOWN;
      case RELATE:
        return SpatialRelationship.RELATE;
      case EQUALS:
        return SpatialRelationship.EQUALS;
      case DISJOINT:
        return SpatialRelationship.DISJOINT;
      case INTERSECTS:
        return SpatialRelationship.INTERSECTS;
      case TOUCHES:
        return SpatialRelationship.TOUCHES;
      case CROSSES:
        return SpatialRelationship.CROSSES;
      case WITHIN:
        return SpatialRelationship.WITHIN;
      case CONTAINS:
        return SpatialRelationship.CONTAINS;
      case OVERLAPS:
        return SpatialRelationship.OVERLAPS;
      case ENVELOPEINTERSECTS:
        return SpatialRelationship.ENVELOPE_INTERSECTS;
      case INDEXINTERSECTS:
        return SpatialRelationship.INDEX_INTERSECTS;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSpatialRelationship " + coreSpatialRelationship + " to SpatialRelationship not supported.");
    }
  }

  /**
   * The inverse of toSpatialRelationship, and null also maps to null. The two switches must list
   * the same twelve values to stay symmetric.
   */
  public static CoreSpatialRelationship toCoreSpatialRelationship(SpatialRelationship spatialRelationship) {
    if (spatialRelationship == null) {
      return null;
    }

    switch (spatialRelationship) {
      case UNKNOWN:
        return CoreSpatialRelationship.UNKNOWN;
      case RELATE:
        return CoreSpatialRelationship.RELATE;
      case EQUALS:
        return CoreSpatialRelationship.EQUALS;
      case DISJOINT:
        return CoreSpatialRelationship.DISJOINT;
      case INTERSECTS:
        return CoreSpatialRelationship.INTERSECTS;
      case TOUCHES:
        return CoreSpatialRelationship.TOUCHES;
      case CROSSES:
        return CoreSpatialRelationship.CROSSES;
      case WITHIN:
        return CoreSpatialRelationship.WITHIN;
      case CONTAINS:
        return CoreSpatialRelationship.CONTAINS;
      case OVERLAPS:
        return CoreSpatialRelationship.OVERLAPS;
      case ENVELOPE_INTERSECTS:
        return CoreSpatialRelationship.ENVELOPEINTERSECTS;
      case INDEX_INTERSECTS:
        return CoreSpatialRelationship.INDEXINTERSECTS;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSpatialRelationship " + spatialRelationship + " to CoreSpatialRelationship not supported.");
    }
  }

  /**
   * A null offset type maps to null. An unmapped value is reported, and if the reporter returns,
   * the result keeps its initial null.
   */
  public static CoreGeometryOffsetType toCoreGeometryOffsetType(GeometryOffsetType jniGeometryOffsetType) {
    CoreGeometryOffsetType coreGeometryOffsetType = null;
    if (jniGeometryOffsetType == null) {
      return coreGeometryOffsetType;
    }
    switch (jniGeometryOffsetType) {
      case MITERED:
        coreGeometryOffsetType = CoreGeometryOffsetType.MITERED;
        break;
      case BEVELLED:
        coreGeometryOffsetType = CoreGeometryOffsetType.BEVELLED;
        break;
      case ROUNDED:
        coreGeometryOffsetType = CoreGeometryOffsetType.ROUNDED;
        break;
      case SQUARED:
        coreGeometryOffsetType = CoreGeometryOffsetType.SQUARED;
        break;
      default:
        ConversionErrorReporter.reportUnsupportedToCore(GeometryOffsetType.class, jniGeometryOffsetType);
        break;
    }
    return coreGeometryOffsetType;
  }

  /**
   * UNKNOWN is mapped explicitly, so only a value with no case here, or a null argument, throws.
   */
  public static CoreGeometryType toCoreGeometryType(GeometryType geometryType) {
    CoreGeometryType coreGeometryType;
    switch (geometryType) {
      case ENVELOPE:
        coreGeometryType = CoreGeometryType.ENVELOPE;
        break;
      case MULTIPOINT:
        coreGeometryType = CoreGeometryType.MULTIPOINT;
        break;
      case POINT:
        coreGeometryType = CoreGeometryType.POINT;
        break;
      case POLYGON:
        coreGeometryType = CoreGeometryType.POLYGON;
        break;
      case POLYLINE:
        coreGeometryType = CoreGeometryType.POLYLINE;
        break;
      case UNKNOWN:
        coreGeometryType = CoreGeometryType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from GeometryType " + geometryType + " to CoreGeometryType not supported.");
    }

    return coreGeometryType;
  }

  /**
   * Converts the public overlay rendering mode to the core graphics rendering mode. Only DYNAMIC
   * and STATIC are supported, and a null argument throws.
   */
  public static CoreGraphicsRenderingMode toCoreFeatureRenderingMode(GraphicsOverlay.RenderingMode renderingMode) {
    CoreGraphicsRenderingMode coreGraphicsRenderingMode;
    switch (renderingMode) {
      case DYNAMIC:
        coreGraphicsRenderingMode = CoreGraphicsRenderingMode.DYNAMIC;
        break;
      case STATIC:
        coreGraphicsRenderingMode = CoreGraphicsRenderingMode.STATIC;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from RenderingMode " + renderingMode + " to CoreGraphicsRenderingMode not supported.");
    }
    return coreGraphicsRenderingMode;
  }

  /**
   * The inverse of toCoreFeatureRenderingMode, with the same two supported modes.
   */
  public static GraphicsOverlay.RenderingMode toRenderingMode(CoreGraphicsRenderingMode coreGraphicsRenderingMode) {
    GraphicsOverlay.RenderingMode renderingMode;
    switch (coreGraphicsRenderingMode) {
      case DYNAMIC:
        renderingMode = GraphicsOverlay.RenderingMode.DYNAMIC;
        break;
      case STATIC:
        renderingMode = GraphicsOverlay.RenderingMode.STATIC;
        break;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGraphicsRenderingMode " + coreGraphicsRenderingMode + " to GraphicsOverlay.RenderingMode not supported.");
    }
    return renderingMode;
  }
}
