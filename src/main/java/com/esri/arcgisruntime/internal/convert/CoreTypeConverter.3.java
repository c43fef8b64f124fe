package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AreaUnit;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.LineSegment;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.Segment;
import com.esri.arcgisruntime.geometry.Unit;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;
import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;
import com.esri.arcgisruntime.internal.jni.CoreCamera;
import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;
import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;
import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreDomain;
import com.esri.arcgisruntime.internal.jni.CoreENCLayer;
import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreFontWeight;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilder;
import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;
import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;
import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;
import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLineSegment;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;
import com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;
import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointBuilder;
import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;
import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;
import com.esri.arcgisruntime.internal.jni.CoreSegment;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;
import com.esri.arcgisruntime.internal.jni.CoreUnit;
import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;
import com.esri.arcgisruntime.internal.jni.CoreViewpoint;
import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;
import com.esri.arcgisruntime.layers.AnnotationLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.ArcGISMapImageSublayer;
import com.esri.arcgisruntime.layers.ArcGISSceneLayer;
import com.esri.arcgisruntime.layers.ArcGISSublayer;
import com.esri.arcgisruntime.layers.ArcGISTiledLayer;
import com.esri.arcgisruntime.layers.ArcGISTiledSublayer;
import com.esri.arcgisruntime.layers.ArcGISVectorTiledLayer;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.EncLayer;
import com.esri.arcgisruntime.layers.FeatureCollectionLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.GroupLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbol;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.TextSymbol;

/**
 * Static converters from core objects to their public API wrappers. Each switch reads the core
 * object's own type tag and then casts to the Core subclass paired with that tag. If a tag
 * disagrees with the object's real class, the cast fails with ClassCastException instead of
 * reaching the default branch. Null input and unhandled types are treated differently from method
 * to method, so check each one before relying on a pattern.
 */
public final class CoreTypeConverter {
  /**
   * Converts a CoreFontWeight instance to a TextSymbol.FontWeight.
   *
   * @param fontWeight the CoreFontWeight instance
   * @return the result of the conversion
   */
  public static TextSymbol.FontWeight toFontWeight(CoreFontWeight fontWeight) {
    // Unlike the other converters here, a null argument is rejected with IllegalArgumentException
    // instead of being passed through as null.
    if (fontWeight == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "fontWeight"));
    }
    switch (fontWeight) {
      case BOLD:
        return TextSymbol.FontWeight.BOLD;
      case NORMAL:
        return TextSymbol.FontWeight.NORMAL;
      // A core constant with no public counterpart is reported and turned into null rather than an
      // exception. Callers must accept a null result even for non-null input.
      default:
        ConversionErrorReporter.reportUnhandledCoreValue(TextSymbol.FontWeight.class, fontWeight);
        return null;
    }
  }

  /**
   * Converts a TextSymbol.FontWeight to a CoreFontWeight instance.
   *
   * @param fontWeight the FontWeight instance
   * @return the result of the conversion
   */
  public static CoreFontWeight toCoreFontWeight(TextSymbol.FontWeight fontWeight) {
    if (fontWeight == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "fontWeight"));
    }
    switch (fontWeight) {
      case BOLD:
        return CoreFontWeight.BOLD;
      case NORMAL:
        return CoreFontWeight.NORMAL;
      // Same rule in this direction: an unmatched public constant is reported and null is
      // returned.
      default:
        ConversionErrorReporter.reportUnhandledValue(TextSymbol.FontWeight.class, fontWeight);
        return null;
    }
  }

  /**
   * Converts a CoreGeometry instance to a Geometry.
   *
   * @param geometry the CoreGeometry instance
   * @return the result of the conversion
   */
  public static Geometry toGeometry(CoreGeometry geometry) {
    if (geometry == null) {
      return null;
    }
    // Null maps to null. Geometry kinds without a case throw UnsupportedOperationException, whose
    // message does not name the type. toGeometryBuilder reports and returns null in the same
    // situation instead.
    switch (geometry.getGeometryType()) {
      case ENVELOPE:
        return Envelope.createFromInternal((CoreEnvelope) geometry);
      case MULTI_POINT:
        return Multipoint.createFromInternal((CoreMultipoint) geometry);
      case POINT:
        return Point.createFromInternal((CorePoint) geometry);
      case POLYGON:
        return Polygon.createFromInternal((CorePolygon) geometry);
      case POLYLINE:
        return Polyline.createFromInternal((CorePolyline) geometry);
      default:
        throw new UnsupportedOperationException("Not implemented");
    }
  }

  /**
   * Converts a CoreGeometryBuilder instance to a GeometryBuilder.
   *
   * @param geometryBuilder the CoreGeometryBuilder instance
   * @return the result of the conversion
   */
  public static GeometryBuilder toGeometryBuilder(CoreGeometryBuilder geometryBuilder) {
    if (geometryBuilder == null) {
      return null;
    }
    switch (geometryBuilder.getBuilderType()) {
      case ENVELOPE_BUILDER:
        return EnvelopeBuilder.createFromInternal((CoreEnvelopeBuilder) geometryBuilder);
      case MULTIPOINT_BUILDER:
        return MultipointBuilder.createFromInternal((CoreMultipointBuilder) geometryBuilder);
      case POINT_BUILDER:
        return PointBuilder.createFromInternal((CorePointBuilder) geometryBuilder);
      case POLYGON_BUILDER:
        return PolygonBuilder.createFromInternal((CorePolygonBuilder) geometryBuilder);
      case POLYLINE_BUILDER:
        return PolylineBuilder.createFromInternal((CorePolylineBuilder) geometryBuilder);
      // An unhandled builder type is reported with the whole builder object as the value and gives
      // null, so no exception reaches the caller.
      default:
        ConversionErrorReporter.reportUnhandledCoreValue(GeometryBuilder.class, geometryBuilder);
        return null;
    }
  }

  /**
   * Converts a CoreUnit instance to a Unit.
   *
   * @param unit the CoreUnit instance
   * @return the result of the conversion
   */
  public static Unit toUnit(CoreUnit unit) {
    if (unit == null) {
      return null;
    }
    // Only linear, angular and area units are handled. Any other unit type throws before a cast is
    // attempted.
    switch (unit.getUnitType()) {
      case LINEAR:
        return LinearUnit.createFromInternal((CoreLinearUnit) unit);
      case ANGULAR:
        return AngularUnit.createFromInternal((CoreAngularUnit) unit);
      case AREA:
        return AreaUnit.createFromInternal((CoreAreaUnit) unit);
      default:
        throw new UnsupportedOperationException("Not implemented");
    }
  }

  /**
   * Converts a CoreSegment instance to a Segment.
   *
   * @param segment the CoreSegment instance
   * @return the result of the conversion
   */
  public static Segment toSegment(CoreSegment segment) {
    if (segment == null) {
      return null;
    }
    // Only line segments are handled. Every other segment type throws, so a new segment kind needs
    // both a case here and a matching cast.
    switch (segment.getSegmentType()) {
      case LINE_SEGMENT:
        return LineSegment.createFromInternal((CoreLineSegment) segment);
      default:
        throw new UnsupportedOperationException("Not implemented");
    }
  }

  /**
   * Converts a CoreViewpoint instance to a Viewpoint.
   *
   * @param viewpoint the CoreViewpoint instance
   * @return the result of the conversion
   */
  public static Viewpoint toViewpoint(CoreViewpoint viewpoint) {
    // There is no null check or type dispatch. The argument goes straight to the factory, so the
    // handling of null is decided there.
    return Viewpoint.createFromInternal(viewpoint);
  }

  /**
   * Converts a CoreCamera instance to a Camera.
   *
   * @param camera the CoreCamera instance
   * @return the result of the conversion
   */
  public static Camera toCamera(CoreCamera camera) {
    // This is a direct pass-through like toViewpoint, with no null check here.
    return Camera.createFromInternal(camera);
  }

  /**
   * Converts a CoreLayer instance to a Layer.
   *
   * @param layer the CoreLayer instance
   * @return the result of the conversion
   */
  public static Layer toLayer(CoreLayer layer) {
    if (layer == null) {
      return null;
    }
    // The order of cases does not matter because each tag appears once. Each cast, though, must
    // name the Core class that actually backs that tag.
    switch (layer.getLayerType()) {
      case ARC_GIS_SCENE_LAYER:
        return ArcGISSceneLayer.createFromInternal((CoreArcGISSceneLayer) layer);
      case ARCGIS_TILED_LAYER:
        return ArcGISTiledLayer.createFromInternal((CoreArcGISTiledLayer) layer);
      case ARCGIS_MAP_IMAGE_LAYER:
        return ArcGISMapImageLayer.createFromInternal((CoreArcGISMapImageLayer) layer);
      case ARCGIS_VECTOR_TILED_LAYER:
        return ArcGISVectorTiledLayer.createFromInternal((CoreArcGISVectorTiledLayer) layer);
      case BING_MAPS_LAYER:
        return BingMapsLayer.createFromInternal((CoreBingMapsLayer) layer);
      case ENC_LAYER:
        return EncLayer.createFromInternal((CoreENCLayer) layer);
      case FEATURE_LAYER:
        return FeatureLayer.createFromInternal((CoreFeatureLayer) layer);
      case IMAGE_TILED_LAYER:
        return ImageTiledLayer.createFromInternal((CoreImageTiledLayer) layer);
      case MOBILE_BASEMAP_LAYER:
        return MobileBasemapLayer.createFromInternal((CoreMobileBasemapLayer) layer);
      case FEATURE_COLLECTION_LAYER:
        return FeatureCollectionLayer.createFromInternal((CoreFeatureCollectionLayer) layer);
      case OPEN_STREET_MAP_LAYER:
        return OpenStreetMapLayer.createFromInternal((CoreOpenStreetMapLayer) layer);
      case WEB_TILED_LAYER:
        return WebTiledLayer.createFromInternal((CoreWebTiledLayer) layer);
      case RASTER_LAYER:
        return RasterLayer.createFromInternal((CoreRasterLayer) layer);
      // The service variant has no public class of its own and is wrapped by ImageTiledLayer, like
      // IMAGE_TILED_LAYER. The cast must still be to CoreServiceImageTiledLayer so that it matches
      // this tag.
      case SERVICE_IMAGE_TILED_LAYER:
        return ImageTiledLayer.createFromInternal((CoreServiceImageTiledLayer) layer);
      case WMS_LAYER:
        return WmsLayer.createFromInternal((CoreWMSLayer) layer);
      case WMTS_LAYER:
        return WmtsLayer.createFromInternal((CoreWMTSLayer) layer);
      case KML_LAYER:
        return KmlLayer.createFromInternal((CoreKMLLayer) layer);
      case POINT_CLOUD_LAYER:
        return PointCloudLayer.createFromInternal((CorePointCloudLayer) layer);
      case INTEGRATED_MESH_LAYER:
        return IntegratedMeshLayer.createFromInternal((CoreIntegratedMeshLayer) layer);
      case ANNOTATION_LAYER:
        return AnnotationLayer.createFromInternal((CoreAnnotationLayer) layer);
      case GROUP_LAYER:
        return GroupLayer.createFromInternal((CoreGroupLayer) layer);
      // UNKNOWN has its own wrapper and cast. It is kept apart from the default branch, which
      // covers types this switch does not list.
      case UNKNOWN:
        return UnknownLayer.createFromInternal((CoreUnknownLayer) layer);
      // Any layer type without its own case still yields a wrapper around the uncast core layer,
      // so toLayer does not throw for unlisted types. Adding a case here changes which wrapper
      // class callers receive for that type.
      default:
        return UnsupportedLayer.createFromInternal(layer);
    }
  }

  /**
   * Converts a CoreArcGISSublayer instance to a ArcGISSublayer.
   *
   * @param sublayer the CoreArcGISSublayer instance
   * @return the result of the conversion
   */
  public static ArcGISSublayer toSublayer(CoreArcGISSublayer sublayer) {
    if (sublayer == null) {
      return null;
    }
    // Only map image and tiled sublayers convert. Any other sublayer type throws, and the message
    // includes the type.
    switch (sublayer.getSublayerType()) {
      case ARCGIS_MAP_IMAGE_SUBLAYER:
        return ArcGISMapImageSublayer.createFromInternal((CoreArcGISMapImageSublayer) sublayer);
      case ARCGIS_TILED_SUBLAYER:
        return ArcGISTiledSublayer.createFromInternal((CoreArcGISTiledSublayer) sublayer);
      default:
        throw new UnsupportedOperationException("Sublayer type not yet implemented: " + sublayer.getSublayerType());
    }
  }

  /**
   * Converts a CoreSymbol instance to a Symbol.
   *
   * @param symbol the CoreSymbol instance
   * @return the result of the conversion
   */
  public static Symbol toSymbol(CoreSymbol symbol) {
    if (symbol == null) {
      return null;
    }
    // Each symbol tag is paired with the wrapper whose cast matches it. A tag without a case
    // reaches the default branch and throws, naming the type.
    switch (symbol.getSymbolType()) {
      case SIMPLE_MARKER:
        return SimpleMarkerSymbol.createFromInternal((CoreSimpleMarkerSymbol) symbol);
      case PICTURE_MARKER:
        return PictureMarkerSymbol.createFromInternal((CorePictureMarkerSymbol) symbol);
      case PICTURE_FILL:
        return PictureFillSymbol.createFromInternal((CorePictureFillSymbol) symbol);
      case SIMPLE_LINE:
        return SimpleLineSymbol.createFromInternal((CoreSimpleLineSymbol) symbol);
      case SIMPLE_FILL:
        return SimpleFillSymbol.createFromInternal((CoreSimpleFillSymbol) symbol);
      case TEXT:
        return TextSymbol.createFromInternal((CoreTextSymbol) symbol);
      case COMPOSITE:
        return CompositeSymbol.createFromInternal((CoreCompositeSymbol) symbol);
      case DISTANCE_COMPOSITE:
        return DistanceCompositeSceneSymbol.createFromInternal((CoreDistanceCompositeSceneSymbol) symbol);
      case MODEL_3D:
        return ModelSceneSymbol.createFromInternal((CoreModelSceneSymbol) symbol);
      case SIMPLE_MARKER_3D:
        return SimpleMarkerSceneSymbol.createFromInternal((CoreSimpleMarkerSceneSymbol) symbol);
      case MULTILAYER_POINT:
        return MultilayerPointSymbol.createFromInternal((CoreMultilayerPointSymbol) symbol);
      case MULTILAYER_POLYGON:
        return MultilayerPolygonSymbol.createFromInternal((CoreMultilayerPolygonSymbol) symbol);
      case MULTILAYER_POLYLINE:
        return MultilayerPolylineSymbol.createFromInternal((CoreMultilayerPolylineSymbol) symbol);
      // These two types share a branch and get the base Symbol wrapper. Callers therefore receive
      // a plain Symbol and cannot downcast it to a more specific symbol class.
      case PICTURE_3D:
      case SIMPLE_FILL_3D:
        return Symbol.createFromInternal(symbol);
      default:
        throw new UnsupportedOperationException("Symbol type not yet implemented: " + symbol.getSymbolType());
    }
  }

  /**
   * Converts a CoreDomain instance to a Domain.
   *
   * @param domain the CoreDomain instance
   * @return the result of the conversion
   */
  public static Domain toDomain(CoreDomain domain) {
    if (domain == null) {
      return null;
    }
    // Coded value, inherited and range domains are the only kinds converted. Any other domain type
    // throws, and the message names the type.
    switch (domain.getDomainType()) {
      case CODED_VALUE:
        return CodedValueDomain.createFromInternal((CoreCodedValueDomain) domain);
      case INHERITED:
        return InheritedDomain.createFromInternal((CoreInheritedDomain) domain);
      case RANGE:
        return RangeDomain.createFromInternal((CoreRangeDomain) domain);
      default:
        throw new UnsupportedOperationException("Domain type not yet implemented: " + domain.getDomainType());
    }
  }

  /**
   * Converts a CoreFeature instance to a Feature.
   *
   * @param feature the CoreFeature instance
   * @return the result of the conversion
   */
  public static Feature toFeature(CoreFeature feature) {
    if (feature == null) {
      return null;
    }
    switch (feature.getFeatureType()) {
      case ARC_GIS_FEATURE:
        return ArcGISFeature.createFromInternal((CoreArcGISFeature) feature);
      // A plain core feature gets the base Feature wrapper. ARC_GIS_FEATURE must remain a separate
      // case so that ArcGIS features keep their subclass.
      case FEATURE:
        return Feature.createFromInternal(feature);
      default:
        throw new UnsupportedOperationException("Feature type not yet implemented: " + feature.getFeatureType());
    }
  }
}
