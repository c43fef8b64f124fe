package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.arcgisservices.PixelType;
import com.esri.arcgisruntime.geometry.CoordinateFormatter.GarsConversionMode;
import com.esri.arcgisruntime.geometry.CoordinateFormatter.LatitudeLongitudeFormat;
import com.esri.arcgisruntime.geometry.CoordinateFormatter.MgrsConversionMode;
import com.esri.arcgisruntime.geometry.CoordinateFormatter.UtmConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreAnimationCurve;
import com.esri.arcgisruntime.internal.jni.CoreCameraController;
import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreGarsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterDirection;
import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;
import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;
import com.esri.arcgisruntime.internal.jni.CoreJoinType;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeFormat;
import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreMgrsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;
import com.esri.arcgisruntime.internal.jni.CoreNoDataTileBehavior;
import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;
import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePixelType;
import com.esri.arcgisruntime.internal.jni.CoreRaster;
import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreReturnLayerAttachmentOption;
import com.esri.arcgisruntime.internal.jni.CoreSceneLocationVisibility;
import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAnchorPlacementMode;
import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSymbolSizeUnits;
import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;
import com.esri.arcgisruntime.internal.jni.CoreUtmConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer.NoDataTileBehavior;
import com.esri.arcgisruntime.layers.MapSublayerSource;
import com.esri.arcgisruntime.layers.RasterSublayerSource;
import com.esri.arcgisruntime.layers.SublayerSource;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource.JoinType;
import com.esri.arcgisruntime.layers.TableQuerySublayerSource;
import com.esri.arcgisruntime.layers.TableSublayerSource;
import com.esri.arcgisruntime.mapping.view.AnimationCurve;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.GlobeCameraController;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult.SceneLocationVisibility;
import com.esri.arcgisruntime.mapping.view.OrbitGeoElementCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitLocationCameraController;
import com.esri.arcgisruntime.mapping.view.TransformationMatrixCameraController;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.ImageServiceRaster;
import com.esri.arcgisruntime.raster.MosaicDatasetRaster;
import com.esri.arcgisruntime.raster.Raster;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolAnchor.PlacementMode;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;

/**
 * Contains convert methods between core enum and value types and their API counterparts.
 */
public final class CoreTypeConverter {

	/**
	 * Wraps a core geometric effect in its API class, choosing the subclass from the effect's type
	 * tag. A null input gives null.
	 */
	public static GeometricEffect fromCoreGeometricEffect(final CoreGeometricEffect coreEffect) {
		if (coreEffect == null) {
			return null;
		}

		switch (coreEffect.getGeometricEffectType()) {
			case DASH:
				// This cast holds only while a DASH tag always comes on a CoreDashGeometricEffect.
				// If the tag and the class ever disagree, a ClassCastException is thrown here.
				return DashGeometricEffect.createFromInternal((CoreDashGeometricEffect) coreEffect);
			// Any other tag is reported and yields null rather than throwing, so callers get null
			// even for a non-null input.
			default:
				ConversionErrorReporter.reportFromCore("CoreGeometricEffect", coreEffect, "GeometricEffect");
				return null;
		}
	}

	/**
	 * Picks the API symbol layer subclass from the core layer's type tag. A null input gives null,
	 * and each cast below relies on the tag matching the concrete core subclass.
	 */
	public static SymbolLayer fromCoreSymbolLayer(final CoreSymbolLayer coreLayer) {
		if (coreLayer == null) {
			return null;
		}

		switch (coreLayer.getSymbolLayerType()) {
			case SOLID_FILL:
				return SolidFillSymbolLayer.createFromInternal((CoreSolidFillSymbolLayer) coreLayer);
			case SOLID_STROKE:
				return SolidStrokeSymbolLayer.createFromInternal((CoreSolidStrokeSymbolLayer) coreLayer);
			case HATCH_FILL:
				return HatchFillSymbolLayer.createFromInternal((CoreHatchFillSymbolLayer) coreLayer);
			case VECTOR_MARKER:
				return VectorMarkerSymbolLayer.createFromInternal((CoreVectorMarkerSymbolLayer) coreLayer);
			case PICTURE_MARKER:
				return PictureMarkerSymbolLayer.createFromInternal((CorePictureMarkerSymbolLayer) coreLayer);
			case PICTURE_FILL:
				return PictureFillSymbolLayer.createFromInternal((CorePictureFillSymbolLayer) coreLayer);
			// An UNKNOWN layer is still wrapped, as the base SymbolLayer, so it is kept. Only tags
			// with no case here are reported and give null.
			case UNKNOWN:
				return SymbolLayer.createFromInternal(coreLayer);
			default:
				ConversionErrorReporter.reportFromCore("CoreSymbolLayer", coreLayer, "SymbolLayer");
				return null;
		}
	}

	/**
	 * This switches directly on the argument, so a null mode throws NullPointerException. The same
	 * holds for every method in this class without an explicit null check.
	 */
	public static CoreSymbolAnchorPlacementMode toCoreSymbolAnchorPlacementMode(final PlacementMode placementMode) {
		switch (placementMode) {
			case RELATIVE:
				return CoreSymbolAnchorPlacementMode.RELATIVE;
			case ABSOLUTE:
				return CoreSymbolAnchorPlacementMode.ABSOLUTE;
			default:
				ConversionErrorReporter.reportToCoreValue(PlacementMode.class, placementMode);
				return null;
		}
	}

	public static PlacementMode fromCoreSymbolAnchorPlacementMode(final CoreSymbolAnchorPlacementMode coreValue) {
		// A null core value throws NullPointerException from the switch. A value with no case is
		// reported and gives null.
		switch (coreValue) {
			case RELATIVE:
				return PlacementMode.RELATIVE;
			case ABSOLUTE:
				return PlacementMode.ABSOLUTE;
			default:
				ConversionErrorReporter.reportFromCoreValue(CoreSymbolAnchorPlacementMode.class, coreValue);
				return null;
		}
	}

	public static CoreSymbolSizeUnits toCoreSymbolSizeUnits(final SymbolSizeUnits sizeUnits) {
		switch (sizeUnits) {
			case DIPS:
				return CoreSymbolSizeUnits.DIPS;
			case METERS:
				return CoreSymbolSizeUnits.METERS;
			default:
				ConversionErrorReporter.reportToCoreValue(SymbolSizeUnits.class, sizeUnits);
				return null;
		}
	}

	public static SymbolSizeUnits fromCoreSymbolSizeUnits(final CoreSymbolSizeUnits coreValue) {
		switch (coreValue) {
			case DIPS:
				return SymbolSizeUnits.DIPS;
			case METERS:
				return SymbolSizeUnits.METERS;
			default:
				ConversionErrorReporter.reportFromCoreValue(CoreSymbolSizeUnits.class, coreValue);
				return null;
		}
	}

	/**
	 * A null direction gives null. An unlisted direction throws instead of being reported, unlike
	 * the symbol converters above.
	 */
	public static GeoprocessingParameterInfo.Direction fromCoreGeoprocessingParameterDirection(
			final CoreGeoprocessingParameterDirection coreValue) {
		if (coreValue == null) {
			return null;
		}

		switch (coreValue) {
			case INPUT:
				return GeoprocessingParameterInfo.Direction.INPUT;
			case OUTPUT:
				return GeoprocessingParameterInfo.Direction.OUTPUT;
			default:
				throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameterDirection "
						+ coreValue + " to GeoprocessingParameterInfo.Direction not supported.");
		}
	}

	/**
	 * A null visibility throws NullPointerException from the switch. An unmatched value throws
	 * UnsupportedOperationException rather than returning null.
	 */
	public static SceneLocationVisibility fromCoreSceneLocationVisibility(final CoreSceneLocationVisibility visibility) {
		switch (visibility) {
			case VISIBLE:
				return SceneLocationVisibility.VISIBLE;
			case HIDDEN_BY_ELEVATION:
				return SceneLocationVisibility.HIDDEN_BY_ELEVATION;
			case HIDDEN_BY_EARTH:
				return SceneLocationVisibility.HIDDEN_BY_EARTH;
			case HIDDEN_BY_BASE_SURFACE:
				return SceneLocationVisibility.HIDDEN_BY_BASE_SURFACE;
			case NOT_ON_SCREEN:
				return SceneLocationVisibility.NOT_ON_SCREEN;
			default:
				throw new UnsupportedOperationException("Conversion from CoreSceneLocationVisibility "
						+ visibility + " to LocationToScreenResult.SceneLocationVisibility not supported.");
		}
	}

	/**
	 * UNKNOWN is a real constant on both sides and maps across, so it never reaches the default
	 * branch.
	 */
	public static NoDataTileBehavior fromCoreNoDataTileBehavior(final CoreNoDataTileBehavior coreValue) {
		switch (coreValue) {
			case BLANK:
				return NoDataTileBehavior.BLANK;
			case UPSAMPLE:
				return NoDataTileBehavior.UPSAMPLE;
			case SHOW:
				return NoDataTileBehavior.SHOW;
			case UNKNOWN:
				return NoDataTileBehavior.UNKNOWN;
			default:
				ConversionErrorReporter.reportFromCoreValue(NoDataTileBehavior.class, coreValue);
				return null;
		}
	}

	public static CoreNoDataTileBehavior toCoreNoDataTileBehavior(final NoDataTileBehavior value) {
		switch (value) {
			case BLANK:
				return CoreNoDataTileBehavior.BLANK;
			case UPSAMPLE:
				return CoreNoDataTileBehavior.UPSAMPLE;
			case SHOW:
				return CoreNoDataTileBehavior.SHOW;
			case UNKNOWN:
				return CoreNoDataTileBehavior.UNKNOWN;
			default:
				ConversionErrorReporter.reportToCoreValue(NoDataTileBehavior.class, value);
				return null;
		}
	}

	/**
	 * API names put underscores between words and core names do not; for example EASE_IN_OUT_QUAD
	 * maps to EASEINOUTQUAD. A curve added to AnimationCurve needs its own case here, or it is
	 * reported and null is returned.
	 */
	public static CoreAnimationCurve toCoreAnimationCurve(final AnimationCurve animationCurve) {
		switch (animationCurve) {
			case LINEAR:
				return CoreAnimationCurve.LINEAR;
			case EASE_IN_QUAD:
				return CoreAnimationCurve.EASEINQUAD;
			case EASE_OUT_QUAD:
				return CoreAnimationCurve.EASEOUTQUAD;
			case EASE_IN_OUT_QUAD:
				return CoreAnimationCurve.EASEINOUTQUAD;
			case EASE_IN_CUBIC:
				return CoreAnimationCurve.EASEINCUBIC;
			case EASE_OUT_CUBIC:
				return CoreAnimationCurve.EASEOUTCUBIC;
			case EASE_IN_OUT_CUBIC:
				return CoreAnimationCurve.EASEINOUTCUBIC;
			case EASE_IN_QUART:
				return CoreAnimationCurve.EASEINQUART;
			case EASE_OUT_QUART:
				return CoreAnimationCurve.EASEOUTQUART;
			case EASE_IN_OUT_QUART:
				return CoreAnimationCurve.EASEINOUTQUART;
			case EASE_IN_QUINT:
				return CoreAnimationCurve.EASEINQUINT;
			case EASE_OUT_QUINT:
				return CoreAnimationCurve.EASEOUTQUINT;
			case EASE_IN_OUT_QUINT:
				return CoreAnimationCurve.EASEINOUTQUINT;
			case EASE_IN_SINE:
				return CoreAnimationCurve.EASEINSINE;
			case EASE_OUT_SINE:
				return CoreAnimationCurve.EASEOUTSINE;
			case EASE_IN_OUT_SINE:
				return CoreAnimationCurve.EASEINOUTSINE;
			case EASE_IN_EXPO:
				return CoreAnimationCurve.EASEINEXPO;
			case EASE_OUT_EXPO:
				return CoreAnimationCurve.EASEOUTEXPO;
			case EASE_IN_OUT_EXPO:
				return CoreAnimationCurve.EASEINOUTEXPO;
			case EASE_IN_CIRC:
				return CoreAnimationCurve.EASEINCIRC;
			case EASE_OUT_CIRC:
				return CoreAnimationCurve.EASEOUTCIRC;
			case EASE_IN_OUT_CIRC:
				return CoreAnimationCurve.EASEINOUTCIRC;
			default:
				ConversionErrorReporter.reportToCoreValue(AnimationCurve.class, animationCurve);
				return null;
		}
	}

	public static CoreGarsConversionMode toCoreGarsConversionMode(final GarsConversionMode garsConversionMode) {
		switch (garsConversionMode) {
			case CENTER:
				return CoreGarsConversionMode.CENTER;
			case LOWER_LEFT:
				return CoreGarsConversionMode.LOWERLEFT;
			default:
				ConversionErrorReporter.reportToCoreValue(GarsConversionMode.class, garsConversionMode);
				return null;
		}
	}

	public static CoreMgrsConversionMode toCoreMgrsConversionMode(final MgrsConversionMode mgrsConversionMode) {
		switch (mgrsConversionMode) {
			case AUTOMATIC:
				return CoreMgrsConversionMode.AUTOMATIC;
			// Keep the NEW/OLD prefix and the zone number paired exactly. For example,
			// NEW_180_ZONE_01 maps to NEW180INZONE01. Both sides of a swapped pair are valid
			// values, so a mistake here would not be reported.
			case NEW_180_ZONE_01:
				return CoreMgrsConversionMode.NEW180INZONE01;
			case NEW_180_ZONE_60:
				return CoreMgrsConversionMode.NEW180INZONE60;
			case OLD_180_ZONE_01:
				return CoreMgrsConversionMode.OLD180INZONE01;
			case OLD_180_ZONE_60:
				return CoreMgrsConversionMode.OLD180INZONE60;
			default:
				ConversionErrorReporter.reportToCoreValue(MgrsConversionMode.class, mgrsConversionMode);
				return null;
		}
	}

	public static CoreUtmConversionMode toCoreUtmConversionMode(final UtmConversionMode utmConversionMode) {
		switch (utmConversionMode) {
			case LATITUDE_BAND_INDICATORS:
				return CoreUtmConversionMode.LATITUDEBANDINDICATORS;
			case NORTH_SOUTH_INDICATORS:
				return CoreUtmConversionMode.NORTHSOUTHINDICATORS;
			default:
				ConversionErrorReporter.reportToCoreValue(UtmConversionMode.class, utmConversionMode);
				return null;
		}
	}

	public static CoreLatitudeLongitudeFormat toCoreLatitudeLongitudeFormat(
			final LatitudeLongitudeFormat latitudeLongitudeFormat) {
		switch (latitudeLongitudeFormat) {
			case DECIMAL_DEGREES:
				return CoreLatitudeLongitudeFormat.DECIMALDEGREES;
			case DEGREES_DECIMAL_MINUTES:
				return CoreLatitudeLongitudeFormat.DEGREESDECIMALMINUTES;
			case DEGREES_MINUTES_SECONDS:
				return CoreLatitudeLongitudeFormat.DEGREESMINUTESSECONDS;
			default:
				ConversionErrorReporter.reportToCoreValue(LatitudeLongitudeFormat.class, latitudeLongitudeFormat);
				return null;
		}
	}

	/**
	 * A null source gives null. Each type tag must match the concrete core subclass for its cast
	 * to succeed.
	 */
	public static SublayerSource fromCoreSublayerSource(final CoreSublayerSource coreSublayerSource) {
		if (coreSublayerSource == null) {
			return null;
		}

		switch (coreSublayerSource.getSublayerSourceType()) {
			case MAP:
				return MapSublayerSource.createFromInternal((CoreMapSublayerSource) coreSublayerSource);
			case TABLE_QUERY:
				return TableQuerySublayerSource.createFromInternal((CoreTableQuerySublayerSource) coreSublayerSource);
			case TABLE_JOIN:
				return TableJoinSublayerSource.createFromInternal((CoreTableJoinSublayerSource) coreSublayerSource);
			case TABLE:
				return TableSublayerSource.createFromInternal((CoreTableSublayerSource) coreSublayerSource);
			case RASTER:
				return RasterSublayerSource.createFromInternal((CoreRasterSublayerSource) coreSublayerSource);
			// UNKNOWN throws instead of being wrapped or returning null, so a source of unknown
			// type aborts the caller's conversion.
			case UNKNOWN:
				throw new UnsupportedOperationException("Not implemented");
			default:
				throw new UnsupportedOperationException(
						"Sublayer source type not yet implemented: " + coreSublayerSource.getSublayerSourceType());
		}
	}

	public static CoreJoinType toCoreJoinType(final JoinType joinType) {
		switch (joinType) {
			case INNER_JOIN:
				return CoreJoinType.INNERJOIN;
			case LEFT_OUTER_JOIN:
				return CoreJoinType.LEFTOUTERJOIN;
			default:
				ConversionErrorReporter.reportToCoreValue(JoinType.class, joinType);
				return null;
		}
	}

	public static JoinType fromCoreJoinType(final CoreJoinType coreJoinType) {
		switch (coreJoinType) {
			case INNERJOIN:
				return JoinType.INNER_JOIN;
			case LEFTOUTERJOIN:
				return JoinType.LEFT_OUTER_JOIN;
			default:
				ConversionErrorReporter.reportFromCoreValue(JoinType.class, coreJoinType);
				return null;
		}
	}

	/**
	 * The core name prefix gives the sign and width, as the mapping shows. F is floating point, S
	 * is signed integer and U is unsigned. For example, S16 maps to INTEGER_16_BIT and U1 to
	 * UNSIGNED_1_BIT.
	 */
	public static PixelType fromCorePixelType(final CorePixelType corePixelType) {
		switch (corePixelType) {
			case F32:
				return PixelType.FLOAT_32_BIT;
			case F64:
				return PixelType.FLOAT_64_BIT;
			case S8:
				return PixelType.INTEGER_8_BIT;
			case S16:
				return PixelType.INTEGER_16_BIT;
			case S32:
				return PixelType.INTEGER_32_BIT;
			case U1:
				return PixelType.UNSIGNED_1_BIT;
			case U2:
				return PixelType.UNSIGNED_2_BIT;
			case U4:
				return PixelType.UNSIGNED_4_BIT;
			case U8:
				return PixelType.UNSIGNED_8_BIT;
			case U16:
				return PixelType.UNSIGNED_16_BIT;
			case U32:
				return PixelType.UNSIGNED_32_BIT;
			// UNKNOWN has its own API constant, so it yields a non-null result instead of falling
			// into the reported default.
			case UNKNOWN:
				return PixelType.UNKNOWN;
			default:
				ConversionErrorReporter.reportFromCoreValue(PixelType.class, corePixelType);
				return null;
		}
	}

	/**
	 * Both directions of this option throw on an unlisted value instead of reporting it. A null
	 * option throws NullPointerException from the switch.
	 */
	public static CoreReturnLayerAttachmentOption toCoreReturnLayerAttachmentOption(
			final GenerateOfflineMapParameters.ReturnLayerAttachmentOption option) {
		switch (option) {
			case ALL_LAYERS:
				return CoreReturnLayerAttachmentOption.ALLLAYERS;
			case EDITABLE_LAYERS:
				return CoreReturnLayerAttachmentOption.EDITABLELAYERS;
			case READ_ONLY_LAYERS:
				return CoreReturnLayerAttachmentOption.READONLYLAYERS;
			case NONE:
				return CoreReturnLayerAttachmentOption.NONE;
			default:
				throw new UnsupportedOperationException(
						"Conversion from GenerateOfflineMapParameters.ReturnLayerAttachmentOption " + option
								+ " to CoreReturnLayerAttachmentOption not supported.");
		}
	}

	public static GenerateOfflineMapParameters.ReturnLayerAttachmentOption fromCoreReturnLayerAttachmentOption(
			final CoreReturnLayerAttachmentOption coreOption) {
		switch (coreOption) {
			case ALLLAYERS:
				return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.ALL_LAYERS;
			case EDITABLELAYERS:
				return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.EDITABLE_LAYERS;
			case READONLYLAYERS:
				return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.READ_ONLY_LAYERS;
			case NONE:
				return GenerateOfflineMapParameters.ReturnLayerAttachmentOption.NONE;
			default:
				throw new UnsupportedOperationException("Conversion from CoreReturnLayerAttachmentOption "
						+ coreOption + " to GenerateOfflineMapParameters.ReturnLayerAttachmentOption not supported.");
		}
	}

	/**
	 * There is no null check, so a null controller throws NullPointerException when its type is
	 * read. Each case casts to the core subclass named by the type tag.
	 */
	public static CameraController fromCoreCameraController(final CoreCameraController coreCameraController) {
		switch (coreCameraController.getCameraControllerType()) {
			case CAMERACONTROLLERTYPE_GLOBECAMERACONTROLLER:
				return GlobeCameraController
						.createFromInternal((CoreGlobeCameraController) coreCameraController);
			case CAMERACONTROLLERTYPE_ORBITGEOELEMENTCAMERACONTROLLER:
				return OrbitGeoElementCameraController
						.createFromInternal((CoreOrbitGeoElementCameraController) coreCameraController);
			case CAMERACONTROLLERTYPE_ORBITLOCATIONCAMERACONTROLLER:
				return OrbitLocationCameraController
						.createFromInternal((CoreOrbitLocationCameraController) coreCameraController);
			case CAMERACONTROLLERTYPE_TRANSFORMATIONMATRIXCAMERACONTROLLER:
				return TransformationMatrixCameraController
						.createFromInternal((CoreTransformationMatrixCameraController) coreCameraController);
			// The default branch reports the controller object itself rather than its type value,
			// and returns null.
			default:
				ConversionErrorReporter.reportFromCoreValue(CoreCameraController.class, coreCameraController);
				return null;
		}
	}

	/**
	 * There is no null check, so a null raster throws NullPointerException when its type is read.
	 * The plain RASTER tag is wrapped as the base Raster class.
	 */
	public static Raster fromCoreRaster(final CoreRaster coreRaster) {
		switch (coreRaster.getRasterType()) {
			case IMAGESERVICERASTER:
				return ImageServiceRaster.createFromInternal((CoreImageServiceRaster) coreRaster);
			case MOSAICRASTER:
				return MosaicDatasetRaster.createFromInternal((CoreMosaicDatasetRaster) coreRaster);
			case RASTER:
				return Raster.createFromInternal(coreRaster);
			case GEOPACKAGERASTER:
				return GeoPackageRaster.createFromInternal((CoreGeoPackageRaster) coreRaster);
			// Unlike the symbol layer converter, UNKNOWN here throws instead of being given the
			// base wrapper.
			case UNKNOWN:
				throw new UnsupportedOperationException("Not implemented");
			// Only tags with no case here are reported and give null.
			default:
				ConversionErrorReporter.reportFromCoreValue(Raster.class, coreRaster);
				return null;
		}
	}
}
