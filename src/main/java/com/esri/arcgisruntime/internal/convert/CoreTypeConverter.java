package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.geometry.AreaUnitId;
import com.esri.arcgisruntime.geometry.GeometryBuilderType;
import com.esri.arcgisruntime.geometry.GeometryDimension;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.geometry.UnitType;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnitId;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreBasemapType;
import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilderType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryDimension;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreQueryFeatureFields;
import com.esri.arcgisruntime.internal.jni.CoreRGBColor;
import com.esri.arcgisruntime.internal.jni.CoreRenderer;
import com.esri.arcgisruntime.internal.jni.CoreRotationType;
import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;
import com.esri.arcgisruntime.internal.jni.CoreTileImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUnitType;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;
import com.esri.arcgisruntime.layers.ArcGISMapImageLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.HeatmapRenderer;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.symbology.RotationType;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.UnsupportedRenderer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Static conversions between public API types and their internal Core counterparts. Unmatched
 * constants are handled in one of two ways: most methods throw UnsupportedOperationException,
 * while the basemap and rotation converters pass the value to ConversionErrorReporter and return
 * null. Any switch on a null enum throws NullPointerException unless the method checks for null
 * first.
 */
public final class CoreTypeConverter {

  /**
   * Each Core status maps to the public status of the same name. Any other value throws, and null
   * throws NullPointerException.
   */
  public static LoadStatus toLoadStatus(CoreLoadStatus coreLoadStatus) {
    switch (coreLoadStatus) {
      case NOT_LOADED:
        return LoadStatus.NOT_LOADED;
      case LOADING:
        return LoadStatus.LOADING;
      case LOADED:
        return LoadStatus.LOADED;
      case FAILED_TO_LOAD:
        return LoadStatus.FAILED_TO_LOAD;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLoadStatus " + coreLoadStatus
            + " to LoadStatus not supported.");
    }
  }

  /**
   * Unpacks a packed ARGB int with alpha in the top byte, then red, green and blue, and passes the
   * parts in red, green, blue, alpha order. For example, 0x80FF0000 gives red 255, green 0, blue
   * 0, alpha 128.
   */
  public static CoreColor fromArgb(int argb) {
    // The & 0xFF is needed because >> is an arithmetic shift. Without it, an alpha of 0x80 or more
    // would sign-extend and give a negative alpha.
    return new CoreRGBColor((short) ((argb >> 16) & 0xFF),
        (short) ((argb >> 8) & 0xFF),
        (short) (argb & 0xFF),
        (short) ((argb >> 24) & 0xFF));
  }

  /**
   * Takes ownership of coreDictionary and disposes it before returning, so callers must not use it
   * afterwards. Values are converted to T without a check, so a wrong type argument only fails
   * later, where the caller reads a value.
   */
  public static <T> Map<Layer, T> toLayerMap(CoreDictionary coreDictionary) {
    Map<Layer, T> map = new HashMap<>();

    CoreArray coreKeys = coreDictionary.getKeys();
    // With no keys, the result is an empty map, and the dictionary is still disposed below.
    if (coreKeys != null) {
      for (long i = 0; i < coreKeys.getSize(); i++) {
        CoreElement coreKey = coreKeys.get(i);
        Layer key = (Layer) ObjectConverter.convert(coreKey);
        // The value is looked up with the native key, so this lookup must come before that key is
        // disposed.
        T value = ObjectConverter.convert(coreDictionary.get(coreKey));
        // If two native keys convert to equal Layer objects, the later entry replaces the earlier
        // one.
        map.put(key, value);
        // Each key is disposed as soon as it has been used, so only one native key is held at a
        // time.
        coreKey.dispose();
      }

      coreKeys.dispose();
    }

    // The dictionary is disposed last, after all values have been read from it.
    coreDictionary.dispose();

    // The map is unmodifiable, so callers cannot add layers to it.
    return Collections.unmodifiableMap(map);
  }

  /**
   * Returns a {@link UUID} if it exists, null if does not exist in the native layer.
   *
   * @param coreGUID id generated for an element to be retrieved
   * @return {@link UUID}
   */
  public static UUID toUuid(CoreGUID coreGUID) {
    if (coreGUID == null) {
      return null;
    }
    // An empty GUID string maps to null. A non-empty string that is still not a valid UUID after
    // stripping braces makes UUID.fromString throw IllegalArgumentException.
    String guid = coreGUID.toString();
    // the native GUID string may be wrapped in braces
    return TextUtils2.isNotEmpty(guid) ?
        UUID.fromString(guid.replaceAll("^\\{|\\}$", "")) :
        null;
  }

  /**
   * There is no null check here, so a null uuid throws NullPointerException. The GUID is built
   * from the standard hyphenated UUID string, without braces.
   */
  public static CoreGUID toCoreGuid(UUID uuid) {
    return new CoreGUID(uuid.toString());
  }

  /**
   * Null maps to null. Public names with underscores map to Core names without them, e.g.
   * OPEN_STREET_MAP to OPENSTREETMAP.
   */
  public static CoreBasemapType toCoreBasemap(Basemap.Type basemapType) {
    if (basemapType == null) {
      return null;
    }

    switch (basemapType) {
      case OCEANS:
        return CoreBasemapType.OCEANS;
      case OPEN_STREET_MAP:
        return CoreBasemapType.OPENSTREETMAP;
      case STREETS:
        return CoreBasemapType.STREETS;
      case TOPOGRAPHIC:
        return CoreBasemapType.TOPOGRAPHIC;
      case IMAGERY_WITH_LABELS:
        return CoreBasemapType.IMAGERYWITHLABELS;
      case NATIONAL_GEOGRAPHIC:
        return CoreBasemapType.NATIONALGEOGRAPHIC;
      case TERRAIN_WITH_LABELS:
        return CoreBasemapType.TERRAINWITHLABELS;
      case LIGHT_GRAY_CANVAS:
        return CoreBasemapType.LIGHTGRAYCANVAS;
      case NAVIGATION_VECTOR:
        return CoreBasemapType.NAVIGATIONVECTOR;
      case STREETS_VECTOR:
        return CoreBasemapType.STREETSVECTOR;
      case TOPOGRAPHIC_VECTOR:
        return CoreBasemapType.TOPOGRAPHICVECTOR;
      case LIGHT_GRAY_CANVAS_VECTOR:
        return CoreBasemapType.LIGHTGRAYCANVASVECTOR;
      case IMAGERY:
        return CoreBasemapType.IMAGERY;
      case IMAGERY_WITH_LABELS_VECTOR:
        return CoreBasemapType.IMAGERYWITHLABELSVECTOR;
      case TERRAIN_WITH_LABELS_VECTOR:
        return CoreBasemapType.TERRAINWITHLABELSVECTOR;
      case DARK_GRAY_CANVAS_VECTOR:
        return CoreBasemapType.DARKGRAYCANVASVECTOR;
      case STREETS_NIGHT_VECTOR:
        return CoreBasemapType.STREETSNIGHTVECTOR;
      case STREETS_WITH_RELIEF_VECTOR:
        return CoreBasemapType.STREETSWITHRELIEFVECTOR;
      // An unmatched type is reported to ConversionErrorReporter and null is returned instead of
      // throwing. Callers must handle a null result.
      default:
        ConversionErrorReporter.reportToCore(Basemap.Type.class, basemapType);
        return null;
    }
  }

  /**
   * Covers the five builder types. Any other value throws UnsupportedOperationException.
   */
  public static GeometryBuilderType toGeometryBuilderType(CoreGeometryBuilderType coreGeometryBuilderType) {
    switch (coreGeometryBuilderType) {
      case ENVELOPE_BUILDER:
        return GeometryBuilderType.ENVELOPE_BUILDER;
      case MULTIPOINT_BUILDER:
        return GeometryBuilderType.MULTIPOINT_BUILDER;
      case POINT_BUILDER:
        return GeometryBuilderType.POINT_BUILDER;
      case POLYGON_BUILDER:
        return GeometryBuilderType.POLYGON_BUILDER;
      case POLYLINE_BUILDER:
        return GeometryBuilderType.POLYLINE_BUILDER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometryBuilderType " +
                coreGeometryBuilderType + " to GeometryBuilderType not supported.");
    }
  }

  public static GeometryDimension toGeometryDimension(CoreGeometryDimension coreGeometryDimension) {
    switch (coreGeometryDimension) {
      case AREA:
        return GeometryDimension.AREA;
      case CURVE:
        return GeometryDimension.CURVE;
      case POINT:
        return GeometryDimension.POINT;
      case VOLUME:
        return GeometryDimension.VOLUME;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometryDimension " +
                coreGeometryDimension + " to GeometryDimension not supported.");
    }
  }

  /**
   * UNKNOWN is mapped rather than thrown, so a Core geometry of unknown type still converts.
   */
  public static GeometryType toGeometryType(CoreGeometryType coreGeometryType) {
    switch (coreGeometryType) {
      case ENVELOPE:
        return GeometryType.ENVELOPE;
      case MULTIPOINT:
        return GeometryType.MULTIPOINT;
      case POINT:
        return GeometryType.POINT;
      case POLYGON:
        return GeometryType.POLYGON;
      case POLYLINE:
        return GeometryType.POLYLINE;
      case UNKNOWN:
        return GeometryType.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreGeometryType " +
                coreGeometryType + " to GeometryType not supported.");
    }
  }

  public static AngularUnitId toAngularUnitId(CoreAngularUnitId coreAngularUnitId) {
    switch (coreAngularUnitId) {
      case DEGREES:
        return AngularUnitId.DEGREES;
      case MINUTES:
        return AngularUnitId.MINUTES;
      case SECONDS:
        return AngularUnitId.SECONDS;
      case GRADS:
        return AngularUnitId.GRADS;
      case RADIANS:
        return AngularUnitId.RADIANS;
      case OTHER:
        return AngularUnitId.OTHER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAngularUnitId " +
                coreAngularUnitId + " to AngularUnitId not supported.");
    }
  }

  /**
   * Only one direction handles OTHER. toAngularUnitId accepts OTHER, but OTHER here falls to
   * default and throws, so a unit read as OTHER cannot be passed back.
   */
  public static CoreAngularUnitId toCoreAngularUnitId(AngularUnitId angularUnitId) {
    switch (angularUnitId) {
      case DEGREES:
        return CoreAngularUnitId.DEGREES;
      case MINUTES:
        return CoreAngularUnitId.MINUTES;
      case SECONDS:
        return CoreAngularUnitId.SECONDS;
      case GRADS:
        return CoreAngularUnitId.GRADS;
      case RADIANS:
        return CoreAngularUnitId.RADIANS;
      default:
        throw new UnsupportedOperationException("Conversion from AngularUnitId " +
                angularUnitId + " to CoreAngularUnitId not supported.");
    }
  }

  public static LinearUnitId toLinearUnitId(CoreLinearUnitId coreLinearUnitId) {
    switch (coreLinearUnitId) {
      case FEET:
        return LinearUnitId.FEET;
      case INCHES:
        return LinearUnitId.INCHES;
      case KILOMETERS:
        return LinearUnitId.KILOMETERS;
      case METERS:
        return LinearUnitId.METERS;
      case MILLIMETERS:
        return LinearUnitId.MILLIMETERS;
      case MILES:
        return LinearUnitId.MILES;
      case NAUTICALMILES:
        return LinearUnitId.NAUTICAL_MILES;
      case YARDS:
        return LinearUnitId.YARDS;
      case CENTIMETERS:
        return LinearUnitId.CENTIMETERS;
      case OTHER:
        return LinearUnitId.OTHER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreLinearUnitId " +
                coreLinearUnitId + " to LinearUnitId not supported.");
    }
  }

  /**
   * Null maps to null. OTHER is not mapped and throws, unlike the reverse converter, which returns
   * LinearUnitId.OTHER.
   */
  public static CoreLinearUnitId toCoreLinearUnitId(LinearUnitId linearUnitId) {
    if (linearUnitId == null) {
      return null;
    }
    switch (linearUnitId) {
      case FEET:
        return CoreLinearUnitId.FEET;
      case INCHES:
        return CoreLinearUnitId.INCHES;
      case KILOMETERS:
        return CoreLinearUnitId.KILOMETERS;
      case METERS:
        return CoreLinearUnitId.METERS;
      case MILLIMETERS:
        return CoreLinearUnitId.MILLIMETERS;
      case MILES:
        return CoreLinearUnitId.MILES;
      case NAUTICAL_MILES:
        return CoreLinearUnitId.NAUTICALMILES;
      case YARDS:
        return CoreLinearUnitId.YARDS;
      case CENTIMETERS:
        return CoreLinearUnitId.CENTIMETERS;
      default:
        throw new UnsupportedOperationException("Conversion from LinearUnitId " +
                linearUnitId + " to CoreLinearUnitId not supported.");
    }
  }

  public static AreaUnitId toAreaUnitId(CoreAreaUnitId coreAreaUnitId) {
    switch (coreAreaUnitId) {
      case HECTARES:
        return AreaUnitId.HECTARES;
      case ACRES:
        return AreaUnitId.ACRES;
      case SQUAREMETERS:
        return AreaUnitId.SQUARE_METERS;
      case SQUAREFEET:
        return AreaUnitId.SQUARE_FEET;
      case SQUAREKILOMETERS:
        return AreaUnitId.SQUARE_KILOMETERS;
      case SQUAREMILES:
        return AreaUnitId.SQUARE_MILES;
      case SQUAREYARDS:
        return AreaUnitId.SQUARE_YARDS;
      case SQUAREDECIMETERS:
        return AreaUnitId.SQUARE_DECIMETERS;
      case SQUARECENTIMETERS:
        return AreaUnitId.SQUARE_CENTIMETERS;
      case SQUAREMILLIMETERS:
        return AreaUnitId.SQUARE_MILLIMETERS;
      case OTHER:
        return AreaUnitId.OTHER;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAreaUnitId " +
                coreAreaUnitId + " to AreaUnitId not supported.");
    }
  }

  /**
   * There is no null check, so null throws NullPointerException. OTHER falls to default and
   * throws, although toAreaUnitId can produce it.
   */
  public static CoreAreaUnitId toCoreAreaUnitId(AreaUnitId areaUnitId) {
    switch (areaUnitId) {
      case HECTARES:
        return CoreAreaUnitId.HECTARES;
      case ACRES:
        return CoreAreaUnitId.ACRES;
      case SQUARE_METERS:
        return CoreAreaUnitId.SQUAREMETERS;
      case SQUARE_FEET:
        return CoreAreaUnitId.SQUAREFEET;
      case SQUARE_KILOMETERS:
        return CoreAreaUnitId.SQUAREKILOMETERS;
      case SQUARE_MILES:
        return CoreAreaUnitId.SQUAREMILES;
      case SQUARE_YARDS:
        return CoreAreaUnitId.SQUAREYARDS;
      case SQUARE_DECIMETERS:
        return CoreAreaUnitId.SQUAREDECIMETERS;
      case SQUARE_CENTIMETERS:
        return CoreAreaUnitId.SQUARECENTIMETERS;
      case SQUARE_MILLIMETERS:
        return CoreAreaUnitId.SQUAREMILLIMETERS;
      default:
        throw new UnsupportedOperationException("Conversion from AreaUnitId " +
                areaUnitId + " to CoreAreaUnitId not supported.");
    }
  }

  /**
   * The names differ between the two enums: Core LINEAR, ANGULAR and AREA become LINEAR_UNIT,
   * ANGULAR_UNIT and AREA_UNIT.
   */
  public static UnitType toUnitType(CoreUnitType coreUnitType) {
    switch (coreUnitType) {
      case LINEAR:
        return UnitType.LINEAR_UNIT;
      case ANGULAR:
        return UnitType.ANGULAR_UNIT;
      case AREA:
        return UnitType.AREA_UNIT;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUnitType " +
                coreUnitType + " to UnitType not supported.");
    }
  }

  public static ArcGISMapImageLayer.ImageFormat toImageFormat(CoreMapServiceImageFormat coreMapImageFormat) {
    switch (coreMapImageFormat) {
      case BMP:
        return ArcGISMapImageLayer.ImageFormat.BMP;
      case DEFAULT:
        return ArcGISMapImageLayer.ImageFormat.DEFAULT;
      case GIF:
        return ArcGISMapImageLayer.ImageFormat.GIF;
      case JPG:
        return ArcGISMapImageLayer.ImageFormat.JPG;
      case JPGPNG:
        return ArcGISMapImageLayer.ImageFormat.JPG_PNG;
      case PNG:
        return ArcGISMapImageLayer.ImageFormat.PNG;
      case PNG24:
        return ArcGISMapImageLayer.ImageFormat.PNG24;
      case PNG32:
        return ArcGISMapImageLayer.ImageFormat.PNG32;
      case PNG8:
        return ArcGISMapImageLayer.ImageFormat.PNG8;
      case TIFF:
        return ArcGISMapImageLayer.ImageFormat.TIFF;
      case UNKNOWN:
        return ArcGISMapImageLayer.ImageFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreMapServiceImageFormat " +
            coreMapImageFormat + " to ArcGISMapImageLayer.ImageFormat not supported.");
    }
  }

  /**
   * This maps all eleven formats one-to-one, including DEFAULT and UNKNOWN, so it round-trips with
   * toImageFormat.
   */
  public static CoreMapServiceImageFormat toCoreImageFormat(ArcGISMapImageLayer.ImageFormat imageFormat) {
    switch (imageFormat) {
      case BMP:
        return CoreMapServiceImageFormat.BMP;
      case DEFAULT:
        return CoreMapServiceImageFormat.DEFAULT;
      case GIF:
        return CoreMapServiceImageFormat.GIF;
      case JPG:
        return CoreMapServiceImageFormat.JPG;
      case JPG_PNG:
        return CoreMapServiceImageFormat.JPGPNG;
      case PNG:
        return CoreMapServiceImageFormat.PNG;
      case PNG24:
        return CoreMapServiceImageFormat.PNG24;
      case PNG32:
        return CoreMapServiceImageFormat.PNG32;
      case PNG8:
        return CoreMapServiceImageFormat.PNG8;
      case TIFF:
        return CoreMapServiceImageFormat.TIFF;
      case UNKNOWN:
        return CoreMapServiceImageFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from ArcGISMapImageLayer.ImageFormat " +
            imageFormat + " to CoreMapServiceImageFormat not supported.");
    }
  }

  public static TileInfo.ImageFormat toTileImageFormat(CoreTileImageFormat coreTileImageFormat) {
    switch (coreTileImageFormat) {
      case JPG:
        return TileInfo.ImageFormat.JPG;
      case LERC:
        return TileInfo.ImageFormat.LERC;
      case MIXED:
        return TileInfo.ImageFormat.MIXED;
      case PNG:
        return TileInfo.ImageFormat.PNG;
      case PNG8:
        return TileInfo.ImageFormat.PNG8;
      case PNG24:
        return TileInfo.ImageFormat.PNG24;
      case PNG32:
        return TileInfo.ImageFormat.PNG32;
      case UNKNOWN:
        return TileInfo.ImageFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from CoreTileImageFormat " +
            coreTileImageFormat + " to TileInfo.ImageFormat not supported.");
    }
  }

  /**
   * This maps one-to-one with toTileImageFormat, including MIXED and UNKNOWN.
   */
  public static CoreTileImageFormat toCoreTileImageFormat(TileInfo.ImageFormat imageFormat) {
    switch (imageFormat) {
      case JPG:
        return CoreTileImageFormat.JPG;
      case LERC:
        return CoreTileImageFormat.LERC;
      case MIXED:
        return CoreTileImageFormat.MIXED;
      case PNG:
        return CoreTileImageFormat.PNG;
      case PNG8:
        return CoreTileImageFormat.PNG8;
      case PNG24:
        return CoreTileImageFormat.PNG24;
      case PNG32:
        return CoreTileImageFormat.PNG32;
      case UNKNOWN:
        return CoreTileImageFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException("Conversion from TileInfo.ImageFormat " +
            imageFormat + " to CoreTileImageFormat not supported.");
    }
  }

  /**
   * Public underscore names map to Core names without underscores. There is no null check, so null
   * throws NullPointerException.
   */
  public static CoreFeatureRequestMode toCoreFeatureRequestMode(ServiceFeatureTable.FeatureRequestMode featureRequestMode) {
    switch (featureRequestMode) {
      case UNDEFINED:
        return CoreFeatureRequestMode.UNDEFINED;
      case MANUAL_CACHE:
        return CoreFeatureRequestMode.MANUALCACHE;
      case ON_INTERACTION_CACHE:
        return CoreFeatureRequestMode.ONINTERACTIONCACHE;
      case ON_INTERACTION_NO_CACHE:
        return CoreFeatureRequestMode.ONINTERACTIONNOCACHE;
      default:
        throw new UnsupportedOperationException("Conversion from FeatureRequestMode " +
            featureRequestMode + " to CoreFeatureRequestMode not supported.");
    }
  }

  /**
   * There is no null check, so null throws NullPointerException.
   */
  public static CoreQueryFeatureFields toCoreQueryFeatureFields(ServiceFeatureTable.QueryFeatureFields queryFeatureFields) {
    switch (queryFeatureFields) {
      case IDS_ONLY:
        return CoreQueryFeatureFields.IDSONLY;
      case MINIMUM:
        return CoreQueryFeatureFields.MINIMUM;
      case LOAD_ALL:
        return CoreQueryFeatureFields.LOADALL;
      default:
        throw new UnsupportedOperationException("Conversion from QueryFeatureFields " +
            queryFeatureFields + " to CoreQueryFeatureFields not supported.");
    }
  }

  /**
   * Null maps to null. The renderer returned wraps the given native renderer.
   */
  public static Renderer toRenderer(CoreRenderer coreRenderer){
    if (coreRenderer ==  null)
      return null;
    // Each cast relies on getRendererType matching the concrete Core subclass. A mismatch would
    // throw ClassCastException, and a type with no case throws UnsupportedOperationException.
    switch (coreRenderer.getRendererType()) {
      case SIMPLE:
        return SimpleRenderer.createFromInternal((CoreSimpleRenderer) coreRenderer);
      case CLASS_BREAKS:
        return ClassBreaksRenderer.createFromInternal((CoreClassBreaksRenderer) coreRenderer);
      case UNIQUE_VALUE:
        return UniqueValueRenderer.createFromInternal((CoreUniqueValueRenderer) coreRenderer);
      case UNSUPPORTED:
        return UnsupportedRenderer.createFromInternal((CoreUnsupportedRenderer) coreRenderer);
      case HEATMAP:
        return HeatmapRenderer.createFromInternal( (CoreHeatmapRenderer) coreRenderer);
      default:
        throw new UnsupportedOperationException("Not implemented");
    }
  }

  /**
   * There is no null check, so a null input throws NullPointerException.
   */
  public static RotationType toRotationType(CoreRotationType coreRotationType) {
    RotationType rotationType = null;
    switch (coreRotationType){
      case ARITHMETIC: rotationType = RotationType.ARITHMETIC; break;
      case GEOGRAPHIC: rotationType = RotationType.GEOGRAPHIC; break;
      // An unmatched type is reported to ConversionErrorReporter, and the method returns null
      // instead of throwing.
      default: ConversionErrorReporter.reportFromCore(RotationType.class, coreRotationType); break;
    }
    return rotationType;
  }

  /**
   * Null maps to null. An unmatched type is reported to ConversionErrorReporter and also yields
   * null, so callers cannot tell the two cases apart from the result alone.
   */
  public static CoreRotationType toCoreRotationType(RotationType rotationType) {
    if(rotationType != null ) {
      switch (rotationType) {
        case ARITHMETIC:
          return CoreRotationType.ARITHMETIC;
        case GEOGRAPHIC:
          return CoreRotationType.GEOGRAPHIC;
        default:
          ConversionErrorReporter.reportToCore(RotationType.class, rotationType);
          return null;
      }
    }else return null;
  }
}
