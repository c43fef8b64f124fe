package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.data.StatisticType;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreAreaSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreColorScheme;
import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;
import com.esri.arcgisruntime.internal.jni.CoreDisplayDepthUnits;
import com.esri.arcgisruntime.internal.jni.CoreElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;
import com.esri.arcgisruntime.internal.jni.CoreGridLabelPosition;
import com.esri.arcgisruntime.internal.jni.CoreKmlAltitudeMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlListItemType;
import com.esri.arcgisruntime.internal.jni.CoreKmlViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreLatLonLabelFormat;
import com.esri.arcgisruntime.internal.jni.CoreMgrsLabelUnit;
import com.esri.arcgisruntime.internal.jni.CorePointSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CorePopupReturnType;
import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreSceneViewTilingScheme;
import com.esri.arcgisruntime.internal.jni.CoreStatisticType;
import com.esri.arcgisruntime.internal.jni.CoreUnitSystem;
import com.esri.arcgisruntime.internal.jni.CoreUsngLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreWmsVersion;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.mapping.ArcGISScene.SceneViewTilingScheme;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.mapping.popup.PopupExpression.ReturnType;
import com.esri.arcgisruntime.mapping.view.Grid.LabelPosition;
import com.esri.arcgisruntime.mapping.view.LatitudeLongitudeGrid.LabelFormat;
import com.esri.arcgisruntime.mapping.view.MgrsGrid;
import com.esri.arcgisruntime.mapping.view.UsngGrid;
import com.esri.arcgisruntime.ogc.kml.KmlAltitudeMode;
import com.esri.arcgisruntime.ogc.kml.KmlContainer;
import com.esri.arcgisruntime.ogc.kml.KmlViewpoint;
import com.esri.arcgisruntime.ogc.wms.WmsVersion;

/**
 * Converts between public API enums and types and their core counterparts.
 */
public final class CoreTypeConverter {

	/**
	 * Null maps to null. Only the geographic kind is converted. Any other core type is passed to
	 * the reporter, and if the reporter returns, the method ends with null.
	 */
	public static DatumTransformation toDatumTransformation(CoreDatumTransformation coreTransformation) {
		if (coreTransformation != null) {
			// The cast below depends on getType() agreeing with the object's runtime class. A
			// transformation that reports GEOGRAPHICTRANSFORMATION but is another subclass would
			// throw ClassCastException here instead of being reported.
			switch (coreTransformation.getType()) {
			case GEOGRAPHICTRANSFORMATION:
				return GeographicTransformation.createFromInternal((CoreGeographicTransformation) coreTransformation);
			default:
				ConversionErrorReporter.reportUnknownCoreValue(DatumTransformation.class, coreTransformation);
			}
		}
		return null;
	}

	/**
	 * Unlike the grid converters, this has no null guard, so a null argument makes the switch
	 * throw NullPointerException. Every StatisticType constant is mapped, so the throw after the
	 * switch is reached only if the enum gains a constant that is not listed here.
	 */
	public static CoreStatisticType toCoreStatisticType(StatisticType type) {
		switch (type) {
		case AVERAGE:
			return CoreStatisticType.AVERAGE;
		case COUNT:
			return CoreStatisticType.COUNT;
		case MAXIMUM:
			return CoreStatisticType.MAXIMUM;
		case MINIMUM:
			return CoreStatisticType.MINIMUM;
		// Core constant names drop the underscores, for example STANDARD_DEVIATION becomes
		// STANDARDDEVIATION. This is why each value is mapped explicitly rather than looked up by
		// name.
		case STANDARD_DEVIATION:
			return CoreStatisticType.STANDARDDEVIATION;
		case SUM:
			return CoreStatisticType.SUM;
		case VARIANCE:
			return CoreStatisticType.VARIANCE;
		}

		// This is reached only by a constant that none of the cases handle. Such a value fails
		// loudly here instead of being converted to null.
		throw new UnsupportedOperationException("Conversion from StatisticType " + type
				+ " to CoreStatisticType not supported.");
	}

	/**
	 * This is the inverse of toCoreStatisticType. Both switches must list the same seven values so
	 * that a round trip returns the original constant.
	 */
	public static StatisticType toStatisticType(CoreStatisticType coreStatisticType) {
		switch (coreStatisticType) {
		case AVERAGE:
			return StatisticType.AVERAGE;
		case COUNT:
			return StatisticType.COUNT;
		case MAXIMUM:
			return StatisticType.MAXIMUM;
		case MINIMUM:
			return StatisticType.MINIMUM;
		case STANDARDDEVIATION:
			return StatisticType.STANDARD_DEVIATION;
		case SUM:
			return StatisticType.SUM;
		case VARIANCE:
			return StatisticType.VARIANCE;
		}

		throw new UnsupportedOperationException("Conversion from CoreStatisticType " + coreStatisticType
				+ " to StatisticDefinition.Type not supported.");
	}

	/**
	 * A null mode throws NullPointerException from the switch. An unlisted constant falls through
	 * to the exception below.
	 */
	public static CoreFeatureRenderingMode toCoreFeatureRenderingMode(FeatureLayer.RenderingMode mode) {
		switch (mode) {
		case AUTOMATIC:
			return CoreFeatureRenderingMode.AUTOMATIC;
		case STATIC:
			return CoreFeatureRenderingMode.STATIC;
		case DYNAMIC:
			return CoreFeatureRenderingMode.DYNAMIC;		
		}

		throw new UnsupportedOperationException("Conversion from FeatureLayer.RenderingMode " + mode
				+ " to CoreFeatureRenderingMode not supported.");
	}

	/**
	 * This is the inverse of toCoreFeatureRenderingMode and has the same null and fall-through
	 * behaviour.
	 */
	public static FeatureLayer.RenderingMode toRenderingMode(CoreFeatureRenderingMode coreMode) {
		switch (coreMode) {
		case AUTOMATIC:
			return FeatureLayer.RenderingMode.AUTOMATIC;
		case STATIC:
			return FeatureLayer.RenderingMode.STATIC;
		case DYNAMIC:
			return FeatureLayer.RenderingMode.DYNAMIC;
			
		}

		throw new UnsupportedOperationException("Conversion from CoreFeatureRenderingMode " + coreMode
				+ " to FeatureLayer.RendereringMode not supported.");
	}

	/**
	 * This is null-tolerant in both directions: null in gives null out. An unlisted constant is
	 * reported and, if the reporter returns, also gives null.
	 */
	public static LabelPosition toGridLabelPosition(CoreGridLabelPosition coreLabelPosition) {
		LabelPosition labelPosition = null;
		if (coreLabelPosition != null) {
			switch (coreLabelPosition) {
			case GEOGRAPHIC:
				labelPosition = LabelPosition.GEOGRAPHIC;
				break;
			case BOTTOMLEFT:
				labelPosition = LabelPosition.BOTTOM_LEFT;
				break;
			case TOPLEFT:
				labelPosition = LabelPosition.TOP_LEFT;
				break;
			case BOTTOMRIGHT:
				labelPosition = LabelPosition.BOTTOM_RIGHT;
				break;
			case TOPRIGHT:
				labelPosition = LabelPosition.TOP_RIGHT;
				break;
			case CENTER:
				labelPosition = LabelPosition.CENTER;
				break;
			case ALLSIDES:
				labelPosition = LabelPosition.ALL_SIDES;
				break;
			default:
				ConversionErrorReporter.reportUnknownCoreValue(LabelPosition.class, coreLabelPosition);
			}
		}
		return labelPosition;
	}

	/**
	 * This mirrors toGridLabelPosition. Keep the seven cases in step with it so that positions
	 * survive a round trip.
	 */
	public static CoreGridLabelPosition toCoreGridLabelPosition(LabelPosition labelPosition) {
		CoreGridLabelPosition coreLabelPosition = null;
		if (labelPosition != null) {
			switch (labelPosition) {
			case GEOGRAPHIC:
				coreLabelPosition = CoreGridLabelPosition.GEOGRAPHIC;
				break;
			case BOTTOM_LEFT:
				coreLabelPosition = CoreGridLabelPosition.BOTTOMLEFT;
				break;
			case TOP_LEFT:
				coreLabelPosition = CoreGridLabelPosition.TOPLEFT;
				break;
			case BOTTOM_RIGHT:
				coreLabelPosition = CoreGridLabelPosition.BOTTOMRIGHT;
				break;
			case TOP_RIGHT:
				coreLabelPosition = CoreGridLabelPosition.TOPRIGHT;
				break;
			case CENTER:
				coreLabelPosition = CoreGridLabelPosition.CENTER;
				break;
			case ALL_SIDES:
				coreLabelPosition = CoreGridLabelPosition.ALLSIDES;
				break;
			default:
				ConversionErrorReporter.reportUnknownApiValue(LabelPosition.class, labelPosition);
			}
		}
		return coreLabelPosition;
	}

	/**
	 * Only two formats exist. Null and unknown values both produce null, as with the grid label
	 * positions.
	 */
	public static LabelFormat toLatLonLabelFormat(CoreLatLonLabelFormat coreFormat) {
		LabelFormat format = null;
		if (coreFormat != null) {
			switch (coreFormat) {
			case DECIMALDEGREES:
				format = LabelFormat.DECIMAL_DEGREES;
				break;
			case DEGREESMINUTESSECONDS:
				format = LabelFormat.DEGREES_MINUTES_SECONDS;
				break;
			default:
				ConversionErrorReporter.reportUnknownCoreValue(LabelFormat.class, coreFormat);
			}
		}
		return format;
	}

	public static CoreLatLonLabelFormat toCoreLatLonLabelFormat(LabelFormat format) {
		CoreLatLonLabelFormat coreFormat = null;
		if (format != null) {
			switch (format) {
			case DECIMAL_DEGREES:
				coreFormat = CoreLatLonLabelFormat.DECIMALDEGREES;
				break;
			case DEGREES_MINUTES_SECONDS:
				coreFormat = CoreLatLonLabelFormat.DEGREESMINUTESSECONDS;
				break;
			default:
				ConversionErrorReporter.reportUnknownApiValue(LabelFormat.class, format);
			}
		}
		return coreFormat;
	}

	/**
	 * MGRS and USNG use separate core and API enum types with the same two constants. Each grid
	 * therefore has its own pair of converters, and a change to one pair does not carry over to
	 * the other.
	 */
	public static MgrsGrid.LabelUnit toMgrsLabelUnit(CoreMgrsLabelUnit coreUnit) {
		MgrsGrid.LabelUnit unit = null;
		if (coreUnit != null) {
			switch (coreUnit) {
			case KILOMETERSMETERS:
				unit = MgrsGrid.LabelUnit.KILOMETERS_METERS;
				break;
			case METERS:
				unit = MgrsGrid.LabelUnit.METERS;
				break;
			default:
				ConversionErrorReporter.reportUnknownCoreValue(MgrsGrid.LabelUnit.class, coreUnit);
			}
		}
		return unit;
	}

	public static CoreMgrsLabelUnit toCoreMgrsLabelUnit(MgrsGrid.LabelUnit mgrsUnit) {
		CoreMgrsLabelUnit coreUnit = null;
		if (mgrsUnit != null) {
			switch (mgrsUnit) {
			case KILOMETERS_METERS:
				coreUnit = CoreMgrsLabelUnit.KILOMETERSMETERS;
				break;
			case METERS:
				coreUnit = CoreMgrsLabelUnit.METERS;
				break;
			default:
				ConversionErrorReporter.reportUnknownApiValue(MgrsGrid.LabelUnit.class, mgrsUnit);
			}
		}
		return coreUnit;
	}

	public static UsngGrid.LabelUnit toUsngLabelUnit(CoreUsngLabelUnit coreUnit) {
		UsngGrid.LabelUnit unit = null;
		if (coreUnit != null) {
			switch (coreUnit) {
			case KILOMETERSMETERS:
				unit = UsngGrid.LabelUnit.KILOMETERS_METERS;
				break;
			case METERS:
				unit = UsngGrid.LabelUnit.METERS;
				break;
			default:
				ConversionErrorReporter.reportUnknownCoreValue(UsngGrid.LabelUnit.class, coreUnit);
			}
		}
		return unit;
	}

	public static CoreUsngLabelUnit toCoreUsngLabelUnit(UsngGrid.LabelUnit usngUnit) {
		CoreUsngLabelUnit coreUnit = null;
		if (usngUnit != null) {
			switch (usngUnit) {
			case KILOMETERS_METERS:
				coreUnit = CoreUsngLabelUnit.KILOMETERSMETERS;
				break;
			case METERS:
				coreUnit = CoreUsngLabelUnit.METERS;
				break;
			default:
				ConversionErrorReporter.reportUnknownApiValue(UsngGrid.LabelUnit.class, usngUnit);
			}
		}
		return coreUnit;
	}

	/**
	 * Unlike the grid converters, null is not accepted here. The switch throws
	 * NullPointerException, while an unrecognised constant is reported and yields null. The ENC
	 * converters below all follow this pattern.
	 */
	public static PointSymbolizationType toPointSymbolizationType(CorePointSymbolizationType corePointType) {
		PointSymbolizationType pointType;
		switch (corePointType) {
		case SIMPLIFIED:
			pointType = PointSymbolizationType.SIMPLIFIED;
			break;
		case PAPERCHART:
			pointType = PointSymbolizationType.PAPER_CHART;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("CoreENCPointSymbolizationType", corePointType,
					"ENCDisplayProperties.PointSymbolizationType");
			return null;
		}

		return pointType;
	}

	public static CorePointSymbolizationType toCorePointSymbolizationType(PointSymbolizationType pointType) {
		CorePointSymbolizationType corePointType;
		switch (pointType) {
		case SIMPLIFIED:
			corePointType = CorePointSymbolizationType.SIMPLIFIED;
			break;
		case PAPER_CHART:
			corePointType = CorePointSymbolizationType.PAPERCHART;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("ENCDisplayProperties.PointSymbolizationType", pointType,
					"CoreENCPointSymbolizationType");
			return null;
		}

		return corePointType;
	}

	public static AreaSymbolizationType toAreaSymbolizationType(CoreAreaSymbolizationType coreAreaType) {
		AreaSymbolizationType areaType;
		switch (coreAreaType) {
		case PLAIN:
			areaType = AreaSymbolizationType.PLAIN;
			break;
		case SYMBOLIZED:
			areaType = AreaSymbolizationType.SYMBOLIZED;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("CoreENCAreaSymbolizationType", coreAreaType,
					"ENCDisplayProperties.AreaSymbolizationType");
			return null;
		}

		return areaType;
	}

	public static CoreAreaSymbolizationType toCoreAreaSymbolizationType(AreaSymbolizationType areaType) {
		CoreAreaSymbolizationType coreAreaType;
		switch (areaType) {
		case PLAIN:
			coreAreaType = CoreAreaSymbolizationType.PLAIN;
			break;
		case SYMBOLIZED:
			coreAreaType = CoreAreaSymbolizationType.SYMBOLIZED;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("ENCDisplayProperties.AreaSymbolizationType", areaType,
					"CoreENCPointSymbolizationType");
			return null;
		}

		return coreAreaType;
	}

	/**
	 * Day, dusk and night map one to one. Keep the same three cases in toCoreColorScheme so that
	 * the scheme round-trips.
	 */
	public static ColorScheme toColorScheme(CoreColorScheme coreScheme) {
		ColorScheme scheme;
		switch (coreScheme) {
		case DAY:
			scheme = ColorScheme.DAY;
			break;
		case DUSK:
			scheme = ColorScheme.DUSK;
			break;
		case NIGHT:
			scheme = ColorScheme.NIGHT;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("CoreENCColorScheme", coreScheme, "ENCDisplayProperties.ColorScheme");
			return null;
		}

		return scheme;
	}

	public static CoreColorScheme toCoreColorScheme(ColorScheme scheme) {
		CoreColorScheme coreScheme;
		switch (scheme) {
		case DAY:
			coreScheme = CoreColorScheme.DAY;
			break;
		case DUSK:
			coreScheme = CoreColorScheme.DUSK;
			break;
		case NIGHT:
			coreScheme = CoreColorScheme.NIGHT;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("ENCDisplayProperties.ColorScheme", scheme, "CoreENCColorScheme");
			return null;
		}

		return coreScheme;
	}

	/**
	 * Depth units have three values on each side. Adding a unit requires a case in both this
	 * method and toCoreDisplayDepthUnits, or that unit converts to null.
	 */
	public static DisplayDepthUnits toDisplayDepthUnits(CoreDisplayDepthUnits coreUnits) {
		DisplayDepthUnits units;
		switch (coreUnits) {
		case METERS:
			units = DisplayDepthUnits.METERS;
			break;
		case FEET:
			units = DisplayDepthUnits.FEET;
			break;
		case FATHOMS:
			units = DisplayDepthUnits.FATHOMS;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("CoreENCDisplayDepthUnits", coreUnits,
					"ENCDisplayProperties.DisplayDepthUnits");
			return null;
		}

		return units;
	}

	public static CoreDisplayDepthUnits toCoreDisplayDepthUnits(DisplayDepthUnits units) {
		CoreDisplayDepthUnits coreUnits;
		switch (units) {
		case METERS:
			coreUnits = CoreDisplayDepthUnits.METERS;
			break;
		case FEET:
			coreUnits = CoreDisplayDepthUnits.FEET;
			break;
		case FATHOMS:
			coreUnits = CoreDisplayDepthUnits.FATHOMS;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("ENCDisplayProperties.DepthUnits", units, "CoreENCDisplayDepthUnits");
			return null;
		}

		return coreUnits;
	}

	/**
	 * The argument check runs before the switch, so a null unitSystem never reaches it. Switching
	 * on a null enum would throw NullPointerException.
	 */
	public static CoreUnitSystem toCoreUnitSystem(UnitSystem unitSystem) {
		ArgumentChecks.checkNotNull(unitSystem, "unitSystem");
		CoreUnitSystem coreUnitSystem;
		switch (unitSystem) {
		case IMPERIAL:
			coreUnitSystem = CoreUnitSystem.IMPERIAL;
			break;
		case METRIC:
			coreUnitSystem = CoreUnitSystem.METRIC;
			break;
		default:
			// The default branch assigns null instead of returning early, so coreUnitSystem is
			// definitely assigned at the single return below.
			coreUnitSystem = null;
			ConversionErrorReporter.reportUnknownApiValue(UnitSystem.class, unitSystem);
		}
		return coreUnitSystem;
	}

	/**
	 * This has the same shape as toCoreUnitSystem, with the null check placed before the switch.
	 */
	public static UnitSystem toUnitSystem(CoreUnitSystem coreUnitSystem) {
		ArgumentChecks.checkNotNull(coreUnitSystem, "coreUnitSystem");
		UnitSystem unitSystem;
		switch (coreUnitSystem) {
		case IMPERIAL:
			unitSystem = UnitSystem.IMPERIAL;
			break;
		case METRIC:
			unitSystem = UnitSystem.METRIC;
			break;
		default:
			unitSystem = null;
			ConversionErrorReporter.reportUnknownCoreValue(UnitSystem.class, coreUnitSystem);
		}
		return unitSystem;
	}

	/**
	 * The conversion goes from core to API only. A null coreVersion throws from the switch, and an
	 * unknown version is reported and gives null.
	 */
	public static WmsVersion toWmsVersion(CoreWmsVersion coreVersion) {
		WmsVersion version;
		switch (coreVersion) {
		case V1_1_0:
			version = WmsVersion.V1_1_0;
			break;
		case V1_1_1:
			version = WmsVersion.V1_1_1;
			break;
		case V1_3_0:
			version = WmsVersion.V1_3_0;
			break;
		default:
			version = null;
			ConversionErrorReporter.reportUnknownCoreValue(WmsVersion.class, coreVersion);
		}
		return version;
	}

	/**
	 * Core constant names drop the underscore, so WEB_MERCATOR corresponds to WEBMERCATOR. A null
	 * scheme throws from the switch.
	 */
	public static CoreSceneViewTilingScheme toCoreSceneViewTilingScheme(SceneViewTilingScheme scheme) {
		CoreSceneViewTilingScheme coreScheme;
		switch (scheme) {
		case GEOGRAPHIC:
			coreScheme = CoreSceneViewTilingScheme.GEOGRAPHIC;
			break;
		case WEB_MERCATOR:
			coreScheme = CoreSceneViewTilingScheme.WEBMERCATOR;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("ArcGISScene.SceneViewTilingScheme", scheme, "CoreSceneViewTilingScheme");
			return null;
		}

		return coreScheme;
	}

	public static SceneViewTilingScheme toSceneViewTilingScheme(CoreSceneViewTilingScheme coreScheme) {
		SceneViewTilingScheme scheme;
		switch (coreScheme) {
		case GEOGRAPHIC:
			scheme = SceneViewTilingScheme.GEOGRAPHIC;
			break;
		case WEBMERCATOR:
			scheme = SceneViewTilingScheme.WEB_MERCATOR;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("CoreSceneViewTilingScheme", coreScheme, "ArcGISScene.SceneViewTilingScheme");
			return null;
		}

		return scheme;
	}

	/**
	 * Only string and number return types are mapped. Any other core value is reported and yields
	 * null.
	 */
	public static ReturnType toPopupReturnType(CorePopupReturnType coreType) {
		ReturnType type;
		switch (coreType) {
		case STRING:
			type = ReturnType.STRING;
			break;
		case NUMBER:
			type = ReturnType.NUMBER;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("CorePopupExpressionReturnType", coreType, "PopupExpression.ReturnType");
			return null;
		}

		return type;
	}

	public static CorePopupReturnType toCorePopupReturnType(ReturnType type) {
		CorePopupReturnType coreType;
		switch (type) {
		case STRING:
			coreType = CorePopupReturnType.STRING;
			break;
		case NUMBER:
			coreType = CorePopupReturnType.NUMBER;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("PopupExpression.ReturnType", type, "CorePopupExpressionReturnType");
			return null;
		}

		return coreType;
	}

	/**
	 * Null input gives null. A core source of an unrecognised type is reported and also yields
	 * null, so a null result alone does not tell the caller which case happened.
	 */
	public static ElevationSource toElevationSource(CoreElevationSource coreSource) {
		ElevationSource source = null;
		if (coreSource != null) {
			switch (coreSource.getType()) {
			case RASTERELEVATIONSOURCE:
				// As with the datum transformation, the cast depends on getType() matching the
				// runtime class. Each case must cast to the Core subclass that its
				// createFromInternal accepts.
				source = RasterElevationSource.createFromInternal((CoreRasterElevationSource) coreSource);
				break;
			case ARCGISTILEDELEVATIONSOURCE:
				source = ArcGISTiledElevationSource.createFromInternal((CoreArcGISTiledElevationSource) coreSource);
				break;
			default:
				ConversionErrorReporter.reportUnsupportedConversion("CoreElevationSource", coreSource, "ElevationSource");
			}
		}
		return source;
	}

	/**
	 * A null coreType throws NullPointerException from the switch. An unmapped type is reported
	 * and gives null.
	 */
	public static KmlViewpoint.Type toKmlViewpointType(CoreKmlViewpointType coreType) {
		KmlViewpoint.Type type;
		switch (coreType) {
		case CAMERA:
			type = KmlViewpoint.Type.CAMERA;
			break;
		case LOOK_AT:
			type = KmlViewpoint.Type.LOOK_AT;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("CoreKMLViewpointType", coreType, "KmlViewpoint.Type");
			return null;
		}

		return type;
	}

	public static KmlAltitudeMode toKmlAltitudeMode(CoreKmlAltitudeMode coreMode) {
		KmlAltitudeMode mode;
		switch (coreMode) {
		case ABSOLUTE:
			mode = KmlAltitudeMode.ABSOLUTE;
			break;
		case CLAMPTOGROUND:
			mode = KmlAltitudeMode.CLAMP_TO_GROUND;
			break;
		case RELATIVETOGROUND:
			mode = KmlAltitudeMode.RELATIVE_TO_GROUND;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("CoreKMLAltitudeMode", coreMode, "KmlAltitudeMode");
			return null;
		}

		return mode;
	}

	/**
	 * The three modes must match toKmlAltitudeMode case for case so that an altitude mode survives
	 * a round trip.
	 */
	public static CoreKmlAltitudeMode toCoreKmlAltitudeMode(KmlAltitudeMode mode) {
		CoreKmlAltitudeMode coreMode;

		switch (mode) {
		case ABSOLUTE:
			coreMode = CoreKmlAltitudeMode.ABSOLUTE;
			break;
		case CLAMP_TO_GROUND:
			coreMode = CoreKmlAltitudeMode.CLAMPTOGROUND;
			break;
		case RELATIVE_TO_GROUND:
			coreMode = CoreKmlAltitudeMode.RELATIVETOGROUND;
			break;
		default:
			ConversionErrorReporter.reportUnknownApiValue(KmlAltitudeMode.class, mode);
			return null;
		}

		return coreMode;
	}

	/**
	 * Here the core and API constant names are identical, yet they are still mapped one by one.
	 * Conversion therefore never depends on the two enums sharing constant order.
	 */
	public static KmlContainer.ListItemType toKmlListItemType(CoreKmlListItemType coreItemType) {
		KmlContainer.ListItemType listItemType;
		switch (coreItemType) {
		case CHECK:
			listItemType = KmlContainer.ListItemType.CHECK;
			break;
		case RADIO_FOLDER:
			listItemType = KmlContainer.ListItemType.RADIO_FOLDER;
			break;
		case CHECK_HIDE_CHILDREN:
			listItemType = KmlContainer.ListItemType.CHECK_HIDE_CHILDREN;
			break;
		default:
			ConversionErrorReporter.reportUnsupportedConversion("CoreKMLListItemType", coreItemType, "KmlContainer.ListItemType");
			return null;
		}

		return listItemType;
	}
}
