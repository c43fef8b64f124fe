package com.esri.arcgisruntime.internal.convert;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSet;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;
import com.esri.arcgisruntime.internal.jni.CoreIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreIdInfoType;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingExecutionType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit2;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;
import com.esri.arcgisruntime.internal.jni.CoreLightingMode;
import com.esri.arcgisruntime.internal.jni.CoreColorRampPreset;
import com.esri.arcgisruntime.internal.jni.CoreAnchorPosition;
import com.esri.arcgisruntime.internal.jni.CoreMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreSlopeType;
import com.esri.arcgisruntime.internal.jni.CoreCapStyle;
import com.esri.arcgisruntime.internal.jni.CoreLineStyle3D;
import com.esri.arcgisruntime.internal.jni.CoreAtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.raster.ColorRamp;
import com.esri.arcgisruntime.raster.SlopeType;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingUnknownParameter;

/**
 * Converts core enums and interfaces to public API enums and interfaces, and the reverse.
 *
 * Example usage (using CoreSlopeType as an example):
 *
 *     // Convert from internal CoreSlopeType to SlopeType.
 *     SlopeType slopeType = toSlopeType(coreSlopeType);
 *
 *     // Convert from SlopeType to CoreSlopeType.
 *     CoreSlopeType coreSlopeType = toInternalSlopeType(slopeType);
 *
 **/

public final class CoreTypeConverter {

    /**
     * Public names carry underscores that the core names drop, so PERCENT_RISE becomes
     * PERCENTRISE. A null argument yields null rather than an exception.
     */
    public static CoreSlopeType toInternalSlopeType(SlopeType slopeType) {
        if (slopeType == null) {
            return null;
        }
        switch (slopeType) {
            case NONE:
                return CoreSlopeType.NONE;
            case DEGREE:
                return CoreSlopeType.DEGREE;
            case PERCENT_RISE:
                return CoreSlopeType.PERCENTRISE;
            case SCALED:
                return CoreSlopeType.SCALED;
            // Reached only if SlopeType gains a constant with no case here. If the reporter
            // returns, the caller gets null, so every new constant needs a case in both
            // directions.
            default:
                ConversionErrorReporter.reportUnsupportedPublicValue(SlopeType.class, slopeType);
                return null;
        }
    }

    /**
     * Converts the internal core type to the public type.
     *
     * @param coreSlopeType the core type to be converted
     * @return the public type
     */
    public static SlopeType toSlopeType(CoreSlopeType coreSlopeType) {
        // Null passes straight through as null, matching toInternalSlopeType, so an unset value
        // survives a round trip.
        if (coreSlopeType == null) {
            return null;
        }
        switch (coreSlopeType) {
            case NONE:
                return SlopeType.NONE;
            case DEGREE:
                return SlopeType.DEGREE;
            case PERCENTRISE:
                return SlopeType.PERCENT_RISE;
            case SCALED:
                return SlopeType.SCALED;
            // Reached only for a core constant with no public counterpart. After the report, the
            // result is null.
            default:
                ConversionErrorReporter.reportUnsupportedCoreValue(CoreSlopeType.class, coreSlopeType);
                return null;
        }
    }

    /**
     * This converts public to core only; no reverse converter for presets sits in this class.
     * DEM_LIGHT and DEM_SCREEN lose their underscores on the core side.
     */
    public static CoreColorRampPreset toInternalPresetType(ColorRamp.PresetType preset) {
        if (preset == null) {
            return null;
        }
        switch (preset) {
            case NONE:
                return CoreColorRampPreset.NONE;
            case ELEVATION:
                return CoreColorRampPreset.ELEVATION;
            case DEM_LIGHT:
                return CoreColorRampPreset.DEMLIGHT;
            case DEM_SCREEN:
                return CoreColorRampPreset.DEMSCREEN;
            // A preset without a case here is reported, and if the reporter returns, the caller
            // gets null.
            default:
                ConversionErrorReporter.reportUnsupportedPublicValue(ColorRamp.PresetType.class, preset);
                return null;
        }
    }

   /**
     * Creates the appropriate public GeoprocessingParameter from a CoreGeoprocessingParameter.
     *
     * @param coreGpParameter the core object
     * @return the public object implementation of GeoprocessingParameter
     */
    public static GeoprocessingParameter fromInternalGeoprocessingParameter(CoreGeoprocessingParameter coreGpParameter) {
        // Null input returns null before getParameterType is called on it.
        if (coreGpParameter == null) {
            return null;
        }

        // Each cast relies on the reported parameter type matching the object's concrete core
        // class. If the two disagree, the cast throws ClassCastException. A null parameter type
        // makes the switch itself throw NullPointerException.
        switch (coreGpParameter.getParameterType()) {
            case GEOPROCESSINGBOOLEAN:
                return GeoprocessingBoolean.createFromInternal((CoreGeoprocessingBoolean) coreGpParameter);
            case GEOPROCESSINGDATAFILE:
                return GeoprocessingDataFile.createFromInternal((CoreGeoprocessingDataFile) coreGpParameter);
            case GEOPROCESSINGDATE:
                return GeoprocessingDate.createFromInternal((CoreGeoprocessingDate) coreGpParameter);
            case GEOPROCESSINGDOUBLE:
                return GeoprocessingDouble.createFromInternal((CoreGeoprocessingDouble) coreGpParameter);
            case GEOPROCESSINGLINEARUNIT:
                return GeoprocessingLinearUnit.createFromInternal((CoreGeoprocessingLinearUnit) coreGpParameter);
            case GEOPROCESSINGLONG:
                return GeoprocessingLong.createFromInternal((CoreGeoprocessingLong) coreGpParameter);
            case GEOPROCESSINGMULTIVALUE:
                return GeoprocessingMultiValue.createFromInternal((CoreGeoprocessingMultiValue) coreGpParameter);
            case GEOPROCESSINGUNKNOWNPARAMETER:
                return GeoprocessingUnknownParameter.createFromInternal((CoreGeoprocessingUnknownParameter) coreGpParameter);
            case GEOPROCESSINGRASTER:
                return GeoprocessingRaster.createFromInternal((CoreGeoprocessingRaster) coreGpParameter);
            case GEOPROCESSINGSTRING:
                return GeoprocessingString.createFromInternal((CoreGeoprocessingString) coreGpParameter);
            case GEOPROCESSINGFEATURES:
                return GeoprocessingFeatures.createFromInternal((CoreGeoprocessingFeatures) coreGpParameter);
        }
        // A parameter type with no case above falls out of the switch and gives null. It does not
        // go through ConversionErrorReporter, unlike the enum converters, so the caller gets no
        // report. A new core parameter type needs its own case here, or it silently becomes null.
        return null;
    }

    /**
     * Converts from a public FeatureSet to its respective core object. Supported subclasses are FeatureQueryResult,
     * FeatureCollectionTable, GeoprocessingFeatureSet, and RelatedFeatureQueryResult.
     *
     * @param featureSet FeatureSet to convert
     * @return CoreElement representation of the resulting conversion
     */
    public static CoreElement toCoreElement(FeatureSet featureSet) {
        // Null returns null before any instanceof test.
        if (featureSet == null) {
            return null;
        }

        CoreElement element;

        // Each branch casts so it can call that subclass's own getInternal, and all four hand the
        // result to the same CoreElement factory. Any other FeatureSet implementation reaches the
        // exception below, so a newly supported subclass needs its own branch.
        if (featureSet instanceof FeatureQueryResult) {
            element = CoreElement.createFromFeatureSet(((FeatureQueryResult) featureSet).getInternal());
        } else if (featureSet instanceof FeatureCollectionTable) {
            element = CoreElement.createFromFeatureSet(((FeatureCollectionTable) featureSet).getInternal());
        } else if (featureSet instanceof GeoprocessingFeatureSet) {
            element = CoreElement.createFromFeatureSet(((GeoprocessingFeatureSet) featureSet).getInternal());
        } else if (featureSet instanceof RelatedFeatureQueryResult) {
            element = CoreElement.createFromFeatureSet(((RelatedFeatureQueryResult) featureSet).getInternal());
        } else {
            // Unlike the converters that report and return null, an unsupported FeatureSet
            // subclass fails here with an exception.
            throw new UnsupportedOperationException("Conversion from FeatureSet to CoreElement not supported.");
        }

        return element;
    }

    /**
     * Converts the public execution type to its respective core object.
     *
     * @param executionType the type to convert
     * @return the resulting core object
     */
    public static CoreGeoprocessingExecutionType toCoreExecutionType(
            GeoprocessingParameters.ExecutionType executionType) {
        // Null maps to null. An unmapped constant throws instead of returning null, so any
        // non-null input that returns at all yields a non-null core type.
        if (executionType == null) {
            return null;
        }

        CoreGeoprocessingExecutionType type;
        switch (executionType) {
            case ASYNCHRONOUS_SUBMIT:
                type = CoreGeoprocessingExecutionType.ASYNCHRONOUSSUBMIT;
                break;
            case SYNCHRONOUS_EXECUTE:
                type = CoreGeoprocessingExecutionType.SYNCHRONOUSEXECUTE;
                break;
            default:
                throw new UnsupportedOperationException("Conversion from GeoprocessingParameters.ExecutionType " +
                        executionType + " to CoreGeoprocessingExecutionType not supported.");
        }
        return type;
    }

    /**
     * Converts the core execution type to its respective public object.
     *
     * @param coreExecutionType the core type to convert
     * @return the resulting public object
     */
    public static GeoprocessingParameters.ExecutionType toExecutionType(
            CoreGeoprocessingExecutionType coreExecutionType) {
        // Null maps to null, mirroring toCoreExecutionType. Only the two execution types are
        // handled, and anything else throws.
        if (coreExecutionType == null) {
            return null;
        }

        GeoprocessingParameters.ExecutionType type;
        switch (coreExecutionType) {
            case ASYNCHRONOUSSUBMIT:
                type = GeoprocessingParameters.ExecutionType.ASYNCHRONOUS_SUBMIT;
                break;
            case SYNCHRONOUSEXECUTE:
                type = GeoprocessingParameters.ExecutionType.SYNCHRONOUS_EXECUTE;
                break;
            default:
                throw new UnsupportedOperationException("Conversion from CoreGeoprocessingExecutionType " +
                        coreExecutionType + " to GeoprocessingParameters.ExecutionType not supported.");
        }
        return type;
    }

    /**
     * Converts the public linear units to its respective core object.
     *
     * @param units the units to convert
     * @return the resulting core object
     */
    public static CoreGeoprocessingLinearUnit2 toCoreGeoprocessingLinearUnit(GeoprocessingLinearUnit.Unit units) {
        // The eleven units map one to one. Converting with this method and then toLinearUnit
        // returns the original constant, for example US_SURVEY_FOOT to USSURVEYFOOT and back.
        if (units == null) {
            return null;
        }

        CoreGeoprocessingLinearUnit2 unit;
        switch (units) {
            case CENTIMETER:
                unit = CoreGeoprocessingLinearUnit2.CENTIMETER;
                break;
            case DECIMETER:
                unit = CoreGeoprocessingLinearUnit2.DECIMETER;
                break;
            case KILOMETER:
                unit = CoreGeoprocessingLinearUnit2.KILOMETER;
                break;
            case METER:
                unit = CoreGeoprocessingLinearUnit2.METER;
                break;
            case MILLIMETER:
                unit = CoreGeoprocessingLinearUnit2.MILLIMETER;
                break;
            case POINT:
                unit = CoreGeoprocessingLinearUnit2.POINT;
                break;
            case US_NAUTICAL_MILE:
                unit = CoreGeoprocessingLinearUnit2.USNAUTICALMILE;
                break;
            case US_SURVEY_FOOT:
                unit = CoreGeoprocessingLinearUnit2.USSURVEYFOOT;
                break;
            case US_SURVEY_INCH:
                unit = CoreGeoprocessingLinearUnit2.USSURVEYINCH;
                break;
            case US_SURVEY_MILE:
                unit = CoreGeoprocessingLinearUnit2.USSURVEYMILE;
                break;
            case US_SURVEY_YARD:
                unit = CoreGeoprocessingLinearUnit2.USSURVEYYARD;
                break;
            // Reached only if GeoprocessingLinearUnit.Unit gains a constant with no case here. The
            // missing mapping then fails with an exception instead of giving null.
            default:
                throw new UnsupportedOperationException("Conversion from GeoprocessingLinearUnit.Units " +
                        units + " to CoreGeoprocessingLinearUnits not supported.");
        }
        return unit;
    }

    /**
     * Converts the core linear units to its respective public object.
     *
     * @param coreUnits the units to convert
     * @return the resulting public object
     */
    public static GeoprocessingLinearUnit.Unit toLinearUnit(CoreGeoprocessingLinearUnit2 coreUnits) {
        // Null maps to null, matching toCoreGeoprocessingLinearUnit, so an unset unit survives a
        // round trip.
        if (coreUnits == null) {
            return null;
        }

        GeoprocessingLinearUnit.Unit unit;
        switch (coreUnits) {
            case CENTIMETER:
                unit = GeoprocessingLinearUnit.Unit.CENTIMETER;
                break;
            case DECIMETER:
                unit = GeoprocessingLinearUnit.Unit.DECIMETER;
                break;
            case KILOMETER:
                unit = GeoprocessingLinearUnit.Unit.KILOMETER;
                break;
            case METER:
                unit = GeoprocessingLinearUnit.Unit.METER;
                break;
            case MILLIMETER:
                unit = GeoprocessingLinearUnit.Unit.MILLIMETER;
                break;
            case POINT:
                unit = GeoprocessingLinearUnit.Unit.POINT;
                break;
            case USNAUTICALMILE:
                unit = GeoprocessingLinearUnit.Unit.US_NAUTICAL_MILE;
                break;
            case USSURVEYFOOT:
                unit = GeoprocessingLinearUnit.Unit.US_SURVEY_FOOT;
                break;
            case USSURVEYINCH:
                unit = GeoprocessingLinearUnit.Unit.US_SURVEY_INCH;
                break;
            case USSURVEYMILE:
                unit = GeoprocessingLinearUnit.Unit.US_SURVEY_MILE;
                break;
            case USSURVEYYARD:
                unit = GeoprocessingLinearUnit.Unit.US_SURVEY_YARD;
                break;
            // Reached only for a core unit with no public counterpart. The caller gets an
            // exception rather than null.
            default:
                throw new UnsupportedOperationException("Conversion from CoreGeoprocessingLinearUnits " +
                        coreUnits + " to GeoprocessingLinearUnit.Unit not supported.");
        }
        return unit;
    }

    /**
     * There is no null check here. Switching on a null enum throws NullPointerException, so
     * callers must pass a non-null type. Constant names differ only by underscores:
     * GEOPROCESSING_DATA_FILE maps to GEOPROCESSINGDATAFILE.
     */
    public static CoreGeoprocessingParameterType toCoreGeoprocessingParameterType(GeoprocessingParameter.Type type) {
        switch (type) {
            case GEOPROCESSING_BOOLEAN:
                return CoreGeoprocessingParameterType.GEOPROCESSINGBOOLEAN;
            case GEOPROCESSING_DATA_FILE:
                return CoreGeoprocessingParameterType.GEOPROCESSINGDATAFILE;
            case GEOPROCESSING_DATE:
                return CoreGeoprocessingParameterType.GEOPROCESSINGDATE;
            case GEOPROCESSING_DOUBLE:
                return CoreGeoprocessingParameterType.GEOPROCESSINGDOUBLE;
            case GEOPROCESSING_LINEAR_UNIT:
                return CoreGeoprocessingParameterType.GEOPROCESSINGLINEARUNIT;
            case GEOPROCESSING_LONG:
                return CoreGeoprocessingParameterType.GEOPROCESSINGLONG;
            case GEOPROCESSING_MULTI_VALUE:
                return CoreGeoprocessingParameterType.GEOPROCESSINGMULTIVALUE;
            case GEOPROCESSING_RASTER:
                return CoreGeoprocessingParameterType.GEOPROCESSINGRASTER;
            case GEOPROCESSING_STRING:
                return CoreGeoprocessingParameterType.GEOPROCESSINGSTRING;
            case GEOPROCESSING_FEATURES:
                return CoreGeoprocessingParameterType.GEOPROCESSINGFEATURES;
            case GEOPROCESSING_UNKNOWN_PARAMETER:
                return CoreGeoprocessingParameterType.GEOPROCESSINGUNKNOWNPARAMETER;
            // Reached only if GeoprocessingParameter.Type gains a constant with no case here. That
            // constant then fails with an exception rather than becoming null.
            default:
                throw new UnsupportedOperationException("Conversion from GeoprocesingParameter.Type " +
                        type + " to CoreGeoprocessingParameterType not supported.");
        }
    }

    /**
     * There is no null guard, as in toCoreGeoprocessingParameterType. A null core type throws
     * NullPointerException at the switch, and an unmapped one throws
     * UnsupportedOperationException.
     */
    public static GeoprocessingParameter.Type toParameterType(CoreGeoprocessingParameterType coreType) {
        GeoprocessingParameter.Type type;
        switch (coreType) {
            case GEOPROCESSINGBOOLEAN:
                type = GeoprocessingParameter.Type.GEOPROCESSING_BOOLEAN;
                break;
            case GEOPROCESSINGDATAFILE:
                type = GeoprocessingParameter.Type.GEOPROCESSING_DATA_FILE;
                break;
            case GEOPROCESSINGDATE:
                type = GeoprocessingParameter.Type.GEOPROCESSING_DATE;
                break;
            case GEOPROCESSINGDOUBLE:
                type = GeoprocessingParameter.Type.GEOPROCESSING_DOUBLE;
                break;
            case GEOPROCESSINGLINEARUNIT:
                type = GeoprocessingParameter.Type.GEOPROCESSING_LINEAR_UNIT;
                break;
            case GEOPROCESSINGLONG:
                type = GeoprocessingParameter.Type.GEOPROCESSING_LONG;
                break;
            case GEOPROCESSINGMULTIVALUE:
                type = GeoprocessingParameter.Type.GEOPROCESSING_MULTI_VALUE;
                break;
            case GEOPROCESSINGRASTER:
                type = GeoprocessingParameter.Type.GEOPROCESSING_RASTER;
                break;
            case GEOPROCESSINGSTRING:
                type = GeoprocessingParameter.Type.GEOPROCESSING_STRING;
                break;
            case GEOPROCESSINGFEATURES:
                type = GeoprocessingParameter.Type.GEOPROCESSING_FEATURES;
                break;
            case GEOPROCESSINGUNKNOWNPARAMETER:
                type = GeoprocessingParameter.Type.GEOPROCESSING_UNKNOWN_PARAMETER;
                break;
            default:
                throw new UnsupportedOperationException("Conversion from CoreGeoprocessingParameterType " +
                        coreType + " to GeoprocessingParameter.Type not supported.");
        }
        return type;
    }

    /**
     * Creates the appropriate public IdInfo from a CoreIdInfo.
     *
     * @param coreIdInfo the core object
     * @return the public object implementation of IdInfo interface
     */
    public static IdInfo fromInternalIdInfo(CoreIdInfo coreIdInfo) {
        // A null CoreIdInfo skips the switch entirely and gives null.
        if (coreIdInfo != null) {
            final CoreIdInfoType enumType = coreIdInfo.getIdInfoType();
            // IDINFO is the base type and is passed on without a cast. The two layer-specific
            // types are downcast, which relies on getIdInfoType agreeing with the object's actual
            // class. A null type makes this switch throw NullPointerException.
            switch (enumType) {
                case IDINFO:
                    return IdInfo.createFromInternal(coreIdInfo);
                case MAPSERVICELAYERIDINFO:
                    return MapServiceLayerIdInfo.createFromInternal((CoreMapServiceLayerIdInfo) coreIdInfo);
                case FEATURESERVICELAYERIDINFO:
                    return FeatureServiceLayerIdInfo.createFromInternal((CoreFeatureServiceLayerIdInfo) coreIdInfo);
                // After the report, control leaves the switch and reaches the final return, so an
                // unrecognised type gives null.
                default:
                    ConversionErrorReporter.reportUnsupportedCoreValue(IdInfo.class, coreIdInfo);

            }
        }
        return null;
    }

    /**
     * Pass a CoreAtmosphereEffect, and returns the equivalent AtmosphereEffect.
     *
     * @param atmosphereEffect the core atmosphere effect to convert
     * @return AtmosphereEffect
     */
    public static AtmosphereEffect toAtmosphereEffect(CoreAtmosphereEffect atmosphereEffect) {
        // There is no null guard, so a null core effect throws NullPointerException at the switch.
        AtmosphereEffect returnedAtmosphereEffect;

        switch (atmosphereEffect) {
            case NONE:
                returnedAtmosphereEffect = AtmosphereEffect.NONE;
                break;
            case HORIZONONLY:
                returnedAtmosphereEffect = AtmosphereEffect.HORIZON_ONLY;
                break;
            case REALISTIC:
                returnedAtmosphereEffect = AtmosphereEffect.REALISTIC;
                break;
            default:
                // The variable is set to null before reporting so that it is definitely assigned
                // on every path to the return.
                returnedAtmosphereEffect = null;
                ConversionErrorReporter.reportUnsupportedCoreValue(AtmosphereEffect.class, atmosphereEffect);
        }

        return returnedAtmosphereEffect;
    }

    /**
     * Pass an AtmosphereEffect, and returns the equivalent CoreAtmosphereEffect.
     *
     * @param atmosphereEffect the public atmosphere effect to convert
     * @return CoreAtmosphereEffect
     */
    public static CoreAtmosphereEffect toCoreAtmosphereEffect(AtmosphereEffect atmosphereEffect) {
        // There is no null guard, so a null effect throws NullPointerException at the switch.
        // HORIZON_ONLY maps to HORIZONONLY.
        CoreAtmosphereEffect returnedAtmosphereEffect;

        switch (atmosphereEffect) {
            case NONE:
                returnedAtmosphereEffect = CoreAtmosphereEffect.NONE;
                break;
            case HORIZON_ONLY:
                returnedAtmosphereEffect = CoreAtmosphereEffect.HORIZONONLY;
                break;
            case REALISTIC:
                returnedAtmosphereEffect = CoreAtmosphereEffect.REALISTIC;
                break;
            default:
                // As in toAtmosphereEffect, null is assigned first so the return below always has
                // a value.
                returnedAtmosphereEffect = null;
                ConversionErrorReporter.reportUnsupportedPublicValue(AtmosphereEffect.class, atmosphereEffect);
        }

        return returnedAtmosphereEffect;
    }

    /**
     * Pass in core lighting mode enum and returns the equivalent lighting mode enum.
     */
    public static LightingMode toLightingMode(CoreLightingMode coreLightingMode) {
        // There is no null guard, so a null lighting mode throws NullPointerException at the
        // switch.
        switch (coreLightingMode) {
            case NOLIGHT:
                return LightingMode.NO_LIGHT;
            case LIGHT:
                return LightingMode.LIGHT;
            case LIGHTANDSHADOWS:
                return LightingMode.LIGHT_AND_SHADOWS;
            default:
                ConversionErrorReporter.reportUnsupportedCoreValue(LightingMode.class, coreLightingMode);
                return null;
        }
    }

    /**
     * Pass in lighting mode enum and returns the equivalent core lighting mode enum.
     */
    public static CoreLightingMode toCoreLightingMode(LightingMode lightingMode) {
        // There is no null guard, so a null lighting mode throws NullPointerException at the
        // switch. An unmapped value is reported and gives null.
        switch (lightingMode) {
            case NO_LIGHT:
                return CoreLightingMode.NOLIGHT;
            case LIGHT:
                return CoreLightingMode.LIGHT;
            case LIGHT_AND_SHADOWS:
                return CoreLightingMode.LIGHTANDSHADOWS;
            default:
                ConversionErrorReporter.reportUnsupportedPublicValue(LightingMode.class, lightingMode);
                return null;
        }
    }

    /**
     * Converts an anchor position enum pertaining to the core to the corresponding public API AnchorPosition enum.
     *
     * @param internalAnchorPosition enum to convert
     * @return converted public enum
     */
    public static SceneSymbol.AnchorPosition toAnchorPosition(CoreAnchorPosition internalAnchorPosition) {
        // An unmapped core value throws here, instead of being reported and returning null as in
        // toCoreAnchorPosition. A null argument throws NullPointerException at the switch.
        switch (internalAnchorPosition) {
            case BOTTOM:
                return SceneSymbol.AnchorPosition.BOTTOM;
            case CENTER:
                return SceneSymbol.AnchorPosition.CENTER;
            case TOP:
                return SceneSymbol.AnchorPosition.TOP;
            case ORIGIN:
                return SceneSymbol.AnchorPosition.ORIGIN;
            default:
                throw new UnsupportedOperationException(
                        "Conversion from " + CoreAnchorPosition.class.getSimpleName() + " to "
                                + SceneSymbol.AnchorPosition.class.getSimpleName() + " is not supported.");
        }
    }

    /**
     * Converts an anchor position enum pertaining to the public API to the corresponding core enum.
     *
     * @param anchorPosition enum to convert
     * @return converted core enum
     */
    public static CoreAnchorPosition toCoreAnchorPosition(SceneSymbol.AnchorPosition anchorPosition) {
        // There is no null guard; a null position throws NullPointerException at the switch. An
        // unmapped value is reported and, if the reporter returns, gives null.
        switch (anchorPosition) {
            case BOTTOM:
                return CoreAnchorPosition.BOTTOM;
            case CENTER:
                return CoreAnchorPosition.CENTER;
            case TOP:
                return CoreAnchorPosition.TOP;
            case ORIGIN:
                return CoreAnchorPosition.ORIGIN;
            default:
                ConversionErrorReporter.reportUnsupportedPublicValue(SceneSymbol.AnchorPosition.class, anchorPosition);
                return null;
        }
    }

    /**
     * Converts the internal core type for markers to the public type.
     *
     * @param coreMarkerStyle the core type to be converted
     * @return the public type
     */
    public static SimpleMarkerSceneSymbol.Style toMarkerStyle(CoreMarkerStyle coreMarkerStyle) {
        // There is no null guard, so a null style throws NullPointerException. The default branch
        // has no return of its own and relies on the null return after the switch.
        switch (coreMarkerStyle) {
            case CUBE:
                return SimpleMarkerSceneSymbol.Style.CUBE;
            case CONE:
                return SimpleMarkerSceneSymbol.Style.CONE;
            case CYLINDER:
                return SimpleMarkerSceneSymbol.Style.CYLINDER;
            case DIAMOND:
                return SimpleMarkerSceneSymbol.Style.DIAMOND;
            case SPHERE:
                return SimpleMarkerSceneSymbol.Style.SPHERE;
            case TETRAHEDRON:
                return SimpleMarkerSceneSymbol.Style.TETRAHEDRON;
            default:
                // After the report, control falls out of the switch to the null return below.
                ConversionErrorReporter.reportUnsupportedCoreValue(SimpleMarkerSceneSymbol.Style.class, coreMarkerStyle);
        }
        return null;
    }

    /**
     * Converts between public and internal enums for simple marker scene symbol style.
     *
     * @param simpleMarkerSceneSymbolStyle public API enum
     * @return internal converted enum
     */
    public static CoreMarkerStyle toCoreSceneMarkerStyle(SimpleMarkerSceneSymbol.Style simpleMarkerSceneSymbolStyle) {
        // The switch is reached only once the check passes. From there, the default branch is the
        // only path to null.
        ArgumentChecks.checkNotNull(simpleMarkerSceneSymbolStyle, "style");

        switch (simpleMarkerSceneSymbolStyle) {
            case CUBE:
                return CoreMarkerStyle.CUBE;
            case CONE:
                return CoreMarkerStyle.CONE;
            case CYLINDER:
                return CoreMarkerStyle.CYLINDER;
            case DIAMOND:
                return CoreMarkerStyle.DIAMOND;
            case SPHERE:
                return CoreMarkerStyle.SPHERE;
            case TETRAHEDRON:
                return CoreMarkerStyle.TETRAHEDRON;
            default:
                ConversionErrorReporter.reportUnsupportedPublicValue(SimpleMarkerSceneSymbol.Style.class,
                        simpleMarkerSceneSymbolStyle);
                return null;
        }
    }

    /**
     * Converts a cap style pertaining to core to corresponding public enum.
     *
     * @param coreCapStyle core cap style to convert
     * @return converted cap style
     */
    public static StrokeSymbolLayer.CapStyle toCapStyle(CoreCapStyle coreCapStyle) {
        // There is no null guard, so a null cap style throws NullPointerException at the switch.
        switch (coreCapStyle) {
            case BUTT:
                return StrokeSymbolLayer.CapStyle.BUTT;
            case ROUND:
                return StrokeSymbolLayer.CapStyle.ROUND;
            case SQUARE:
                return StrokeSymbolLayer.CapStyle.SQUARE;
            default:
                ConversionErrorReporter.reportUnsupportedCoreValue(CoreCapStyle.class, coreCapStyle);
                return null;
        }
    }

    /**
     * Converts a public cap style to the corresponding core enum.
     *
     * @param capStyle public cap style to convert
     * @return converted core enum
     */
    public static CoreCapStyle toCoreCapStyle(StrokeSymbolLayer.CapStyle capStyle) {
        // There is no null guard, so a null cap style throws NullPointerException. An unmapped
        // value is reported and gives null.
        switch (capStyle) {
            case BUTT:
                return CoreCapStyle.BUTT;
            case ROUND:
                return CoreCapStyle.ROUND;
            case SQUARE:
                return CoreCapStyle.SQUARE;
            default:
                ConversionErrorReporter.reportUnsupportedPublicValue(StrokeSymbolLayer.CapStyle.class, capStyle);
                return null;
        }
    }

    /**
     * Converts a line style pertaining to core to corresponding public enum.
     *
     * @param coreLineStyle core line style to convert
     * @return converted line style
     */
    public static StrokeSymbolLayer.LineStyle3D toLineStyle3D(CoreLineStyle3D coreLineStyle) {
        // There is no null guard, so a null line style throws NullPointerException. Only TUBE and
        // STRIP are mapped.
        switch (coreLineStyle) {
            case TUBE:
                return StrokeSymbolLayer.LineStyle3D.TUBE;
            case STRIP:
                return StrokeSymbolLayer.LineStyle3D.STRIP;
            default:
                ConversionErrorReporter.reportUnsupportedCoreValue(CoreLineStyle3D.class, coreLineStyle);
                return null;
        }
    }

    /**
     * Converts a public line style to the corresponding core enum.
     *
     * @param lineStyle public line style to convert
     * @return converted core enum
     */
    public static CoreLineStyle3D toCoreLineStyle3D(StrokeSymbolLayer.LineStyle3D lineStyle) {
        // There is no null guard, so a null line style throws NullPointerException. Only TUBE and
        // STRIP are mapped, and anything else is reported and gives null.
        switch (lineStyle) {
            case TUBE:
                return CoreLineStyle3D.TUBE;
            case STRIP:
                return CoreLineStyle3D.STRIP;
            default:
                ConversionErrorReporter.reportUnsupportedPublicValue(StrokeSymbolLayer.LineStyle3D.class, lineStyle);
                return null;
        }
    }

}
