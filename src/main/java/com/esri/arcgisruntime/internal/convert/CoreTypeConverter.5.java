package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.LicenseStatus;
import com.esri.arcgisruntime.LicenseType;
import com.esri.arcgisruntime.arcgisservices.AntiAliasingMode;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.internal.jni.CoreAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreAttachmentSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle;
import com.esri.arcgisruntime.internal.jni.CoreEditOperation;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;
import com.esri.arcgisruntime.internal.jni.CoreExpirationType;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerQueryOption;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;
import com.esri.arcgisruntime.internal.jni.CoreJob;
import com.esri.arcgisruntime.internal.jni.CoreJobStatus;
import com.esri.arcgisruntime.internal.jni.CoreLicenseLevel;
import com.esri.arcgisruntime.internal.jni.CoreLicenseStatus;
import com.esri.arcgisruntime.internal.jni.CoreLicenseType;
import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;
import com.esri.arcgisruntime.internal.jni.CorePopupDateFormat;
import com.esri.arcgisruntime.internal.jni.CorePopupMediaType;
import com.esri.arcgisruntime.internal.jni.CorePopupStringFieldOption;
import com.esri.arcgisruntime.internal.jni.CoreSelectionMode;
import com.esri.arcgisruntime.internal.jni.CoreSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;
import com.esri.arcgisruntime.layers.BingMapsLayer;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ExpirationType;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.tasks.geocode.LocatorInfo;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;

/**
 * Static conversions between the public enums and their Core counterparts. Most methods switch
 * directly on the argument, so a null argument throws NullPointerException; only toJob and
 * toAntiAliasingMode test for null first. Each to/toCore pair must stay inverse: a constant added
 * to either enum needs a case in both directions, or the default branch rejects it at run time.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class CoreTypeConverter {
  public static CoreSelectionMode toCoreSelectionMode(FeatureLayer.SelectionMode selectionMode) {
    switch (selectionMode) {
      case ADD:
        return CoreSelectionMode.ADD;
      case NEW:
        return CoreSelectionMode.NEW;
      case SUBTRACT:
        return CoreSelectionMode.SUBTRACT;
      // The default branch also lets the method compile. Java does not treat a switch over an enum
      // as exhaustive, so without it the method would lack a return.
      default:
        throw new UnsupportedOperationException(
            "Conversion from selectionMode " + selectionMode + " to CoreSelectionMode not supported.");
    }

  }

  // UNKNOWN passes through as UNKNOWN rather than reaching the default, which only catches Core
  // constants this switch does not list.
  public static EditResult.EditOperation toEditOperation(CoreEditOperation coreEditOperation) {
    switch (coreEditOperation) {
      case ADD:
        return EditResult.EditOperation.ADD;
      case DELETE:
        return EditResult.EditOperation.DELETE;
      case UPDATE:
        return EditResult.EditOperation.UPDATE;
      case UNKNOWN:
        return EditResult.EditOperation.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreEditOperation " + coreEditOperation + " to EditOperation is not supported.");
    }
  }

  // Delegates all handling, including of a null argument, to LocatorInfo.createFromInternal.
  public static LocatorInfo toLocatorInfo(CoreLocatorInfo coreLocatorInfo) {
    return LocatorInfo.createFromInternal(coreLocatorInfo);
  }

  /**
   * Converts a Core Job to a Job.
   * <p><strong>Note:</strong> These are all the known subclasses of Job in the core api.</p>
   *
   * @param coreJob The job to convert
   * @return A Job that is cast to its known subclass, or null if the job is null or its subclass is not known
   */
  public static Job toJob(CoreJob coreJob) {
    // A null job yields null rather than an exception, so callers must handle a null result even
    // when nothing went wrong.
    if (coreJob != null) {
      // Each cast below assumes the reported job type matches the concrete Core class. If they
      // disagree, the cast throws ClassCastException. A new Core job type needs a case here and a
      // matching createFromInternal on the public job class.
      switch (coreJob.getJobType()) {
        case GENERATE_GEODATABASE:
          return GenerateGeodatabaseJob.createFromInternal((CoreGenerateGeodatabaseJob) coreJob);
        case SYNC_GEODATABASE:
          return SyncGeodatabaseJob.createFromInternal((CoreSyncGeodatabaseJob) coreJob);
        case EXPORT_TILE_CACHE:
          return ExportTileCacheJob.createFromInternal((CoreExportTileCacheJob) coreJob);
        case ESTIMATE_TILE_CACHE_SIZE:
          return EstimateTileCacheSizeJob.createFromInternal((CoreEstimateTileCacheSizeJob) coreJob);
        case GEOPROCESSING:
          return GeoprocessingJob.createFromInternal((CoreGeoprocessingJob) coreJob);
        case GENERATE_OFFLINE_MAP:
          return GenerateOfflineMapJob.createFromInternal((CoreGenerateOfflineMapJob) coreJob);
        case OFFLINE_MAP_SYNC:
          return OfflineMapSyncJob.createFromInternal((CoreOfflineMapSyncJob) coreJob);
        case EXPORT_VECTOR_TILES:
          return ExportVectorTilesJob.createFromInternal((CoreExportVectorTilesJob) coreJob);
        // unknown job
        default:
          // An unrecognised job type is reported but not thrown. Control falls out of the switch
          // to the null return, unlike the enum converters here, which throw.
          ConversionErrorReporter.report(Job.class, coreJob);
      }
    }
    // Reached both for a null job and for an unrecognised job type.
    return null;
  }

  // Maps five statuses one to one; any other Core status throws rather than being reported.
  public static Job.Status toJobStatus(CoreJobStatus coreJobStatus) {
    // Null is checked before the switch, which would otherwise fail with a bare
    // NullPointerException.
    ArgumentChecks.checkNotNull(coreJobStatus, "coreJobStatus");
    switch (coreJobStatus) {
      case NOT_STARTED:
        return Job.Status.NOT_STARTED;
      case STARTED:
        return Job.Status.STARTED;
      case PAUSED:
        return Job.Status.PAUSED;
      case SUCCEEDED:
        return Job.Status.SUCCEEDED;
      case FAILED:
        return Job.Status.FAILED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreJobStatus " + coreJobStatus + " to Job.Status not supported.");
    }
  }

  // Only BIDIRECTIONAL, UPLOAD and NONE are mapped, unlike the four directions in
  // toCoreSyncDirection. Any other constant throws.
  public static CoreAttachmentSyncDirection toCoreAttachmentSyncDirection(GenerateGeodatabaseParameters.AttachmentSyncDirection coreAttachmentSyncDirection) {
    switch (coreAttachmentSyncDirection) {
      case BIDIRECTIONAL:
        return CoreAttachmentSyncDirection.BIDIRECTIONAL;
      case UPLOAD:
        return CoreAttachmentSyncDirection.UPLOAD;
      case NONE:
        return CoreAttachmentSyncDirection.NONE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from GenerateGeodatabaseParameters.AttachmentSyncDirection " + coreAttachmentSyncDirection + " to CoreAttachmentSyncDirection not supported.");
    }
  }

  // Inverse of toCoreAttachmentSyncDirection; the two must cover the same three directions.
  public static GenerateGeodatabaseParameters.AttachmentSyncDirection toAttachmentSyncDirection(CoreAttachmentSyncDirection coreAttachmentSyncDirection) {
    switch (coreAttachmentSyncDirection) {
      case BIDIRECTIONAL:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.BIDIRECTIONAL;
      case UPLOAD:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.UPLOAD;
      case NONE:
        return GenerateGeodatabaseParameters.AttachmentSyncDirection.NONE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreAttachmentSyncDirection " + coreAttachmentSyncDirection + " to GenerateGeodatabaseParameters.AttachmentSyncDirection not supported.");
    }
  }

  public static CoreGenerateLayerQueryOption toCoreGenerateLayerQueryOption(
      GenerateLayerOption.QueryOption queryOption) {
    switch (queryOption) {
      case ALL:
        return CoreGenerateLayerQueryOption.ALL;
      case NONE:
        return CoreGenerateLayerQueryOption.NONE;
      // The public constant has an underscore that the Core constant lacks.
      // toGenerateLayerQueryOption must map USEFILTER back to USE_FILTER.
      case USE_FILTER:
        return CoreGenerateLayerQueryOption.USEFILTER;
      default:
        throw new UnsupportedOperationException(
            "Conversion from GenerateLayerOption.Query " + queryOption + " to CoreGenerateLayerOption not supported.");
    }
  }

  public static GenerateLayerOption.QueryOption toGenerateLayerQueryOption(CoreGenerateLayerQueryOption coreQueryOption) {
    switch (coreQueryOption) {
      case ALL:
        return GenerateLayerOption.QueryOption.ALL;
      case NONE:
        return GenerateLayerOption.QueryOption.NONE;
      case USEFILTER:
        return GenerateLayerOption.QueryOption.USE_FILTER;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreGenerateLayerQueryOption " + coreQueryOption + " to GenerateLayerOption.Query not supported.");
    }
  }

  // All four directions map by identical names. toSyncDirection must stay the exact reverse.
  public static CoreSyncDirection toCoreSyncDirection(SyncGeodatabaseParameters.SyncDirection direction) {
    switch (direction) {
      case BIDIRECTIONAL:
        return CoreSyncDirection.BIDIRECTIONAL;
      case UPLOAD:
        return CoreSyncDirection.UPLOAD;
      case DOWNLOAD:
        return CoreSyncDirection.DOWNLOAD;
      case NONE:
        return CoreSyncDirection.NONE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SyncGeodatabaseParameters.SyncDirection " + direction + " to CoreSyncDirection not supported.");
    }
  }

  public static SyncGeodatabaseParameters.SyncDirection toSyncDirection(CoreSyncDirection coreSyncDirection) {
    switch (coreSyncDirection) {
      case BIDIRECTIONAL:
        return SyncGeodatabaseParameters.SyncDirection.BIDIRECTIONAL;
      case UPLOAD:
        return SyncGeodatabaseParameters.SyncDirection.UPLOAD;
      case DOWNLOAD:
        return SyncGeodatabaseParameters.SyncDirection.DOWNLOAD;
      case NONE:
        return SyncGeodatabaseParameters.SyncDirection.NONE;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSyncDirection " + coreSyncDirection + " to SyncGeodatabaseParameters.SyncDirection not supported.");
    }
  }

  // Statuses map by identical names; an unlisted Core status throws.
  public static LicenseStatus toLicenseStatus(CoreLicenseStatus coreLicenseStatus) {
    switch (coreLicenseStatus) {
      case EXPIRED:
        return LicenseStatus.EXPIRED;
      case INVALID:
        return LicenseStatus.INVALID;
      case LOGIN_REQUIRED:
        return LicenseStatus.LOGIN_REQUIRED;
      case VALID:
        return LicenseStatus.VALID;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLicenseStatus " + coreLicenseStatus + " to LicenseStatus is not supported.");
    }
  }

  // Five levels map by identical names; a Core level outside these throws rather than being
  // reported.
  public static LicenseLevel toLicenseLevel(CoreLicenseLevel coreLicenseLevel) {
    switch (coreLicenseLevel) {
      case LITE:
        return LicenseLevel.LITE;
      case BASIC:
        return LicenseLevel.BASIC;
      case DEVELOPER:
        return LicenseLevel.DEVELOPER;
      case STANDARD:
        return LicenseLevel.STANDARD;
      case ADVANCED:
        return LicenseLevel.ADVANCED;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreLicenseLevel " + coreLicenseLevel + " to LicenseLevel is not supported.");
    }
  }

  public static LicenseType toLicenseType(CoreLicenseType coreLicenseType) {
    switch (coreLicenseType) {
      case DEVELOPER:
        return LicenseType.DEVELOPER;
      case NAMED_USER:
        return LicenseType.NAMED_USER;
      case LICENSE_KEY:
        return LicenseType.LICENSE_KEY;
      default:
        // Unlike most converters here, an unmapped license type is reported and yields null
        // instead of throwing. A null argument still fails in the switch, so null comes back only
        // for an unmapped constant.
        ConversionErrorReporter.report(LicenseType.class, coreLicenseType);
        return null;
    }
  }

  public static ExpirationType toExpirationType(CoreExpirationType coreExpirationType) {
    switch (coreExpirationType) {
      case ALLOW_EXPIRED_ACCESS:
        return ExpirationType.ALLOW_EXPIRED_ACCESS;
      case PREVENT_EXPIRED_ACCESS:
        return ExpirationType.PREVENT_EXPIRED_ACCESS;
      default:
        // As in toLicenseType, an unmapped expiration type is reported and yields null instead of
        // throwing.
        ConversionErrorReporter.report(ExpirationType.class, coreExpirationType);
        return null;
    }
  }

  // Core constant names drop the underscores of the public ones, for example BAR_CHART maps to
  // BARCHART. toPopupMediaType holds the reverse table, and both must list the same constants.
  @SuppressWarnings("Duplicates")
  public static CorePopupMediaType toCorePopupMediaType(PopupMedia.Type popupMediaType) {
    switch (popupMediaType) {
      case IMAGE:
        return CorePopupMediaType.IMAGE;
      case BAR_CHART:
        return CorePopupMediaType.BARCHART;
      case COLUMN_CHART:
        return CorePopupMediaType.COLUMNCHART;
      case LINE_CHART:
        return CorePopupMediaType.LINECHART;
      case PIE_CHART:
        return CorePopupMediaType.PIECHART;
      // UNKNOWN is an ordinary value that maps to UNKNOWN; only constants missing from this switch
      // reach the default.
      case UNKNOWN:
        return CorePopupMediaType.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from popupMediaType " + popupMediaType + " to CorePopupMediaType not supported.");
    }
  }

  @SuppressWarnings("Duplicates")
  public static PopupMedia.Type toPopupMediaType(CorePopupMediaType corePopupMediaType) {
    switch (corePopupMediaType) {
      case IMAGE:
        return PopupMedia.Type.IMAGE;
      case BARCHART:
        return PopupMedia.Type.BAR_CHART;
      case COLUMNCHART:
        return PopupMedia.Type.COLUMN_CHART;
      case LINECHART:
        return PopupMedia.Type.LINE_CHART;
      case PIECHART:
        return PopupMedia.Type.PIE_CHART;
      case UNKNOWN:
        return PopupMedia.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePopupMediaType " + corePopupMediaType + " to PopupMedia.Type is not supported.");
    }
  }

  // Same underscore-dropping rule as the media types, for example SINGLE_LINE maps to SINGLELINE.
  // toPopupStringFieldOption must mirror this table.
  @SuppressWarnings("Duplicates")
  public static CorePopupStringFieldOption toCorePopupStringFieldOption(PopupField.StringFieldOption stringFieldOption) {
    switch (stringFieldOption) {
      case SINGLE_LINE:
        return CorePopupStringFieldOption.SINGLELINE;
      case MULTI_LINE:
        return CorePopupStringFieldOption.MULTILINE;
      case RICH_TEXT:
        return CorePopupStringFieldOption.RICHTEXT;
      case UNKNOWN:
        return CorePopupStringFieldOption.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from stringFieldOption " + stringFieldOption + " to CorePopupStringFieldOption not supported.");
    }
  }

  @SuppressWarnings("Duplicates")
  public static PopupField.StringFieldOption toPopupStringFieldOption(CorePopupStringFieldOption corePopupStringFieldOption) {
    switch (corePopupStringFieldOption) {
      case SINGLELINE:
        return PopupField.StringFieldOption.SINGLE_LINE;
      case MULTILINE:
        return PopupField.StringFieldOption.MULTI_LINE;
      case RICHTEXT:
        return PopupField.StringFieldOption.RICH_TEXT;
      case UNKNOWN:
        return PopupField.StringFieldOption.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePopupStringFieldOption " + corePopupStringFieldOption + " to PopupField.StringFieldOption is not supported.");
    }
  }

  // Each public name maps to the Core name with underscores removed, for example
  // SHORT_DATE_LE_LONG_TIME_24 maps to SHORTDATELELONGTIME24. toPopupDateFormat must list the same
  // seventeen constants in reverse.
  public static CorePopupDateFormat toCorePopupDateFormat(PopupFieldFormat.DateFormat dateFormat) {
    switch (dateFormat) {
      case DAY_SHORT_MONTH_YEAR:
        return CorePopupDateFormat.DAYSHORTMONTHYEAR;
      case LONG_DATE:
        return CorePopupDateFormat.LONGDATE;
      case LONG_MONTH_DAY_YEAR:
        return CorePopupDateFormat.LONGMONTHDAYYEAR;
      case LONG_MONTH_YEAR:
        return CorePopupDateFormat.LONGMONTHYEAR;
      case SHORT_DATE:
        return CorePopupDateFormat.SHORTDATE;
      case SHORT_DATE_LE:
        return CorePopupDateFormat.SHORTDATELE;
      case SHORT_DATE_LE_LONG_TIME:
        return CorePopupDateFormat.SHORTDATELELONGTIME;
      case SHORT_DATE_LE_LONG_TIME_24:
        return CorePopupDateFormat.SHORTDATELELONGTIME24;
      case SHORT_DATE_LE_SHORT_TIME:
        return CorePopupDateFormat.SHORTDATELESHORTTIME;
      case SHORT_DATE_LE_SHORT_TIME_24:
        return CorePopupDateFormat.SHORTDATELESHORTTIME24;
      case SHORT_DATE_LONG_TIME:
        return CorePopupDateFormat.SHORTDATELONGTIME;
      case SHORT_DATE_LONG_TIME_24:
        return CorePopupDateFormat.SHORTDATELONGTIME24;
      case SHORT_DATE_SHORT_TIME:
        return CorePopupDateFormat.SHORTDATESHORTTIME;
      case SHORT_DATE_SHORT_TIME_24:
        return CorePopupDateFormat.SHORTDATESHORTTIME24;
      case SHORT_MONTH_YEAR:
        return CorePopupDateFormat.SHORTMONTHYEAR;
      case YEAR:
        return CorePopupDateFormat.YEAR;
      case UNKNOWN:
        return CorePopupDateFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from dateFormat " + dateFormat + " to CorePopupDateFormat not supported.");
    }
  }

  public static PopupFieldFormat.DateFormat toPopupDateFormat(CorePopupDateFormat corePopupDateFormat) {
    switch (corePopupDateFormat) {
      case DAYSHORTMONTHYEAR:
        return PopupFieldFormat.DateFormat.DAY_SHORT_MONTH_YEAR;
      case LONGDATE:
        return PopupFieldFormat.DateFormat.LONG_DATE;
      case LONGMONTHDAYYEAR:
        return PopupFieldFormat.DateFormat.LONG_MONTH_DAY_YEAR;
      case LONGMONTHYEAR:
        return PopupFieldFormat.DateFormat.LONG_MONTH_YEAR;
      case SHORTDATE:
        return PopupFieldFormat.DateFormat.SHORT_DATE;
      case SHORTDATELE:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE;
      case SHORTDATELELONGTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME;
      case SHORTDATELELONGTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_LONG_TIME_24;
      case SHORTDATELESHORTTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME;
      case SHORTDATELESHORTTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LE_SHORT_TIME_24;
      case SHORTDATELONGTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME;
      case SHORTDATELONGTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_LONG_TIME_24;
      case SHORTDATESHORTTIME:
        return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME;
      case SHORTDATESHORTTIME24:
        return PopupFieldFormat.DateFormat.SHORT_DATE_SHORT_TIME_24;
      case SHORTMONTHYEAR:
        return PopupFieldFormat.DateFormat.SHORT_MONTH_YEAR;
      case YEAR:
        return PopupFieldFormat.DateFormat.YEAR;
      case UNKNOWN:
        return PopupFieldFormat.DateFormat.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CorePopupDateFormat " + corePopupDateFormat + " to PopupFieldFormat.DateFormat is not supported.");
    }
  }

  public static AntiAliasingMode toAntiAliasingMode(CoreAntialiasingMode coreAntiAliasingMode) {
    AntiAliasingMode antialiasingMode;
    // This is the only enum converter that accepts null: a null Core mode maps to a null result.
    // An unmapped non-null mode still throws.
    if (coreAntiAliasingMode != null) {
      switch (coreAntiAliasingMode) {
        case BEST:
          antialiasingMode = AntiAliasingMode.BEST;
          break;
        case FAST:
          antialiasingMode = AntiAliasingMode.FAST;
          break;
        case FASTEST:
          antialiasingMode = AntiAliasingMode.FASTEST;
          break;
        case NONE:
          antialiasingMode = AntiAliasingMode.NONE;
          break;
        case NORMAL:
          antialiasingMode = AntiAliasingMode.NORMAL;
          break;
        default:
          throw new UnsupportedOperationException(
              "Conversion from CoreAntialiasingMode " + coreAntiAliasingMode + " to AntialiasingMode is not supported.");
      }
    } else {
      antialiasingMode = null;
    }
    return antialiasingMode;
  }

  // Three styles map by identical names. toBingMapsLayerStyle must list the same three in reverse.
  public static CoreBingMapsLayerStyle toCoreBingMapsLayerStyle(BingMapsLayer.Style bingMapsLayerStyle) {
    switch (bingMapsLayerStyle) {
      case AERIAL:
        return CoreBingMapsLayerStyle.AERIAL;
      case HYBRID:
        return CoreBingMapsLayerStyle.HYBRID;
      case ROAD:
        return CoreBingMapsLayerStyle.ROAD;
      default:
        throw new UnsupportedOperationException(
            "Conversion from BingMapsLayer.Style " + bingMapsLayerStyle + " to CoreBingMapsLayerStyle is not supported.");
    }
  }

  public static BingMapsLayer.Style toBingMapsLayerStyle(CoreBingMapsLayerStyle coreBingMapsLayerStyle) {
    switch (coreBingMapsLayerStyle) {
      case AERIAL:
        return BingMapsLayer.Style.AERIAL;
      case HYBRID:
        return BingMapsLayer.Style.HYBRID;
      case ROAD:
        return BingMapsLayer.Style.ROAD;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreBingMapsLayerStyle " + coreBingMapsLayerStyle + " to BingMapsLayer.Style is not supported.");
    }
  }

}
