package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.arcgisservices.LabelingPlacement;
import com.esri.arcgisruntime.arcgisservices.RelationshipCardinality;
import com.esri.arcgisruntime.arcgisservices.RelationshipRole;
import com.esri.arcgisruntime.arcgisservices.ServiceSourceType;
import com.esri.arcgisruntime.arcgisservices.ServiceTimeInfo;
import com.esri.arcgisruntime.arcgisservices.TextAntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.TimeUnit;
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.data.SyncModel;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreItem;
import com.esri.arcgisruntime.internal.jni.CoreLocalItem;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.internal.jni.CoreRGBColor;
import com.esri.arcgisruntime.internal.convert.CoreErrorDomain;
import com.esri.arcgisruntime.internal.convert.CoreExtrusionMode;
import com.esri.arcgisruntime.internal.convert.CoreGeodeticCurveType;
import com.esri.arcgisruntime.internal.convert.CoreLabelingPlacement;
import com.esri.arcgisruntime.internal.convert.CoreLineOfSightTargetVisibility;
import com.esri.arcgisruntime.internal.convert.CoreLocalItemType;
import com.esri.arcgisruntime.internal.convert.CorePortalItemAccess;
import com.esri.arcgisruntime.internal.convert.CoreRelationshipCardinality;
import com.esri.arcgisruntime.internal.convert.CoreRelationshipConstraintViolation;
import com.esri.arcgisruntime.internal.convert.CoreRelationshipRole;
import com.esri.arcgisruntime.internal.convert.CoreServiceType;
import com.esri.arcgisruntime.internal.convert.CoreSurfacePlacement;
import com.esri.arcgisruntime.internal.convert.CoreSyncModel;
import com.esri.arcgisruntime.internal.convert.CoreTextAntiAliasingMode;
import com.esri.arcgisruntime.internal.convert.CoreTimeRelation;
import com.esri.arcgisruntime.internal.convert.CoreTimeUnit;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.symbology.Renderer;
import java.util.Calendar;

/**
 * Converts runtime enums, dates, colours and items to and from their internal core counterparts.
 */
public final class CoreTypeConverter {

  /**
   * There is no null check, so a null argument makes the switch throw NullPointerException. An
   * unmapped value goes to the error reporter, and null is returned if the reporter returns.
   */
  public static RelationshipRole toRelationshipRole(CoreRelationshipRole coreRole) {
    switch (coreRole) {
      case ORIGIN:
        return RelationshipRole.ORIGIN;
      case DESTINATION:
        return RelationshipRole.DESTINATION;
      default:
        ConversionErrorReporter.reportUnsupportedConversionTo(RelationshipRole.class, coreRole);
        return null;
    }
  }

  /**
   * Same contract as toRelationshipRole: null input throws NullPointerException from the switch.
   * An unmapped value is reported and yields null if reporting returns.
   */
  public static RelationshipCardinality toRelationshipCardinality(CoreRelationshipCardinality coreCardinality) {
    switch (coreCardinality) {
      case ONE_TO_ONE:
        return RelationshipCardinality.ONE_TO_ONE;
      case ONE_TO_MANY:
        return RelationshipCardinality.ONE_TO_MANY;
      case MANY_TO_MANY:
        return RelationshipCardinality.MANY_TO_MANY;
      default:
        ConversionErrorReporter.reportUnsupportedConversionTo(RelationshipCardinality.class, coreCardinality);
        return null;
    }
  }

  /**
   * NONE is a real value here, distinct from a null result. Null input throws
   * NullPointerException, and unmapped values are reported and yield null.
   */
  public static RelationshipConstraintViolation toRelationshipConstraintViolation(CoreRelationshipConstraintViolation coreViolation) {
    switch (coreViolation) {
      case NONE:
        return RelationshipConstraintViolation.NONE;
      case CARDINALITY:
        return RelationshipConstraintViolation.CARDINALITY;
      case ORPHANED:
        return RelationshipConstraintViolation.ORPHANED;
      default:
        ConversionErrorReporter.reportUnsupportedConversionTo(RelationshipConstraintViolation.class, coreViolation);
        return null;
    }
  }

  /**
   * A null core mode yields NONE rather than null, unlike the other nullable converters here. A
   * non-null value with no mapping throws UnsupportedOperationException.
   */
  public static TextAntiAliasingMode toTextAntiAliasingMode(CoreTextAntiAliasingMode coreMode) {
    TextAntiAliasingMode mode = TextAntiAliasingMode.NONE;
    if (coreMode != null) {
      switch (coreMode) {
        case NORMAL:
          mode = TextAntiAliasingMode.NORMAL;
          break;
        case NONE:
          mode = TextAntiAliasingMode.NONE;
          break;
        case FORCE:
          mode = TextAntiAliasingMode.FORCE;
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreTextAntialiasingMode " + coreMode + " to TextAntialiasingMode is not supported.");
      }
    }
    return mode;
  }

  /**
   * Null gives null. Every non-null value must be listed, because an unmapped one throws
   * UnsupportedOperationException instead of being reported.
   */
  public static LabelingPlacement toLabelingPlacement(CoreLabelingPlacement corePlacement) {
    LabelingPlacement placement = null;
    if (corePlacement != null) {
      switch (corePlacement) {
        case LINE_ABOVE_AFTER:
          placement = LabelingPlacement.LINE_ABOVE_AFTER;
          break;
        case LINE_ABOVE_ALONG:
          placement = LabelingPlacement.LINE_ABOVE_ALONG;
          break;
        case LINE_ABOVE_BEFORE:
          placement = LabelingPlacement.LINE_ABOVE_BEFORE;
          break;
        case LINE_ABOVE_END:
          placement = LabelingPlacement.LINE_ABOVE_END;
          break;
        case LINE_ABOVE_START:
          placement = LabelingPlacement.LINE_ABOVE_START;
          break;
        case LINE_BELOW_AFTER:
          placement = LabelingPlacement.LINE_BELOW_AFTER;
          break;
        case LINE_BELOW_ALONG:
          placement = LabelingPlacement.LINE_BELOW_ALONG;
          break;
        case LINE_BELOW_BEFORE:
          placement = LabelingPlacement.LINE_BELOW_BEFORE;
          break;
        case LINE_BELOW_END:
          placement = LabelingPlacement.LINE_BELOW_END;
          break;
        case LINE_BELOW_START:
          placement = LabelingPlacement.LINE_BELOW_START;
          break;
        case LINE_CENTER_AFTER:
          placement = LabelingPlacement.LINE_CENTER_AFTER;
          break;
        case LINE_CENTER_ALONG:
          placement = LabelingPlacement.LINE_CENTER_ALONG;
          break;
        case LINE_CENTER_BEFORE:
          placement = LabelingPlacement.LINE_CENTER_BEFORE;
          break;
        case LINE_CENTER_END:
          placement = LabelingPlacement.LINE_CENTER_END;
          break;
        case LINE_CENTER_START:
          placement = LabelingPlacement.LINE_CENTER_START;
          break;
        case POINT_ABOVE_CENTER:
          placement = LabelingPlacement.POINT_ABOVE_CENTER;
          break;
        case POINT_ABOVE_LEFT:
          placement = LabelingPlacement.POINT_ABOVE_LEFT;
          break;
        case POINT_ABOVE_RIGHT:
          placement = LabelingPlacement.POINT_ABOVE_RIGHT;
          break;
        case POINT_BELOW_CENTER:
          placement = LabelingPlacement.POINT_BELOW_CENTER;
          break;
        case POINT_BELOW_LEFT:
          placement = LabelingPlacement.POINT_BELOW_LEFT;
          break;
        case POINT_BELOW_RIGHT:
          placement = LabelingPlacement.POINT_BELOW_RIGHT;
          break;
        case POINT_CENTER_CENTER:
          placement = LabelingPlacement.POINT_CENTER_CENTER;
          break;
        case POINT_CENTER_LEFT:
          placement = LabelingPlacement.POINT_CENTER_LEFT;
          break;
        case POINT_CENTER_RIGHT:
          placement = LabelingPlacement.POINT_CENTER_RIGHT;
          break;
        case POLYGON_ALWAYS_HORIZONTAL:
          placement = LabelingPlacement.POLYGON_ALWAYS_HORIZONTAL;
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreLabelingPlacement " + corePlacement + " to LabelingPlacement is not supported.");
      }
    }
    return placement;
  }

  /**
   * Null gives null. UNKNOWN is an explicit mapping, not a fallback, so unmapped values still
   * throw.
   */
  public static TimeUnit toTimeUnit(CoreTimeUnit coreUnit) {
    TimeUnit unit = null;
    if (coreUnit != null) {
      switch (coreUnit) {
        case CENTURIES:
          unit = TimeUnit.CENTURIES;
          break;
        case DAYS:
          unit = TimeUnit.DAYS;
          break;
        case DECADES:
          unit = TimeUnit.DECADES;
          break;
        case HOURS:
          unit = TimeUnit.HOURS;
          break;
        case MILLISECONDS:
          unit = TimeUnit.MILLISECONDS;
          break;
        case MINUTES:
          unit = TimeUnit.MINUTES;
          break;
        case MONTHS:
          unit = TimeUnit.MONTHS;
          break;
        case SECONDS:
          unit = TimeUnit.SECONDS;
          break;
        case WEEKS:
          unit = TimeUnit.WEEKS;
          break;
        case YEARS:
          unit = TimeUnit.YEARS;
          break;
        case UNKNOWN:
          unit = TimeUnit.UNKNOWN;
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreTimeUnit " + coreUnit + " to TimeUnit is not supported.");
      }
    }
    return unit;
  }

  /**
   * Null input throws NullPointerException from the switch, whereas toTimeUnit returns null for
   * null. Unmapped values are reported and give null.
   */
  public static CoreTimeUnit toCoreTimeUnit(TimeUnit unit) {
    switch (unit) {
      case UNKNOWN:
        return CoreTimeUnit.UNKNOWN;
      case CENTURIES:
        return CoreTimeUnit.CENTURIES;
      case DAYS:
        return CoreTimeUnit.DAYS;
      case DECADES:
        return CoreTimeUnit.DECADES;
      case HOURS:
        return CoreTimeUnit.HOURS;
      case MILLISECONDS:
        return CoreTimeUnit.MILLISECONDS;
      case MINUTES:
        return CoreTimeUnit.MINUTES;
      case MONTHS:
        return CoreTimeUnit.MONTHS;
      case SECONDS:
        return CoreTimeUnit.SECONDS;
      case WEEKS:
        return CoreTimeUnit.WEEKS;
      case YEARS:
        return CoreTimeUnit.YEARS;
      default:
        ConversionErrorReporter.reportUnsupportedConversion("TimeUnit", unit, "CoreTimeUnit");
        return null;
    }
  }

  /**
   * Null gives null. Unmapped relations throw UnsupportedOperationException rather than falling
   * back to UNKNOWN.
   */
  public static ServiceTimeInfo.TimeRelation toTimeRelation(CoreTimeRelation coreRelation) {
    ServiceTimeInfo.TimeRelation relation = null;
    if (coreRelation != null) {
      switch (coreRelation) {
        case OVERLAPS:
          relation = ServiceTimeInfo.TimeRelation.OVERLAPS;
          break;
        case AFTER_START_OVERLAPS_END:
          relation = ServiceTimeInfo.TimeRelation.AFTER_START_OVERLAPS_END;
          break;
        case OVERLAPS_START_WITHIN_END:
          relation = ServiceTimeInfo.TimeRelation.OVERLAPS_START_WITHIN_END;
          break;
        case UNKNOWN:
          relation = ServiceTimeInfo.TimeRelation.UNKNOWN;
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreTimeRelation " + coreRelation + " to TimeRelation is not supported.");
      }
    }
    return relation;
  }

  /**
   * Null gives null. Unmapped service types throw rather than falling back to UNKNOWN.
   */
  public static ServiceSourceType toServiceSourceType(CoreServiceType coreType) {
    ServiceSourceType type = null;
    if (coreType != null) {
      switch (coreType) {
        case FEATURE_SERVICE:
          type = ServiceSourceType.FEATURE_SERVICE;
          break;
        case IMAGE_SERVICE:
          type = ServiceSourceType.IMAGE_SERVICE;
          break;
        case MAP_SERVICE:
          type = ServiceSourceType.MAP_SERVICE;
          break;
        case UNKNOWN:
          type = ServiceSourceType.UNKNOWN;
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreServiceType " + coreType + " to ServiceSourceType is not supported.");
      }
    }
    return type;
  }

  /**
   * Only the epoch-millisecond instant crosses over. The Calendar's time zone and other fields are
   * not passed to the core value. Null maps to null.
   */
  public static CoreDateTime toCoreDateTime(Calendar calendar) {
    return calendar != null ? CoreDateTime.fromMillis(calendar.getTimeInMillis()) : null;
  }

  /**
   * The returned Calendar is built by CalendarUtils from the millisecond instant alone. Null maps
   * to null.
   */
  public static Calendar toCalendar(CoreDateTime time) {
    return time != null ? CalendarUtils.fromMillis(time.getMillis()) : null;
  }

  /**
   * The core names differ from the public ones: LAYER pairs with PER_LAYER and GEODATABASE with
   * PER_GEODATABASE. Keep this in step with toCoreSyncModel so a round trip returns the same
   * value. Null gives null, and unmapped values throw.
   */
  public static SyncModel toSyncModel(CoreSyncModel coreModel) {
    SyncModel model = null;
    if (coreModel != null) {
      switch (coreModel) {
        case LAYER:
          model = SyncModel.PER_LAYER;
          break;
        case GEODATABASE:
          model = SyncModel.PER_GEODATABASE;
          break;
        case NONE:
          model = SyncModel.NONE;
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreSyncModel " + coreModel + " to SyncModel not supported.");
      }
    }
    return model;
  }

  public static CoreSyncModel toCoreSyncModel(SyncModel model) {
    CoreSyncModel coreModel = null;
    if (model != null) {
      switch (model) {
        case PER_LAYER:
          coreModel = CoreSyncModel.LAYER;
          break;
        case PER_GEODATABASE:
          coreModel = CoreSyncModel.GEODATABASE;
          break;
        case NONE:
          coreModel = CoreSyncModel.NONE;
          break;
        default:
          throw new UnsupportedOperationException("Conversion from SyncModel " + model + " to CoreSyncModel not supported.");
      }
    }
    return coreModel;
  }

  /**
   * Core names drop the underscores, so SHAPE_PRESERVING becomes SHAPEPRESERVING. Null input, and
   * an unmapped value once it is reported, both end at the shared null return.
   */
  public static CoreGeodeticCurveType toCoreGeodeticCurveType(GeodeticCurveType type) {
    if (type != null) {
      switch (type) {
        case SHAPE_PRESERVING:
          return CoreGeodeticCurveType.SHAPEPRESERVING;
        case GEODESIC:
          return CoreGeodeticCurveType.GEODESIC;
        case NORMAL_SECTION:
          return CoreGeodeticCurveType.NORMALSECTION;
        case GREAT_ELLIPTIC:
          return CoreGeodeticCurveType.GREATELLIPTIC;
        case LOXODROME:
          return CoreGeodeticCurveType.LOXODROME;
        default:
          ConversionErrorReporter.reportUnsupportedConversionFrom(GeodeticCurveType.class, type);
      }
    }
    return null;
  }

  /**
   * Never throws and never returns null. A null domain and any core value other than the two
   * listed both map to UNKNOWN.
   */
  public static ArcGISRuntimeException.ErrorDomain toErrorDomain(CoreErrorDomain coreDomain) {
    ArcGISRuntimeException.ErrorDomain domain = ArcGISRuntimeException.ErrorDomain.UNKNOWN;
    if (coreDomain != null) {
      switch (coreDomain) {
        case ARCGISRUNTIME:
          domain = ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME;
          break;
        case ARCGISSERVER:
          domain = ArcGISRuntimeException.ErrorDomain.ARCGIS_SERVER;
          break;
        default:
          domain = ArcGISRuntimeException.ErrorDomain.UNKNOWN;
      }
    }
    return domain;
  }

  /**
   * Converts a core layer surface placement type to a layer surface placement type.
   */
  public static LayerSceneProperties.SurfacePlacement toSurfacePlacement(CoreSurfacePlacement corePlacement){
    // Null gives null, and unmapped values throw. Keep this in step with toCoreSurfacePlacement so
    // all three placements round-trip.
    LayerSceneProperties.SurfacePlacement surfacePlacement = null;
    if (corePlacement != null){
      switch (corePlacement){
        case ABSOLUTE:
          surfacePlacement = LayerSceneProperties.SurfacePlacement.ABSOLUTE;
          break;
        case DRAPED:
          surfacePlacement = LayerSceneProperties.SurfacePlacement.DRAPED;
          break;
        case RELATIVE:
          surfacePlacement = LayerSceneProperties.SurfacePlacement.RELATIVE;
          break;
        default:
          throw new UnsupportedOperationException("Conversion from CoreSurfacePlacement " + corePlacement + " to SurfacePlacement not supported.");
      }
    }
    return surfacePlacement;
  }

  /**
   * Converts a layer surface placement type to a core layer surface placement type.
   */
  public static CoreSurfacePlacement toCoreSurfacePlacement(LayerSceneProperties.SurfacePlacement surfacePlacement) {
    CoreSurfacePlacement corePlacement = null;
    if (surfacePlacement != null) {
      switch (surfacePlacement) {
        case ABSOLUTE:
          corePlacement = CoreSurfacePlacement.ABSOLUTE;
          break;
        case DRAPED:
          corePlacement = CoreSurfacePlacement.DRAPED;
          break;
        case RELATIVE:
          corePlacement = CoreSurfacePlacement.RELATIVE;
          break;
        default:
          throw new UnsupportedOperationException("Conversion from SurfacePlacement " + surfacePlacement + " to CoreSurfacePlacement not supported.");
      }
    }
    return corePlacement;
  }

  /**
   * Core names drop the underscore, so ABSOLUTEHEIGHT becomes ABSOLUTE_HEIGHT. Null gives null,
   * and unmapped values are reported and give null if reporting returns.
   */
  public static Renderer.SceneProperties.ExtrusionMode toExtrusionMode(CoreExtrusionMode coreMode) {
    if (coreMode == null) {
      return null;
    }
    switch (coreMode) {
      case ABSOLUTEHEIGHT:
        return Renderer.SceneProperties.ExtrusionMode.ABSOLUTE_HEIGHT;
      case BASEHEIGHT:
        return Renderer.SceneProperties.ExtrusionMode.BASE_HEIGHT;
      case MAXIMUM:
        return Renderer.SceneProperties.ExtrusionMode.MAXIMUM;
      case MINIMUM:
        return Renderer.SceneProperties.ExtrusionMode.MINIMUM;
      case NONE:
        return Renderer.SceneProperties.ExtrusionMode.NONE;
      default:
        ConversionErrorReporter.reportUnsupportedConversionTo(Renderer.SceneProperties.ExtrusionMode.class, coreMode);
        return null;
    }
  }

  /**
   * Mirror of toExtrusionMode. Both switches must list the same five modes for a round trip to
   * hold.
   */
  public static CoreExtrusionMode toCoreExtrusionMode(Renderer.SceneProperties.ExtrusionMode mode) {
    if (mode == null) {
      return null;
    }
    switch (mode) {
      case ABSOLUTE_HEIGHT:
        return CoreExtrusionMode.ABSOLUTEHEIGHT;
      case BASE_HEIGHT:
        return CoreExtrusionMode.BASEHEIGHT;
      case MAXIMUM:
        return CoreExtrusionMode.MAXIMUM;
      case MINIMUM:
        return CoreExtrusionMode.MINIMUM;
      case NONE:
        return CoreExtrusionMode.NONE;
      default:
        ConversionErrorReporter.reportUnsupportedConversionFrom(Renderer.SceneProperties.ExtrusionMode.class, mode);
        return null;
    }
  }

  /**
   * Null input throws NullPointerException from the switch. Unmapped values are reported and give
   * null.
   */
  public static LineOfSight.TargetVisibility toTargetVisibility(CoreLineOfSightTargetVisibility coreVisibility) {
    switch (coreVisibility) {
      case UNKNOWN:
        return LineOfSight.TargetVisibility.UNKNOWN;
      case OBSTRUCTED:
        return LineOfSight.TargetVisibility.OBSTRUCTED;
      case VISIBLE:
        return LineOfSight.TargetVisibility.VISIBLE;
      default:
        ConversionErrorReporter.reportUnsupportedConversion("CoreLineOfSightTargetVisibility", coreVisibility, "LineOfSight.TargetVisibility");
        return null;
    }
  }

  /**
   * Returns a packed int with alpha in the top byte, then red, green and blue. Only CoreRGBColor
   * can be converted. Any other CoreColor subtype is rejected with UnsupportedOperationException
   * after the null check.
   */
  public static int toArgb(CoreColor color) {
    ArgumentChecks.requireNonNull(color, "color");
    if (!(color instanceof CoreRGBColor)) {
      throw new UnsupportedOperationException("Cannot convert " + color.getClass().getSimpleName() + " to argb");
    }
    // the core value keeps red and blue in swapped byte positions
    int rgb = (int) ((CoreRGBColor) color).getColorValue();
    // Worked example: a core value of 0x80112233 gives r = 0x33, g = 0x2200 and b = 0x110000, so
    // the result is 0x80332211. Alpha and green stay in place and only the low and third bytes
    // trade places. Because b is masked first, it is never negative, so the right shift cannot
    // fill with ones.
    int r = (rgb & 0x000000FF);
    int g = (rgb & 0x0000FF00);
    int b = (rgb & 0x00FF0000);
    return (rgb & 0xFF000000) | (r << 16) | g | (b >> 16);
  }

  /**
   * Null input throws NullPointerException from the switch. An unmapped value is reported and
   * leaves the result null, since the default branch does not assign.
   */
  public static LocalItem.Type toLocalItemType(CoreLocalItemType coreType) {
    LocalItem.Type type = null;
    switch (coreType) {
      case MOBILE_MAP:
        type = LocalItem.Type.MOBILE_MAP;
        break;
      case MOBILE_MAP_PACKAGE:
        type = LocalItem.Type.MOBILE_MAP_PACKAGE;
        break;
      case MOBILE_SCENE_PACKAGE:
        type = LocalItem.Type.MOBILE_SCENE_PACKAGE;
        break;
      case MOBILE_SCENE:
        type = LocalItem.Type.MOBILE_SCENE;
        break;
      case UNKNOWN:
        type = LocalItem.Type.UNKNOWN;
        break;
      default:
        ConversionErrorReporter.reportUnsupportedConversionTo(LocalItem.Type.class, coreType);
    }
    return type;
  }

  /**
   * Dispatches on the type the core item reports and casts to the matching core subclass. If the
   * reported type does not match the object's class, the cast throws ClassCastException. Null
   * gives null, and any other item type throws UnsupportedOperationException.
   */
  public static Item toItem(CoreItem item) {
    Item publicItem = null;
    if (item != null) {
      switch (item.getItemType()) {
        case PORTAL_ITEM:
          publicItem = PortalItem.createFromInternal((CorePortalItem) item);
          break;
        case LOCAL_ITEM:
          publicItem = LocalItem.createFromInternal((CoreLocalItem) item);
          break;
        default:
          throw new UnsupportedOperationException("Item type not yet implemented: " + item.getItemType());
      }
    }
    return publicItem;
  }

  /**
   * Null gives null. An unmapped value is reported and then falls through to the same null return.
   */
  public static PortalItem.Access toPortalItemAccess(CorePortalItemAccess coreAccess) {
    if (coreAccess != null) {
      switch (coreAccess) {
        case PRIVATE:
          return PortalItem.Access.PRIVATE;
        case PUBLIC:
          return PortalItem.Access.PUBLIC;
        case SHARED:
          return PortalItem.Access.SHARED;
        case ORGANIZATION:
          return PortalItem.Access.ORGANIZATION;
        case UNKNOWN:
          return PortalItem.Access.UNKNOWN;
        default:
          ConversionErrorReporter.reportUnsupportedConversionTo(PortalItem.Access.class, coreAccess);
      }
    }
    return null;
  }

  /**
   * Mirror of toPortalItemAccess. Keep the two switches in step so every access level round-trips.
   */
  public static CorePortalItemAccess toCorePortalItemAccess(PortalItem.Access access) {
    if (access != null) {
      switch (access) {
        case PRIVATE:
          return CorePortalItemAccess.PRIVATE;
        case PUBLIC:
          return CorePortalItemAccess.PUBLIC;
        case SHARED:
          return CorePortalItemAccess.SHARED;
        case ORGANIZATION:
          return CorePortalItemAccess.ORGANIZATION;
        case UNKNOWN:
          return CorePortalItemAccess.UNKNOWN;
        default:
          ConversionErrorReporter.reportUnsupportedConversionFrom(PortalItem.Access.class, access);
      }
    }
    return null;
  }

}
