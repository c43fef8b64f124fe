package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.internal.jni.CoreDestinationTableRowFilter;
import com.esri.arcgisruntime.internal.jni.CoreKMLColorMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;
import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;
import com.esri.arcgisruntime.internal.jni.CoreKMLGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreKMLGraphicType;
import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLListItemType;
import com.esri.arcgisruntime.internal.jni.CoreKMLNetworkLink;
import com.esri.arcgisruntime.internal.jni.CoreKMLNode;
import com.esri.arcgisruntime.internal.jni.CoreKMLPhotoOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLPlacemark;
import com.esri.arcgisruntime.internal.jni.CoreKMLRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLRefreshStatus;
import com.esri.arcgisruntime.internal.jni.CoreKMLScreenOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLTour;
import com.esri.arcgisruntime.internal.jni.CoreKMLTourStatus;
import com.esri.arcgisruntime.internal.jni.CoreKMLUnitsType;
import com.esri.arcgisruntime.internal.jni.CoreKMLViewRefreshMode;
import com.esri.arcgisruntime.internal.jni.CoreNavigationConstraint;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapParametersKeyType;
import com.esri.arcgisruntime.internal.jni.CoreOfflineUpdateAvailability;
import com.esri.arcgisruntime.internal.jni.CorePreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.internal.jni.CorePreplannedUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreSpaceEffect;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationRole;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeDataType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceUsageType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResultType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceType;
import com.esri.arcgisruntime.mapping.NavigationConstraint;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.ogc.kml.KmlColorMode;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlDocument;
import com.esri.arcgisruntime.ogc.kml.KmlFolder;
import com.esri.arcgisruntime.ogc.kml.KmlGeometry;
import com.esri.arcgisruntime.ogc.kml.KmlGroundOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlNetworkLink;
import com.esri.arcgisruntime.ogc.kml.KmlNode;
import com.esri.arcgisruntime.ogc.kml.KmlPhotoOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlPlacemark;
import com.esri.arcgisruntime.ogc.kml.KmlRefreshMode;
import com.esri.arcgisruntime.ogc.kml.KmlScreenOverlay;
import com.esri.arcgisruntime.ogc.kml.KmlTour;
import com.esri.arcgisruntime.ogc.kml.KmlTourStatus;
import com.esri.arcgisruntime.ogc.kml.KmlUnitsType;
import com.esri.arcgisruntime.ogc.kml.KmlViewRefreshMode;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineUpdateAvailability;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationRole;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;

/**
 * Utility class for converting between Core types and corresponding public API types.
 */
public final class CoreTypeConverter {

  /**
   * Converts a {@link KmlContainer.ListItemType} to a {@link CoreKMLListItemType}.
   *
   * @return an equivalent {@link CoreKMLListItemType}, or {@code null} if no equivalent can be found
   */
  public static CoreKMLListItemType toCoreListItemType(KmlContainer.ListItemType listItemType) {

    // There is no null guard, so a null argument throws NullPointerException at the switch. The
    // same holds for every enum switch in this class except fromCoreNode. Core names drop the
    // underscores, as CHECK_HIDE_CHILDREN becomes CHECKHIDECHILDREN, so each value is mapped by an
    // explicit case rather than by name.
    switch (listItemType) {
      case CHECK:
        return CoreKMLListItemType.CHECK;
      case CHECK_HIDE_CHILDREN:
        return CoreKMLListItemType.CHECKHIDECHILDREN;
      case RADIO_FOLDER:
        return CoreKMLListItemType.RADIOFOLDER;
    }

    // The switch has no default branch, so any constant without a case, including one added to the
    // enum later, falls out of the switch, is reported and yields null. Keep the report after the
    // switch: a default branch that returned early would skip it.
    ConversionErrorReporter.reportUnmappedValue("KmlContainer.ListItemType", listItemType, "CoreKMLListItemType");
    return null;
  }

  /**
   * Converts a {@link CoreKMLGraphicType} to a {@link KmlPlacemark.GraphicType}.
   *
   * @param kmlGraphicType to convert
   * @return an equivalent {@link KmlPlacemark.GraphicType}, or {@code null} if no equivalent can be found
   */
  public static KmlPlacemark.GraphicType fromCoreGraphicType(CoreKMLGraphicType kmlGraphicType) {

    // NONE is a real graphic type and maps to NONE. A null result means only that the Core value
    // had no case.
    switch (kmlGraphicType) {
      case NONE:
        return KmlPlacemark.GraphicType.NONE;
      case POINT:
        return KmlPlacemark.GraphicType.POINT;
      case POLYLINE:
        return KmlPlacemark.GraphicType.POLYLINE;
      case POLYGON:
        return KmlPlacemark.GraphicType.POLYGON;
      case EXTRUDEDPOINT:
        return KmlPlacemark.GraphicType.EXTRUDED_POINT;
      case EXTRUDEDPOLYLINE:
        return KmlPlacemark.GraphicType.EXTRUDED_POLYLINE;
      case EXTRUDEDPOLYGON:
        return KmlPlacemark.GraphicType.EXTRUDED_POLYGON;
      case MULTIGEOMETRY:
        return KmlPlacemark.GraphicType.MULTI_GEOMETRY;
      case MODEL:
        return KmlPlacemark.GraphicType.MODEL;
    }
    ConversionErrorReporter.reportUnmappedValue("CoreKMLGraphicType", kmlGraphicType, "KmlPlacemark.GraphicType");
    return null;
  }

  /**
   * Converts a {@link CoreKMLGeometryType} to a {@link KmlGeometry.Type}.
   *
   * @param kmlGeometryType to convert
   * @return an equivalent {@link KmlGeometry.Type}, or {@code null} if no equivalent can be found
   */
  public static KmlGeometry.Type fromCoreGeometryType(CoreKMLGeometryType kmlGeometryType) {

    // Only four Core geometry types have a case. Any other Core value is reported and returns
    // null, so callers must allow a null type.
    switch (kmlGeometryType) {
      case POINT:
        return KmlGeometry.Type.POINT;
      case POLYLINE:
        return KmlGeometry.Type.POLYLINE;
      case POLYGON:
        return KmlGeometry.Type.POLYGON;
      case MODEL:
        return KmlGeometry.Type.MODEL;
    }
    ConversionErrorReporter.reportUnmappedValue("CoreKMLGeometryType", kmlGeometryType, "KmlGeometry.Type");
    return null;
  }

  /**
   * Converts a {@link CoreKMLNode } to a {@link KmlNode}.
   *
   * @param coreNode to convert
   * @return an equivalent {@link KmlNode}, or {@code null} if no equivalent can be found
   */
  public static KmlNode fromCoreNode(CoreKMLNode coreNode) {

    // A null node returns null without a report, so a null result alone does not tell a missing
    // node apart from an unmapped type. The reporter below is reached only for a non-null node.
    if (coreNode != null) {
      // Each cast below relies on getType() naming the concrete Core class of the node. A node
      // whose type tag disagreed with its class would throw ClassCastException instead of reaching
      // the reporter.
      switch (coreNode.getType()) {

        // Every case hands the node to the matching public wrapper's createFromInternal. A new
        // Core node type therefore needs both a case here and a wrapper factory; without the case
        // it falls through and the method returns null.
        case KMLDOCUMENT:
          return KmlDocument.createFromInternal((CoreKMLDocument) coreNode);
        case KMLFOLDER:
          return KmlFolder.createFromInternal((CoreKMLFolder) coreNode);
        case KMLPLACEMARK:
          return KmlPlacemark.createFromInternal((CoreKMLPlacemark) coreNode);
        case KMLPHOTOOVERLAY:
          return KmlPhotoOverlay.createFromInternal((CoreKMLPhotoOverlay) coreNode);
        case KMLGROUNDOVERLAY:
          return KmlGroundOverlay.createFromInternal((CoreKMLGroundOverlay) coreNode);
        case KMLSCREENOVERLAY:
          return KmlScreenOverlay.createFromInternal((CoreKMLScreenOverlay) coreNode);
        case KMLNETWORKLINK:
          return KmlNetworkLink.createFromInternal((CoreKMLNetworkLink) coreNode);
        case KMLTOUR:
          return KmlTour.createFromInternal((CoreKMLTour) coreNode);
      }
      // Reached only for a non-null node whose type has no case above. The whole node, not just
      // its type, is passed to the reporter.
      ConversionErrorReporter.reportUnmappedValue("CoreKMLNode", coreNode, "KmlNode");
    }
    return null;
  }

  /**
   * Converts a {@link CoreKMLRefreshStatus} to a {@link com.esri.arcgisruntime.ogc.kml.KmlNode.RefreshStatus}.
   *
   * @param coreRefreshStatus to convert
   * @return an equivalent {@link com.esri.arcgisruntime.ogc.kml.KmlNode.RefreshStatus}, or {@code null} if no
   * equivalent can be found
   */
  public static KmlNode.RefreshStatus fromCoreRefreshStatus(CoreKMLRefreshStatus coreRefreshStatus) {

    // Every status, including NONE and FAILED, maps to a non-null value. Null is left to mean an
    // unmapped Core status.
    switch (coreRefreshStatus) {
      case NONE:
        return KmlNode.RefreshStatus.NONE;
      case IN_PROGRESS:
        return KmlNode.RefreshStatus.IN_PROGRESS;
      case COMPLETED:
        return KmlNode.RefreshStatus.COMPLETED;
      case FAILED:
        return KmlNode.RefreshStatus.FAILED;
    }
    ConversionErrorReporter.reportUnmappedValue("CoreKMLRefreshStatus", coreRefreshStatus,
        "KmlNode.RefreshStatus");
    return null;
  }

  /**
   * Converts a {@link CoreOfflineMapParametersKeyType} to an
   * {@link OfflineMapParametersKey.Type}.
   *
   * @param coreType to convert
   * @return an equivalent
   * {@link OfflineMapParametersKey.Type}, or {@code null} if no equivalent can be found
   */
  public static OfflineMapParametersKey.Type fromCoreOfflineMapParametersKeyType(CoreOfflineMapParametersKeyType coreType) {
    switch (coreType) {
      case GENERATE_GEODATABASE:
        return OfflineMapParametersKey.Type.GENERATE_GEODATABASE;
      case EXPORT_VECTOR_TILES:
        return OfflineMapParametersKey.Type.EXPORT_VECTOR_TILES;
      case EXPORT_TILE_CACHE:
        return OfflineMapParametersKey.Type.EXPORT_TILE_CACHE;
    }

    // This reporter overload takes the target class instead of name strings. Either form is
    // reached only after the switch finds no case.
    ConversionErrorReporter.reportUnmappedValue(OfflineMapParametersKey.Type.class, coreType);
    return null;
  }

  /**
   * Converts a {@link CoreDestinationTableRowFilter} to a {@link GenerateOfflineMapParameters.DestinationTableRowFilter}.
   *
   * @param coreFilter to convert
   * @return an equivalent {@link GenerateOfflineMapParameters.DestinationTableRowFilter}, or {@code null} if no
   * equivalent can be found
   */
  public static GenerateOfflineMapParameters.DestinationTableRowFilter fromCoreDestinationTableRowFilter(
      CoreDestinationTableRowFilter coreFilter) {
    switch (coreFilter) {
      case ALL:
        return GenerateOfflineMapParameters.DestinationTableRowFilter.ALL;
      case RELATEDONLY:
        return GenerateOfflineMapParameters.DestinationTableRowFilter.RELATED_ONLY;
    }

    ConversionErrorReporter.reportUnmappedValue(GenerateOfflineMapParameters.DestinationTableRowFilter.class,
        coreFilter);
    return null;
  }

  /**
   * Converts a {@link GenerateOfflineMapParameters.DestinationTableRowFilter} to a {@link CoreDestinationTableRowFilter}.
   *
   * @param destinationTableRowFilter to convert
   * @return an equivalent {@link CoreDestinationTableRowFilter}, or {@code null} if no
   * equivalent can be found
   */
  public static CoreDestinationTableRowFilter toCoreDestinationTableRowFilter(
      GenerateOfflineMapParameters.DestinationTableRowFilter destinationTableRowFilter) {
    // This is the inverse of fromCoreDestinationTableRowFilter, and the two must stay in step so a
    // value survives a round trip, e.g. RELATED_ONLY to RELATEDONLY and back to RELATED_ONLY.
    switch (destinationTableRowFilter) {
      case ALL:
        return CoreDestinationTableRowFilter.ALL;
      case RELATED_ONLY:
        return CoreDestinationTableRowFilter.RELATEDONLY;
    }

    ConversionErrorReporter.reportUnmappedValue("GenerateOfflineMapParameters.DestinationTableRowFilter",
        destinationTableRowFilter, "CoreDestinationTableRowFilter");
    return null;
  }

  /**
   * Converts a NavigationConstraint to its Core equivalent. If the constant has no case it is
   * reported and null is returned.
   */
  public static CoreNavigationConstraint toCoreNavigationConstraint(NavigationConstraint navigationConstraint) {
    switch (navigationConstraint) {
      case NONE:
        return CoreNavigationConstraint.NONE;
      case STAY_ABOVE:
        return CoreNavigationConstraint.STAYABOVE;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(NavigationConstraint.class, navigationConstraint);
    return null;
  }

  /**
   * This is the inverse of toCoreNavigationConstraint, so a case added to one needs its
   * counterpart in the other to keep the round trip, e.g. STAY_ABOVE to STAYABOVE and back.
   */
  public static NavigationConstraint fromCoreNavigationConstraint(CoreNavigationConstraint coreNavigationConstraint) {
    switch (coreNavigationConstraint) {
      case NONE:
        return NavigationConstraint.NONE;
      case STAYABOVE:
        return NavigationConstraint.STAY_ABOVE;
    }

    // The public target class is passed together with the Core value, the same shape as the other
    // class-based Core-to-public reports.
    ConversionErrorReporter.reportUnmappedValue(NavigationConstraint.class, coreNavigationConstraint);
    return null;
  }

  /**
   * Maps each Core tour state one to one, e.g. NOTINITIALIZED to NOT_INITIALIZED. A null result
   * means the Core status had no case.
   */
  public static KmlTourStatus fromCoreTourStatus(CoreKMLTourStatus kmlTourStatus) {
    switch (kmlTourStatus) {
      case NOTINITIALIZED:
        return KmlTourStatus.NOT_INITIALIZED;
      case INITIALIZING:
        return KmlTourStatus.INITIALIZING;
      case INITIALIZED:
        return KmlTourStatus.INITIALIZED;
      case PAUSED:
        return KmlTourStatus.PAUSED;
      case PLAYING:
        return KmlTourStatus.PLAYING;
      case COMPLETED:
        return KmlTourStatus.COMPLETED;
    }
    ConversionErrorReporter.reportUnmappedValue(KmlTourStatus.class, kmlTourStatus);
    return null;
  }

  /**
   * Converts a KmlRefreshMode to its Core form. This must stay the exact inverse of
   * fromCoreRefreshMode.
   */
  public static CoreKMLRefreshMode toCoreRefreshMode(KmlRefreshMode refreshMode) {
    switch (refreshMode) {
      case ON_CHANGE:
        return CoreKMLRefreshMode.ONCHANGE;
      case ON_EXPIRE:
        return CoreKMLRefreshMode.ONEXPIRE;
      case ON_INTERVAL:
        return CoreKMLRefreshMode.ONINTERVAL;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(KmlRefreshMode.class, refreshMode);
    return null;
  }

  /**
   * This is the inverse of toCoreRefreshMode; all three modes map both ways.
   */
  public static KmlRefreshMode fromCoreRefreshMode(CoreKMLRefreshMode coreRefreshMode) {
    switch (coreRefreshMode) {
      case ONCHANGE:
        return KmlRefreshMode.ON_CHANGE;
      case ONEXPIRE:
        return KmlRefreshMode.ON_EXPIRE;
      case ONINTERVAL:
        return KmlRefreshMode.ON_INTERVAL;
    }

    ConversionErrorReporter.reportUnmappedValue(KmlRefreshMode.class, coreRefreshMode);
    return null;
  }

  /**
   * Converts a KmlViewRefreshMode to its Core form. NEVER keeps its name, while the other three
   * lose their underscore.
   */
  public static CoreKMLViewRefreshMode toCoreViewRefreshMode(KmlViewRefreshMode viewRefreshMode) {
    switch (viewRefreshMode) {
      case NEVER:
        return CoreKMLViewRefreshMode.NEVER;
      case ON_STOP:
        return CoreKMLViewRefreshMode.ONSTOP;
      case ON_REQUEST:
        return CoreKMLViewRefreshMode.ONREQUEST;
      case ON_REGION:
        return CoreKMLViewRefreshMode.ONREGION;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(KmlViewRefreshMode.class, viewRefreshMode);
    return null;
  }

  /**
   * This is the inverse of toCoreViewRefreshMode; all four modes map both ways.
   */
  public static KmlViewRefreshMode fromCoreViewRefreshMode(CoreKMLViewRefreshMode coreViewRefreshMode) {
    switch (coreViewRefreshMode) {
      case NEVER:
        return KmlViewRefreshMode.NEVER;
      case ONSTOP:
        return KmlViewRefreshMode.ON_STOP;
      case ONREQUEST:
        return KmlViewRefreshMode.ON_REQUEST;
      case ONREGION:
        return KmlViewRefreshMode.ON_REGION;
    }

    ConversionErrorReporter.reportUnmappedValue(KmlViewRefreshMode.class, coreViewRefreshMode);
    return null;
  }

  /**
   * Both Core space effects have a public counterpart, so a null result means an unmapped value.
   */
  public static SpaceEffect fromCoreSpaceEffect(CoreSpaceEffect coreSpaceEffect) {
    switch (coreSpaceEffect) {
      case TRANSPARENT:
        return SpaceEffect.TRANSPARENT;
      case STARS:
        return SpaceEffect.STARS;
    }

    ConversionErrorReporter.reportUnmappedValue(SpaceEffect.class, coreSpaceEffect);
    return null;
  }

  /**
   * This is the inverse of fromCoreSpaceEffect; the names are identical on both sides.
   */
  public static CoreSpaceEffect toCoreSpaceEffect(SpaceEffect spaceEffect) {
    switch (spaceEffect) {
      case TRANSPARENT:
        return CoreSpaceEffect.TRANSPARENT;
      case STARS:
        return CoreSpaceEffect.STARS;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(SpaceEffect.class, spaceEffect);
    return null;
  }

  /**
   * NORMAL and RANDOM map by identical names. Any other Core color mode is reported and returns
   * null.
   */
  public static KmlColorMode fromCoreColorMode(CoreKMLColorMode coreColorMode) {
    switch (coreColorMode) {
      case NORMAL:
        return KmlColorMode.NORMAL;
      case RANDOM:
        return KmlColorMode.RANDOM;
    }

    ConversionErrorReporter.reportUnmappedValue(KmlColorMode.class, coreColorMode);
    return null;
  }

  /**
   * This is the inverse of fromCoreColorMode.
   */
  public static CoreKMLColorMode toCoreColorMode(KmlColorMode colorMode) {
    switch (colorMode) {
      case NORMAL:
        return CoreKMLColorMode.NORMAL;
      case RANDOM:
        return CoreKMLColorMode.RANDOM;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(KmlColorMode.class, colorMode);
    return null;
  }

  /**
   * Converts a PreplannedUpdateMode to its Core form. NO_UPDATES is a real mode mapping to
   * NOUPDATES, distinct from the null returned for an unmapped value.
   */
  public static CorePreplannedUpdateMode toCorePreplannedUpdateMode(PreplannedUpdateMode preplannedUpdateMode) {
    switch (preplannedUpdateMode) {
      case NO_UPDATES:
        return CorePreplannedUpdateMode.NOUPDATES;
      case SYNC_WITH_FEATURE_SERVICES:
        return CorePreplannedUpdateMode.SYNCWITHFEATURESERVICES;
      case DOWNLOAD_SCHEDULED_UPDATES:
        return CorePreplannedUpdateMode.DOWNLOADSCHEDULEDUPDATES;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(PreplannedUpdateMode.class, preplannedUpdateMode);
    return null;
  }

  /**
   * This is the inverse of toCorePreplannedUpdateMode; all three modes map both ways.
   */
  public static PreplannedUpdateMode fromCorePreplannedUpdateMode(CorePreplannedUpdateMode preplannedUpdateMode) {
    switch (preplannedUpdateMode) {
      case NOUPDATES:
        return PreplannedUpdateMode.NO_UPDATES;
      case SYNCWITHFEATURESERVICES:
        return PreplannedUpdateMode.SYNC_WITH_FEATURE_SERVICES;
      case DOWNLOADSCHEDULEDUPDATES:
        return PreplannedUpdateMode.DOWNLOAD_SCHEDULED_UPDATES;
    }

    ConversionErrorReporter.reportUnmappedValue(PreplannedUpdateMode.class, preplannedUpdateMode);
    return null;
  }

  /**
   * Converts a PreplannedScheduledUpdatesOption to its Core form, e.g. DOWNLOAD_ALL_UPDATES to
   * DOWNLOADALLUPDATES.
   */
  public static CorePreplannedScheduledUpdatesOption toCorePreplannedScheduledUpdatesOption(
      PreplannedScheduledUpdatesOption preplannedScheduledUpdatesOption) {
    switch (preplannedScheduledUpdatesOption) {
      case NO_UPDATES:
        return CorePreplannedScheduledUpdatesOption.NOUPDATES;
      case DOWNLOAD_ALL_UPDATES:
        return CorePreplannedScheduledUpdatesOption.DOWNLOADALLUPDATES;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(PreplannedScheduledUpdatesOption.class,
        preplannedScheduledUpdatesOption);
    return null;
  }

  /**
   * This is the inverse of toCorePreplannedScheduledUpdatesOption.
   */
  public static PreplannedScheduledUpdatesOption fromCorePreplannedScheduledUpdatesOption(
      CorePreplannedScheduledUpdatesOption preplannedScheduledUpdatesOption) {
    switch (preplannedScheduledUpdatesOption) {
      case NOUPDATES:
        return PreplannedScheduledUpdatesOption.NO_UPDATES;
      case DOWNLOADALLUPDATES:
        return PreplannedScheduledUpdatesOption.DOWNLOAD_ALL_UPDATES;
    }

    ConversionErrorReporter.reportUnmappedValue(PreplannedScheduledUpdatesOption.class,
        preplannedScheduledUpdatesOption);
    return null;
  }

  /**
   * Converts a Core units type, e.g. INSETPIXELS to INSET_PIXELS. A null result means an unmapped
   * value.
   */
  public static KmlUnitsType fromCoreUnitsType(CoreKMLUnitsType coredUnitsType) {
    switch (coredUnitsType) {
      case FRACTION:
        return KmlUnitsType.FRACTION;
      case PIXELS:
        return KmlUnitsType.PIXELS;
      case INSETPIXELS:
        return KmlUnitsType.INSET_PIXELS;
    }

    ConversionErrorReporter.reportUnmappedValue(KmlUnitsType.class, coredUnitsType);
    return null;
  }

  /**
   * This is the inverse of fromCoreUnitsType.
   */
  public static CoreKMLUnitsType toCoreUnitsType(KmlUnitsType unitsType) {
    switch (unitsType) {
      case FRACTION:
        return CoreKMLUnitsType.FRACTION;
      case PIXELS:
        return CoreKMLUnitsType.PIXELS;
      case INSET_PIXELS:
        return CoreKMLUnitsType.INSETPIXELS;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(KmlUnitsType.class, unitsType);
    return null;
  }

  /**
   * NONE is a valid availability and maps to NONE. It is distinct from the null returned when the
   * Core value has no case.
   */
  public static OfflineUpdateAvailability fromCoreOfflineUpdateAvailability(CoreOfflineUpdateAvailability coreOfflineUpdateAvailability) {
    switch (coreOfflineUpdateAvailability) {
      case AVAILABLE:
        return OfflineUpdateAvailability.AVAILABLE;
      case NONE:
        return OfflineUpdateAvailability.NONE;
      case INDETERMINATE:
        return OfflineUpdateAvailability.INDETERMINATE;
    }

    ConversionErrorReporter.reportUnmappedValue(OfflineUpdateAvailability.class, coreOfflineUpdateAvailability);
    return null;
  }

  /**
   * Only JUNCTION and EDGE have a case. Any other Core source type is reported and returns null.
   */
  public static UtilityNetworkSource.Type fromCoreUtilityNetworkSourceType(CoreUtilityNetworkSourceType coreUtilityNetworkSourceType) {
    switch (coreUtilityNetworkSourceType) {
      case JUNCTION:
        return UtilityNetworkSource.Type.JUNCTION;
      case EDGE:
        return UtilityNetworkSource.Type.EDGE;
    }

    ConversionErrorReporter.reportUnmappedValue(
        "CoreUtilityNetworkSourceType", coreUtilityNetworkSourceType, "UtilityNetworkSource.Type");
    return null;
  }

  /**
   * All eight usage types keep their names on both sides, e.g. SUBNET_LINE to SUBNET_LINE. A Core
   * usage type added later without a case returns null.
   */
  public static UtilityNetworkSource.UsageType fromCoreUtilityNetworkSourceUsageType(
      CoreUtilityNetworkSourceUsageType coreUtilityNetworkSourceUsageType) {
    switch (coreUtilityNetworkSourceUsageType) {
      case DEVICE:
        return UtilityNetworkSource.UsageType.DEVICE;
      case JUNCTION:
        return UtilityNetworkSource.UsageType.JUNCTION;
      case LINE:
        return UtilityNetworkSource.UsageType.LINE;
      case ASSEMBLY:
        return UtilityNetworkSource.UsageType.ASSEMBLY;
      case SUBNET_LINE:
        return UtilityNetworkSource.UsageType.SUBNET_LINE;
      case STRUCTURE_JUNCTION:
        return UtilityNetworkSource.UsageType.STRUCTURE_JUNCTION;
      case STRUCTURE_LINE:
        return UtilityNetworkSource.UsageType.STRUCTURE_LINE;
      case STRUCTURE_BOUNDARY:
        return UtilityNetworkSource.UsageType.STRUCTURE_BOUNDARY;
    }

    ConversionErrorReporter.reportUnmappedValue(
        "CoreUtilityNetworkSourceUsageType", coreUtilityNetworkSourceUsageType, "UtilityNetworkSource.UsageType");
    return null;
  }

  /**
   * NONE is a real role and maps to NONE. Null means only that the Core role had no case.
   */
  public static UtilityAssociationRole fromCoreUtilityAssociationRole(CoreUtilityAssociationRole coreUtilityAssociationRole) {
    switch (coreUtilityAssociationRole) {
      case NONE:
        return UtilityAssociationRole.NONE;
      case CONTAINER:
        return UtilityAssociationRole.CONTAINER;
      case STRUCTURE:
        return UtilityAssociationRole.STRUCTURE;
    }

    ConversionErrorReporter.reportUnmappedValue(
        "CoreUtilityAssociationRole", coreUtilityAssociationRole, "UtilityAssociationRole");
    return null;
  }

  /**
   * Only INTEGER, FLOAT, DOUBLE and BOOLEAN have a case. Any other Core data type is reported and
   * returns null.
   */
  public static UtilityNetworkAttribute.DataType fromCoreUtilityAttributeDataType(
      CoreUtilityNetworkAttributeDataType coreUtilityAttributeDataType) {
    switch (coreUtilityAttributeDataType) {
      case INTEGER:
        return UtilityNetworkAttribute.DataType.INTEGER;
      case FLOAT:
        return UtilityNetworkAttribute.DataType.FLOAT;
      case DOUBLE:
        return UtilityNetworkAttribute.DataType.DOUBLE;
      case BOOLEAN:
        return UtilityNetworkAttribute.DataType.BOOLEAN;
    }

    ConversionErrorReporter.reportUnmappedValue(
        "CoreUtilityNetworkAttributeDataType", coreUtilityAttributeDataType, "UtilityNetworkAttribute.DataType");
    return null;
  }

  /**
   * ELEMENTS is the only case, so every other Core result type is reported and returns null.
   */
  public static UtilityTraceResult.Type fromCoreUtilityTraceResultType(CoreUtilityTraceResultType coreUtilityTraceResultType) {
    switch (coreUtilityTraceResultType) {
      case ELEMENTS:
        return UtilityTraceResult.Type.ELEMENTS;
    }

    ConversionErrorReporter.reportUnmappedValue(
        "CoreUtilityTraceResultType", coreUtilityTraceResultType, "UtilityTraceResult.Type");
    return null;
  }

  /**
   * This is the inverse of fromCoreUtilityTraceResultType, with the same single ELEMENTS case.
   */
  public static CoreUtilityTraceResultType toCoreUtilityTraceResultType(UtilityTraceResult.Type utilityTraceResultType) {
    switch (utilityTraceResultType) {
      case ELEMENTS:
        return CoreUtilityTraceResultType.ELEMENTS;
    }

    ConversionErrorReporter.reportUnmappedValue(
        "UtilityTraceResult.Type", utilityTraceResultType, "CoreUtilityTraceResultType");
    return null;
  }

  /**
   * CONNECTED is the only case, so every other Core trace type is reported and returns null.
   */
  public static UtilityTraceType fromCoreUtilityTraceType(CoreUtilityTraceType coreUtilityTraceType) {
    switch (coreUtilityTraceType) {
      case CONNECTED:
        return UtilityTraceType.CONNECTED;
    }

    ConversionErrorReporter.reportUnmappedValue(
        "CoreUtilityTraceType", coreUtilityTraceType, "UtilityTraceType");
    return null;
  }

  /**
   * This is the inverse of fromCoreUtilityTraceType. A trace type without a case is reported
   * through the enum overload below.
   */
  public static CoreUtilityTraceType toCoreUtilityTraceType(UtilityTraceType utilityTraceType) {
    switch (utilityTraceType) {
      case CONNECTED:
        return CoreUtilityTraceType.CONNECTED;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(UtilityTraceType.class, utilityTraceType);
    return null;
  }
}
