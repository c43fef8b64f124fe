/*
 * Translates network analysis enum values between the public API enums and their core jni
 * counterparts, and wraps public stop, facility, incident and barrier objects as CoreElement
 * values. Every method is static and keeps no state, so calls need no setup and can be made in any
 * order. Most enums are converted in both directions, but location status, direction message type,
 * attribute unit and maneuver type are converted only from core to public. The converters down to
 * the maneuver type pass their argument to ArgumentChecks.checkNotNull and throw
 * UnsupportedOperationException for an unlisted constant. The later ones skip the null check and
 * hand an unlisted constant to ConversionErrorReporter, returning null if that call returns.
 */
package com.esri.arcgisruntime.internal.networkanalysis.convert;

import com.esri.arcgisruntime.internal.convert.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert.ConversionErrorReporter;
import com.esri.arcgisruntime.internal.jni.CoreAttributeUnit;
import com.esri.arcgisruntime.internal.jni.CoreBarrierType;
import com.esri.arcgisruntime.internal.jni.CoreCurbApproach;
import com.esri.arcgisruntime.internal.jni.CoreDirectionManeuverType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionMessageType;
import com.esri.arcgisruntime.internal.jni.CoreDirectionsStyle;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLocationStatus;
import com.esri.arcgisruntime.internal.jni.CoreRouteShapeType;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.internal.jni.CoreServiceAreaPolygonDetail;
import com.esri.arcgisruntime.internal.jni.CoreStartTimeUsage;
import com.esri.arcgisruntime.internal.jni.CoreStopType;
import com.esri.arcgisruntime.internal.jni.CoreTravelDirection;
import com.esri.arcgisruntime.internal.jni.CoreUTurnPolicy;
import com.esri.arcgisruntime.tasks.networkanalysis.AttributeUnit;
import com.esri.arcgisruntime.tasks.networkanalysis.BarrierType;
import com.esri.arcgisruntime.tasks.networkanalysis.CurbApproach;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionManeuverType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionMessageType;
import com.esri.arcgisruntime.tasks.networkanalysis.DirectionsStyle;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.LocationStatus;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.RouteShapeType;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaOverlapGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonCutoffGeometry;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaPolygonDetail;
import com.esri.arcgisruntime.tasks.networkanalysis.StartTimeUsage;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.networkanalysis.TravelDirection;
import com.esri.arcgisruntime.tasks.networkanalysis.UTurnPolicy;

/**
 * Conversions between network analysis types used in Java and the network analysis
 * types used in the core.
 */
public final class NetworkTypeConverter {
  /**
   * Maps each public route shape to the core constant whose name drops the underscores. For
   * example, STRAIGHT_LINE becomes STRAIGHTLINE and TRUE_SHAPE_WITH_MEASURES becomes
   * TRUESHAPEWITHMEASURES. The argument goes to ArgumentChecks.checkNotNull before the switch,
   * since a switch on a null enum reference would otherwise throw NullPointerException by itself.
   */
  public static CoreRouteShapeType toCoreRouteShapeType(RouteShapeType routeShapeType) {
    ArgumentChecks.checkNotNull(routeShapeType, "routeShapeType");

    // The variable is final and has no initializer, so the compiler's definite-assignment check
    // makes every case assign it exactly once. A new case that forgot to set it would fail to
    // compile instead of returning a wrong value. The same pattern is used by each converter down
    // to toDirectionManeuverType.
    final CoreRouteShapeType value;
    switch (routeShapeType) {
      case NONE:
        value = CoreRouteShapeType.NONE;
        break;
      case STRAIGHT_LINE:
        value = CoreRouteShapeType.STRAIGHTLINE;
        break;
      case TRUE_SHAPE_WITH_MEASURES:
        value = CoreRouteShapeType.TRUESHAPEWITHMEASURES;
        break;
      // Reached only for a RouteShapeType constant not listed above. A constant added to the
      // public enum without a case here therefore fails at run time instead of silently producing
      // some other core value.
      default:
        throw new UnsupportedOperationException("Conversion from RouteShapeType" + routeShapeType +
            " to CoreRouteShapeType is not supported.");
    }
    return value;
  }

  /**
   * Inverse of toCoreRouteShapeType: the underscore-free core names map back to the underscored
   * public names. Converting STRAIGHT_LINE to core and back yields STRAIGHT_LINE again.
   */
  public static RouteShapeType toRouteShapeType(CoreRouteShapeType routeShapeType) {
    ArgumentChecks.checkNotNull(routeShapeType, "coreRouteShapeType");

    final RouteShapeType value;
    switch (routeShapeType) {
      case NONE:
        value = RouteShapeType.NONE;
        break;
      case STRAIGHTLINE:
        value = RouteShapeType.STRAIGHT_LINE;
        break;
      case TRUESHAPEWITHMEASURES:
        value = RouteShapeType.TRUE_SHAPE_WITH_MEASURES;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreRouteShapeType" + routeShapeType
            + " to RouteShapeType is not supported.");
    }
    return value;
  }

  /**
   * Converts a core location status to the public one. There is no reverse method in this class,
   * so this direction is one-way. The four listed constants have identical names in both enums and
   * map one to one.
   */
  public static LocationStatus toLocationStatus(CoreLocationStatus coreLocationStatus) {
    ArgumentChecks.checkNotNull(coreLocationStatus, "coreLocationStatus");

    final LocationStatus value;
    switch (coreLocationStatus) {
      case NOT_LOCATED:
        value = LocationStatus.NOT_LOCATED;
        break;
      case ON_CLOSEST:
        value = LocationStatus.ON_CLOSEST;
        break;
      case ON_CLOSEST_NOT_RESTRICTED:
        value = LocationStatus.ON_CLOSEST_NOT_RESTRICTED;
        break;
      case NOT_REACHED:
        value = LocationStatus.NOT_REACHED;
        break;
      // Any core status outside the four listed ends in UnsupportedOperationException rather than
      // a null result, so callers never receive null from this method.
      default:
        throw new UnsupportedOperationException("Conversion from CoreLocationStatus" + coreLocationStatus +
            " to LocationStatus is not supported.");
    }
    return value;
  }

  /**
   * One-way mapping of fifteen core direction message types to the public constants of the same
   * name. Both enums must keep these names in step, because a mismatch surfaces only as the
   * exception in the default branch.
   */
  public static DirectionMessageType toDirectionMessageType(CoreDirectionMessageType coreDirectionMessageType) {
    ArgumentChecks.checkNotNull(coreDirectionMessageType, "CoreDirectionMessageType");

    final DirectionMessageType value;
    switch (coreDirectionMessageType) {
      case LENGTH:
        value = DirectionMessageType.LENGTH;
        break;
      case TIME:
        value = DirectionMessageType.TIME;
        break;
      case SUMMARY:
        value = DirectionMessageType.SUMMARY;
        break;
      case TIME_WINDOW:
        value = DirectionMessageType.TIME_WINDOW;
        break;
      case VIOLATION_TIME:
        value = DirectionMessageType.VIOLATION_TIME;
        break;
      case WAIT_TIME:
        value = DirectionMessageType.WAIT_TIME;
        break;
      case SERVICE_TIME:
        value = DirectionMessageType.SERVICE_TIME;
        break;
      case ESTIMATED_ARRIVAL_TIME:
        value = DirectionMessageType.ESTIMATED_ARRIVAL_TIME;
        break;
      case CUMULATIVE_LENGTH:
        value = DirectionMessageType.CUMULATIVE_LENGTH;
        break;
      case STREET_NAME:
        value = DirectionMessageType.STREET_NAME;
        break;
      case ALTERNATIVE_NAME:
        value = DirectionMessageType.ALTERNATIVE_NAME;
        break;
      case BRANCH:
        value = DirectionMessageType.BRANCH;
        break;
      case TOWARD:
        value = DirectionMessageType.TOWARD;
        break;
      case CROSS_STREET:
        value = DirectionMessageType.CROSS_STREET;
        break;
      case EXIT:
        value = DirectionMessageType.EXIT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionMessageType" +
            coreDirectionMessageType + " to DirectionStringType is not supported.");
    }
    return value;
  }

  /**
   * Only two barrier kinds are mapped. COST_ADJUSTMENT loses its underscore on the core side,
   * while RESTRICTION keeps its name unchanged.
   */
  public static CoreBarrierType toCoreBarrierType(BarrierType barrierType) {
    ArgumentChecks.checkNotNull(barrierType, "barrierType");

    final CoreBarrierType value;
    switch (barrierType) {
      case RESTRICTION:
        value = CoreBarrierType.RESTRICTION;
        break;
      case COST_ADJUSTMENT:
        value = CoreBarrierType.COSTADJUSTMENT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from BarrierType" + barrierType + " to CoreBarrierType is not supported.");
    }
    return value;
  }

  /**
   * Inverse of toCoreBarrierType, so a round trip of either listed constant returns the constant
   * it started from.
   */
  public static BarrierType toBarrierType(CoreBarrierType coreBarrierType) {
    ArgumentChecks.checkNotNull(coreBarrierType, "coreBarrierType");

    final BarrierType value;
    switch (coreBarrierType) {
      case RESTRICTION:
        value = BarrierType.RESTRICTION;
        break;
      case COSTADJUSTMENT:
        value = BarrierType.COST_ADJUSTMENT;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreBarrierType" + coreBarrierType +
            " to BarrierType is not supported.");
    }
    return value;
  }

  /**
   * Maps the four public U-turn policies to core names written without underscores. For example,
   * ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS becomes ALLOWEDATDEADENDSANDINTERSECTIONS.
   */
  public static CoreUTurnPolicy toCoreUTurnPolicy(UTurnPolicy uturnPolicy) {
    ArgumentChecks.checkNotNull(uturnPolicy, "uturnPolicy");

    final CoreUTurnPolicy value;
    switch (uturnPolicy) {
      case NOT_ALLOWED:
        value = CoreUTurnPolicy.NOTALLOWED;
        break;
      case ALLOWED_AT_DEAD_ENDS:
        value = CoreUTurnPolicy.ALLOWEDATDEADENDS;
        break;
      case ALLOWED_AT_INTERSECTIONS:
        value = CoreUTurnPolicy.ALLOWEDATINTERSECTIONS;
        break;
      case ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS:
        value = CoreUTurnPolicy.ALLOWEDATDEADENDSANDINTERSECTIONS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from UturnPolicy" + uturnPolicy +
            " to CoreUTurnPolicy is not supported.");
    }

    return value;
  }

  /**
   * Reverse of toCoreUTurnPolicy. Each of the four core constants has exactly one public
   * counterpart, so both methods need a new case when a policy is added to either enum.
   */
  public static UTurnPolicy toUTurnPolicy(CoreUTurnPolicy coreUTurnPolicy) {
    ArgumentChecks.checkNotNull(coreUTurnPolicy, "CoreUTurnPolicy");

    final UTurnPolicy value;
    switch (coreUTurnPolicy) {
      case NOTALLOWED:
        value = UTurnPolicy.NOT_ALLOWED;
        break;
      case ALLOWEDATDEADENDS:
        value = UTurnPolicy.ALLOWED_AT_DEAD_ENDS;
        break;
      case ALLOWEDATINTERSECTIONS:
        value = UTurnPolicy.ALLOWED_AT_INTERSECTIONS;
        break;
      case ALLOWEDATDEADENDSANDINTERSECTIONS:
        value = UTurnPolicy.ALLOWED_AT_DEAD_ENDS_AND_INTERSECTIONS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreUTurnPolicy" + coreUTurnPolicy +
            " to UturnPolicy is not supported.");
    }
    return value;
  }

  /**
   * Directions styles keep identical names on both sides, so DESKTOP, NAVIGATION and CAMPUS pass
   * through with only the enum type changing.
   */
  public static CoreDirectionsStyle toCoreDirectionsStyle(DirectionsStyle directionsStyle) {
    ArgumentChecks.checkNotNull(directionsStyle, "directionsStyle");

    final CoreDirectionsStyle value;
    switch (directionsStyle) {
      case DESKTOP:
        value = CoreDirectionsStyle.DESKTOP;
        break;
      case NAVIGATION:
        value = CoreDirectionsStyle.NAVIGATION;
        break;
      case CAMPUS:
        value = CoreDirectionsStyle.CAMPUS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from DirectionsStyle" + directionsStyle +
            " to CoreDirectionsStyle is not supported.");
    }
    return value;
  }

  /**
   * Mirror of toCoreDirectionsStyle for styles coming back from the core, over the same three
   * constants.
   */
  public static DirectionsStyle toDirectionsStyle(CoreDirectionsStyle coreDirectionsStyle) {
    ArgumentChecks.checkNotNull(coreDirectionsStyle, "coreDirectionsStyle");

    final DirectionsStyle value;
    switch (coreDirectionsStyle) {
      case DESKTOP:
        value = DirectionsStyle.DESKTOP;
        break;
      case NAVIGATION:
        value = DirectionsStyle.NAVIGATION;
        break;
      case CAMPUS:
        value = DirectionsStyle.CAMPUS;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionsStyle" + coreDirectionsStyle +
            " to DirectionsStyle is not supported.");
    }
    return value;
  }

  /**
   * Curb approaches map by dropping underscores, so NO_UTURN becomes NOUTURN. UNKNOWN is an
   * ordinary listed constant on both sides: it converts normally and does not reach the default
   * branch.
   */
  public static CoreCurbApproach toCoreCurbApproach(CurbApproach curbApproach) {
    ArgumentChecks.checkNotNull(curbApproach, "curbApproach");

    final CoreCurbApproach value;
    switch (curbApproach) {
      case EITHER_SIDE:
        value = CoreCurbApproach.EITHERSIDE;
        break;
      case LEFT_SIDE:
        value = CoreCurbApproach.LEFTSIDE;
        break;
      case RIGHT_SIDE:
        value = CoreCurbApproach.RIGHTSIDE;
        break;
      case NO_UTURN:
        value = CoreCurbApproach.NOUTURN;
        break;
      case UNKNOWN:
        value = CoreCurbApproach.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CurbApproach" + curbApproach +
            " to CoreCurbApproach is not supported.");
    }
    return value;
  }

  /**
   * Reverse of toCoreCurbApproach over the same five constants, including UNKNOWN, so each one
   * survives a round trip unchanged.
   */
  public static CurbApproach toCurbApproach(CoreCurbApproach coreCurbApproach) {
    ArgumentChecks.checkNotNull(coreCurbApproach, "coreCurbApproach");

    final CurbApproach value;
    switch (coreCurbApproach) {
      case EITHERSIDE:
        value = CurbApproach.EITHER_SIDE;
        break;
      case LEFTSIDE:
        value = CurbApproach.LEFT_SIDE;
        break;
      case RIGHTSIDE:
        value = CurbApproach.RIGHT_SIDE;
        break;
      case NOUTURN:
        value = CurbApproach.NO_UTURN;
        break;
      case UNKNOWN:
        value = CurbApproach.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreCurbApproach" + coreCurbApproach +
            " to CurbApproach is not supported.");
    }
    return value;
  }

  /**
   * One-way conversion of core attribute units: the distance units, DECIMAL_DEGREES, the time
   * units MINUTES and HOURS, and UNKNOWN. All nine names match in both enums.
   */
  public static AttributeUnit toAttributeUnit(CoreAttributeUnit coreAttributeUnit) {
    ArgumentChecks.checkNotNull(coreAttributeUnit, "coreAttributeUnit");

    final AttributeUnit value;
    switch (coreAttributeUnit) {
      case FEET:
        value = AttributeUnit.FEET;
        break;
      case MILES:
        value = AttributeUnit.MILES;
        break;
      case METERS:
        value = AttributeUnit.METERS;
        break;
      case KILOMETERS:
        value = AttributeUnit.KILOMETERS;
        break;
      case NAUTICAL_MILES:
        value = AttributeUnit.NAUTICAL_MILES;
        break;
      case DECIMAL_DEGREES:
        value = AttributeUnit.DECIMAL_DEGREES;
        break;
      case MINUTES:
        value = AttributeUnit.MINUTES;
        break;
      case HOURS:
        value = AttributeUnit.HOURS;
        break;
      case UNKNOWN:
        value = AttributeUnit.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreAttributeUnit" + coreAttributeUnit +
            " to AttributeUnit is not supported.");
    }
    return value;
  }

  /**
   * Each listed core maneuver, including UNKNOWN, maps to the public constant of the same name. A
   * core constant without a case here throws instead of being folded into UNKNOWN, so new core
   * maneuvers need an explicit case and a public constant.
   */
  public static DirectionManeuverType toDirectionManeuverType(CoreDirectionManeuverType coreDirectionManeuverType) {
    ArgumentChecks.checkNotNull(coreDirectionManeuverType, "coreDirectionManeuverType");

    final DirectionManeuverType directionManeuverType;
    switch (coreDirectionManeuverType) {
      case STOP:
        directionManeuverType = DirectionManeuverType.STOP;
        break;
      case STRAIGHT:
        directionManeuverType = DirectionManeuverType.STRAIGHT;
        break;
      case BEAR_LEFT:
        directionManeuverType = DirectionManeuverType.BEAR_LEFT;
        break;
      case BEAR_RIGHT:
        directionManeuverType = DirectionManeuverType.BEAR_RIGHT;
        break;
      case TURN_LEFT:
        directionManeuverType = DirectionManeuverType.TURN_LEFT;
        break;
      case TURN_RIGHT:
        directionManeuverType = DirectionManeuverType.TURN_RIGHT;
        break;
      case SHARP_LEFT:
        directionManeuverType = DirectionManeuverType.SHARP_LEFT;
        break;
      case SHARP_RIGHT:
        directionManeuverType = DirectionManeuverType.SHARP_RIGHT;
        break;
      case U_TURN:
        directionManeuverType = DirectionManeuverType.U_TURN;
        break;
      case FERRY:
        directionManeuverType = DirectionManeuverType.FERRY;
        break;
      case ROUNDABOUT:
        directionManeuverType = DirectionManeuverType.ROUNDABOUT;
        break;
      case HIGHWAY_MERGE:
        directionManeuverType = DirectionManeuverType.HIGHWAY_MERGE;
        break;
      case HIGHWAY_EXIT:
        directionManeuverType = DirectionManeuverType.HIGHWAY_EXIT;
        break;
      case HIGHWAY_CHANGE:
        directionManeuverType = DirectionManeuverType.HIGHWAY_CHANGE;
        break;
      case FORK_CENTER:
        directionManeuverType = DirectionManeuverType.FORK_CENTER;
        break;
      case FORK_LEFT:
        directionManeuverType = DirectionManeuverType.FORK_LEFT;
        break;
      case FORK_RIGHT:
        directionManeuverType = DirectionManeuverType.FORK_RIGHT;
        break;
      case DEPART:
        directionManeuverType = DirectionManeuverType.DEPART;
        break;
      case TRIP_ITEM:
        directionManeuverType = DirectionManeuverType.TRIP_ITEM;
        break;
      case END_OF_FERRY:
        directionManeuverType = DirectionManeuverType.END_OF_FERRY;
        break;
      case RAMP_RIGHT:
        directionManeuverType = DirectionManeuverType.RAMP_RIGHT;
        break;
      case RAMP_LEFT:
        directionManeuverType = DirectionManeuverType.RAMP_LEFT;
        break;
      case TURN_LEFT_RIGHT:
        directionManeuverType = DirectionManeuverType.TURN_LEFT_RIGHT;
        break;
      case TURN_RIGHT_LEFT:
        directionManeuverType = DirectionManeuverType.TURN_RIGHT_LEFT;
        break;
      case TURN_RIGHT_RIGHT:
        directionManeuverType = DirectionManeuverType.TURN_RIGHT_RIGHT;
        break;
      case TURN_LEFT_LEFT:
        directionManeuverType = DirectionManeuverType.TURN_LEFT_LEFT;
        break;
      case PEDESTRIAN_RAMP:
        directionManeuverType = DirectionManeuverType.PEDESTRIAN_RAMP;
        break;
      case ELEVATOR:
        directionManeuverType = DirectionManeuverType.ELEVATOR;
        break;
      case ESCALATOR:
        directionManeuverType = DirectionManeuverType.ESCALATOR;
        break;
      case STAIRS:
        directionManeuverType = DirectionManeuverType.STAIRS;
        break;
      case DOOR_PASSAGE:
        directionManeuverType = DirectionManeuverType.DOOR_PASSAGE;
        break;
      case UNKNOWN:
        directionManeuverType = DirectionManeuverType.UNKNOWN;
        break;
      default:
        throw new UnsupportedOperationException("Conversion from CoreDirectionManeuverType" + coreDirectionManeuverType +
            " to DirectionManeuverType is not supported.");
    }
    return directionManeuverType;
  }

  /**
   * Unlike the converters above, this one and those below have no explicit null check; a null
   * usage makes the switch itself throw NullPointerException. A constant with no case falls out of
   * the switch instead of hitting a default branch.
   */
  public static CoreStartTimeUsage toCoreStartTimeUsage(StartTimeUsage usage) {
    switch (usage) {
      case DEPARTURE_TIME:
        return CoreStartTimeUsage.DEPARTURETIME;
      case ARRIVAL_TIME:
        return CoreStartTimeUsage.ARRIVALTIME;
    }
    // Reached only when no case matched. The reporter receives the public enum class and the
    // offending value, and null is returned if the reporter call returns normally.
    ConversionErrorReporter.reportUnsupportedValue(StartTimeUsage.class, usage);
    return null;
  }

  /**
   * Reverse of toStartTimeUsage's counterpart: DEPARTURETIME and ARRIVALTIME regain their
   * underscores. An unlisted core constant goes to reportUnsupportedCoreValue, which is given the
   * public StartTimeUsage class and the core value.
   */
  public static StartTimeUsage toStartTimeUsage(CoreStartTimeUsage coreUsage) {
    switch (coreUsage) {
      case DEPARTURETIME:
        return StartTimeUsage.DEPARTURE_TIME;
      case ARRIVALTIME:
        return StartTimeUsage.ARRIVAL_TIME;
    }
    ConversionErrorReporter.reportUnsupportedCoreValue(StartTimeUsage.class, coreUsage);
    return null;
  }

  /**
   * Follows the same shape as the start-time converters. FROM_FACILITY and TO_FACILITY map to core
   * names without underscores, a null argument fails in the switch, and an unlisted constant is
   * reported before null is returned.
   */
  public static CoreTravelDirection toCoreTravelDirection(TravelDirection travelDirection) {
    switch (travelDirection) {
      case FROM_FACILITY:
        return CoreTravelDirection.FROMFACILITY;
      case TO_FACILITY:
        return CoreTravelDirection.TOFACILITY;
    }
    ConversionErrorReporter.reportUnsupportedValue(TravelDirection.class, travelDirection);
    return null;
  }

  /**
   * Inverse of toCoreTravelDirection, so FROMFACILITY comes back as FROM_FACILITY. Unmatched core
   * constants are reported as core values.
   */
  public static TravelDirection toTravelDirection(CoreTravelDirection coreTravelDirection) {
    switch (coreTravelDirection) {
      case FROMFACILITY:
        return TravelDirection.FROM_FACILITY;
      case TOFACILITY:
        return TravelDirection.TO_FACILITY;
    }
    ConversionErrorReporter.reportUnsupportedCoreValue(TravelDirection.class, coreTravelDirection);
    return null;
  }

  /**
   * Maps the nested Stop.Type to CoreStopType. STOP and WAYPOINT keep their names, while
   * REST_BREAK becomes RESTBREAK.
   */
  public static CoreStopType toCoreStopType(Stop.Type type) {
    switch (type) {
      case STOP:
        return CoreStopType.STOP;
      case WAYPOINT:
        return CoreStopType.WAYPOINT;
      case REST_BREAK:
        return CoreStopType.RESTBREAK;
    }
    ConversionErrorReporter.reportUnsupportedValue(Stop.Type.class, type);
    return null;
  }

  /**
   * Inverse of toCoreStopType, so toStopType(toCoreStopType(REST_BREAK)) yields REST_BREAK.
   */
  public static Stop.Type toStopType(CoreStopType coreType) {
    switch (coreType) {
      case STOP:
        return Stop.Type.STOP;
      case WAYPOINT:
        return Stop.Type.WAYPOINT;
      case RESTBREAK:
        return Stop.Type.REST_BREAK;
    }
    ConversionErrorReporter.reportUnsupportedCoreValue(Stop.Type.class, coreType);
    return null;
  }

  /**
   * Polygon detail levels have identical names in both enums. This direction reads a core value
   * and reports an unlisted one through reportUnsupportedCoreValue.
   */
  public static ServiceAreaPolygonDetail toServiceAreaPolygonDetail(CoreServiceAreaPolygonDetail coreDetail) {
    switch (coreDetail) {
      case GENERALIZED:
        return ServiceAreaPolygonDetail.GENERALIZED;
      case STANDARD:
        return ServiceAreaPolygonDetail.STANDARD;
      case HIGH:
        return ServiceAreaPolygonDetail.HIGH;
    }
    ConversionErrorReporter.reportUnsupportedCoreValue(ServiceAreaPolygonDetail.class, coreDetail);
    return null;
  }

  /**
   * Counterpart of toServiceAreaPolygonDetail for sending GENERALIZED, STANDARD or HIGH to the
   * core. Unlisted values are reported as public values.
   */
  public static CoreServiceAreaPolygonDetail toCoreServiceAreaPolygonDetail(ServiceAreaPolygonDetail detail) {
    switch (detail) {
      case GENERALIZED:
        return CoreServiceAreaPolygonDetail.GENERALIZED;
      case STANDARD:
        return CoreServiceAreaPolygonDetail.STANDARD;
      case HIGH:
        return CoreServiceAreaPolygonDetail.HIGH;
    }
    ConversionErrorReporter.reportUnsupportedValue(ServiceAreaPolygonDetail.class, detail);
    return null;
  }

  /**
   * Service area overlap handling maps OVERLAP, DISSOLVE and SPLIT by identical names, from core
   * to public.
   */
  public static ServiceAreaOverlapGeometry toServiceAreaOverlapGeometry(CoreServiceAreaOverlapGeometry coreGeometry) {
    switch (coreGeometry) {
      case OVERLAP:
        return ServiceAreaOverlapGeometry.OVERLAP;
      case DISSOLVE:
        return ServiceAreaOverlapGeometry.DISSOLVE;
      case SPLIT:
        return ServiceAreaOverlapGeometry.SPLIT;
    }
    ConversionErrorReporter.reportUnsupportedCoreValue(ServiceAreaOverlapGeometry.class, coreGeometry);
    return null;
  }

  /**
   * Public-to-core direction of the overlap geometry mapping, over the same three constants.
   */
  public static CoreServiceAreaOverlapGeometry toCoreServiceAreaOverlapGeometry(ServiceAreaOverlapGeometry geometry) {
    switch (geometry) {
      case OVERLAP:
        return CoreServiceAreaOverlapGeometry.OVERLAP;
      case DISSOLVE:
        return CoreServiceAreaOverlapGeometry.DISSOLVE;
      case SPLIT:
        return CoreServiceAreaOverlapGeometry.SPLIT;
    }
    ConversionErrorReporter.reportUnsupportedValue(ServiceAreaOverlapGeometry.class, geometry);
    return null;
  }

  /**
   * Cutoff geometry has two constants, RINGS and DISKS, with the same names on both sides.
   */
  public static ServiceAreaPolygonCutoffGeometry toServiceAreaPolygonCutoffGeometry(CoreServiceAreaPolygonCutoffGeometry coreGeometry) {
    switch (coreGeometry) {
      case RINGS:
        return ServiceAreaPolygonCutoffGeometry.RINGS;
      case DISKS:
        return ServiceAreaPolygonCutoffGeometry.DISKS;
    }
    ConversionErrorReporter.reportUnsupportedCoreValue(ServiceAreaPolygonCutoffGeometry.class, coreGeometry);
    return null;
  }

  /**
   * Public-to-core direction of the cutoff geometry mapping. A null argument throws from the
   * switch, as in the other converters without a null check.
   */
  public static CoreServiceAreaPolygonCutoffGeometry toCoreServiceAreaPolygonCutoffGeometry(ServiceAreaPolygonCutoffGeometry geometry) {
    switch (geometry) {
      case RINGS:
        return CoreServiceAreaPolygonCutoffGeometry.RINGS;
      case DISKS:
        return CoreServiceAreaPolygonCutoffGeometry.DISKS;
    }
    ConversionErrorReporter.reportUnsupportedValue(ServiceAreaPolygonCutoffGeometry.class, geometry);
    return null;
  }

  /**
   * Unlike the enum converters, this accepts null and returns null, so callers can pass an
   * optional stop straight through. A non-null stop is converted by handing the object from its
   * getInternal to CoreElement.fromObject.
   */
  public static CoreElement stopToCoreElement(Stop stop) {
    return stop != null ? CoreElement.fromObject(stop.getInternal()) : null;
  }

  /**
   * Uses the same null-to-null rule as stopToCoreElement, applied to the object from a facility's
   * getInternal.
   */
  public static CoreElement facilityToCoreElement(Facility facility) {
    return facility != null ? CoreElement.fromObject(facility.getInternal()) : null;
  }

  /**
   * Uses the same null-to-null rule, wrapping the object from an incident's getInternal in a
   * CoreElement.
   */
  public static CoreElement incidentToCoreElement(Incident incident) {
    return incident != null ? CoreElement.fromObject(incident.getInternal()) : null;
  }

  /**
   * Uses the same null-to-null rule for a service area facility.
   */
  public static CoreElement serviceAreaFacilityToCoreElement(ServiceAreaFacility serviceAreaFacility) {
    return serviceAreaFacility != null ? CoreElement.fromObject(serviceAreaFacility.getInternal()) : null;
  }

  /**
   * Uses the same null-to-null rule, wrapping the object from a point barrier's getInternal.
   */
  public static CoreElement pointBarrierToCoreElement(PointBarrier pointBarrier) {
    return pointBarrier != null ? CoreElement.fromObject(pointBarrier.getInternal()) : null;
  }

  /**
   * Uses the same null-to-null rule for a polyline barrier.
   */
  public static CoreElement polylineBarrierToCoreElement(PolylineBarrier polylineBarrier) {
    return polylineBarrier != null ? CoreElement.fromObject(polylineBarrier.getInternal()) : null;
  }

  /**
   * Uses the same null-to-null rule for a polygon barrier, the last of the element wrappers.
   */
  public static CoreElement polygonBarrierToCoreElement(PolygonBarrier polygonBarrier) {
    return polygonBarrier != null ? CoreElement.fromObject(polygonBarrier.getInternal()) : null;
  }
}
