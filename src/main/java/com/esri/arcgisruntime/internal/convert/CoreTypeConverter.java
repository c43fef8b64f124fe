/*
 * Converts values between the public runtime API and the internal Core types used at the native
 * boundary, with one static method for each type and direction. Most methods are switch tables
 * that pair enum constants by meaning and usually respell them, for example core NAUTICALMILES
 * becomes public NAUTICAL_MILES. Object converters read a type tag from the core object, cast the
 * object to the matching Core subclass and pass it to that public class's createFromInternal
 * factory. A few methods work on raw bits instead: colour packing, layer view status masks and
 * extend option flags. No state is kept, so the methods can be called in any order, and toLayerMap
 * is the only method that disposes the core object it is given.
 */
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.LicenseLevel;
import com.esri.arcgisruntime.LicenseStatus;
import com.esri.arcgisruntime.LicenseType;
import com.esri.arcgisruntime.UnitSystem;
import com.esri.arcgisruntime.arcgisservices.AntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.ArcGISFeatureLayerInfo;
import com.esri.arcgisruntime.arcgisservices.ArcGISMapServiceSublayerInfo;
import com.esri.arcgisruntime.arcgisservices.FeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.IdInfo;
import com.esri.arcgisruntime.arcgisservices.LabelDefinition;
import com.esri.arcgisruntime.arcgisservices.LabelingPlacement;
import com.esri.arcgisruntime.arcgisservices.LevelOfDetail;
import com.esri.arcgisruntime.arcgisservices.MapServiceLayerIdInfo;
import com.esri.arcgisruntime.arcgisservices.PixelType;
import com.esri.arcgisruntime.arcgisservices.RelationshipCardinality;
import com.esri.arcgisruntime.arcgisservices.RelationshipRole;
import com.esri.arcgisruntime.arcgisservices.ServiceSourceType;
import com.esri.arcgisruntime.arcgisservices.ServiceTimeInfo;
import com.esri.arcgisruntime.arcgisservices.TextAntiAliasingMode;
import com.esri.arcgisruntime.arcgisservices.TileInfo;
import com.esri.arcgisruntime.arcgisservices.TimeUnit;
import com.esri.arcgisruntime.concurrent.Job;
import com.esri.arcgisruntime.data.ArcGISFeature;
import com.esri.arcgisruntime.data.Attachment;
import com.esri.arcgisruntime.data.CodedValueDomain;
import com.esri.arcgisruntime.data.Domain;
import com.esri.arcgisruntime.data.EditResult;
import com.esri.arcgisruntime.data.Feature;
import com.esri.arcgisruntime.data.FeatureCollectionTable;
import com.esri.arcgisruntime.data.FeatureQueryResult;
import com.esri.arcgisruntime.data.FeatureSet;
import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.GeoPackageFeatureTable;
import com.esri.arcgisruntime.data.GeodatabaseFeatureTable;
import com.esri.arcgisruntime.data.InheritedDomain;
import com.esri.arcgisruntime.data.QueryParameters.SpatialRelationship;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.data.RangeDomain;
import com.esri.arcgisruntime.data.RelatedFeatureQueryResult;
import com.esri.arcgisruntime.data.RelationshipConstraintViolation;
import com.esri.arcgisruntime.data.ServiceFeatureTable.FeatureRequestMode;
import com.esri.arcgisruntime.data.ServiceFeatureTable;
import com.esri.arcgisruntime.data.ShapefileFeatureTable;
import com.esri.arcgisruntime.data.StatisticDefinition;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.data.StatisticType;
import com.esri.arcgisruntime.data.StatisticsQueryResult;
import com.esri.arcgisruntime.data.SyncModel;
import com.esri.arcgisruntime.geoanalysis.LineOfSight;
import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.geometry.AreaUnit;
import com.esri.arcgisruntime.geometry.AreaUnitId;
import com.esri.arcgisruntime.geometry.CoordinateFormatter.GarsConversionMode;
import com.esri.arcgisruntime.geometry.CoordinateFormatter.LatitudeLongitudeFormat;
import com.esri.arcgisruntime.geometry.CoordinateFormatter.MgrsConversionMode;
import com.esri.arcgisruntime.geometry.CoordinateFormatter.UtmConversionMode;
import com.esri.arcgisruntime.geometry.DatumTransformation;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.ExtendOptions;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.geometry.GeographicTransformation;
import com.esri.arcgisruntime.geometry.GeographicTransformationStep;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.GeometryBuilderType;
import com.esri.arcgisruntime.geometry.GeometryDimension;
import com.esri.arcgisruntime.geometry.GeometryOffsetType;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.LineSegment;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.LinearUnitId;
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
import com.esri.arcgisruntime.geometry.UnitType;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings.DisplaySettings.MarinerSettings.AreaSymbolizationType;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings.DisplaySettings.MarinerSettings.ColorScheme;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings.DisplaySettings.MarinerSettings.DisplayDepthUnits;
import com.esri.arcgisruntime.hydrography.EncEnvironmentSettings.DisplaySettings.MarinerSettings.PointSymbolizationType;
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
import com.esri.arcgisruntime.internal.jni.CoreAnchorPosition;
import com.esri.arcgisruntime.internal.jni.CoreAngleAlignment;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnit;
import com.esri.arcgisruntime.internal.jni.CoreAngularUnitId;
import com.esri.arcgisruntime.internal.jni.CoreAnimationCurve;
import com.esri.arcgisruntime.internal.jni.CoreAnnotationLayer;
import com.esri.arcgisruntime.internal.jni.CoreAntialiasingMode;
import com.esri.arcgisruntime.internal.jni.CoreArcGISFeature;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISMapImageSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSceneLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledSublayer;
import com.esri.arcgisruntime.internal.jni.CoreArcGISVectorTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreAreaSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnit;
import com.esri.arcgisruntime.internal.jni.CoreAreaUnitId;
import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreAtmosphereEffect;
import com.esri.arcgisruntime.internal.jni.CoreAttachmentSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreAxisOrder;
import com.esri.arcgisruntime.internal.jni.CoreBasemapType;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayer;
import com.esri.arcgisruntime.internal.jni.CoreBingMapsLayerStyle;
import com.esri.arcgisruntime.internal.jni.CoreCamera;
import com.esri.arcgisruntime.internal.jni.CoreCameraController;
import com.esri.arcgisruntime.internal.jni.CoreCapStyle;
import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;
import com.esri.arcgisruntime.internal.jni.CoreClassificationMethod;
import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomain;
import com.esri.arcgisruntime.internal.jni.CoreColor;
import com.esri.arcgisruntime.internal.jni.CoreColorRampPreset;
import com.esri.arcgisruntime.internal.jni.CoreColorScheme;
import com.esri.arcgisruntime.internal.jni.CoreCompositeSymbol;
import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreDateTime;
import com.esri.arcgisruntime.internal.jni.CoreDatumTransformation;
import com.esri.arcgisruntime.internal.jni.CoreDestinationTableRowFilter;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreDisplayDepthUnits;
import com.esri.arcgisruntime.internal.jni.CoreDistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreDomain;
import com.esri.arcgisruntime.internal.jni.CoreDrawStatus;
import com.esri.arcgisruntime.internal.jni.CoreDrawingTool;
import com.esri.arcgisruntime.internal.jni.CoreENCLayer;
import com.esri.arcgisruntime.internal.jni.CoreEditOperation;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreEnvelope;
import com.esri.arcgisruntime.internal.jni.CoreEnvelopeBuilder;
import com.esri.arcgisruntime.internal.jni.CoreEstimateTileCacheSizeJob;
import com.esri.arcgisruntime.internal.jni.CoreExpirationType;
import com.esri.arcgisruntime.internal.jni.CoreExportTileCacheJob;
import com.esri.arcgisruntime.internal.jni.CoreExportVectorTilesJob;
import com.esri.arcgisruntime.internal.jni.CoreFeature;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureCollectionTable;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureRequestMode;
import com.esri.arcgisruntime.internal.jni.CoreFeatureServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreFieldType;
import com.esri.arcgisruntime.internal.jni.CoreFontDecoration;
import com.esri.arcgisruntime.internal.jni.CoreFontStyle;
import com.esri.arcgisruntime.internal.jni.CoreFontWeight;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.internal.jni.CoreGarsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreGenerateGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreGenerateLayerQueryOption;
import com.esri.arcgisruntime.internal.jni.CoreGenerateOfflineMapJob;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeodatabaseFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreGeographicTransformation;
import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreGeometry;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilder;
import com.esri.arcgisruntime.internal.jni.CoreGeometryBuilderType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryDimension;
import com.esri.arcgisruntime.internal.jni.CoreGeometryOffsetType;
import com.esri.arcgisruntime.internal.jni.CoreGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingBoolean;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDataFile;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDate;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingDouble;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingExecutionType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingFeatures;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingJob;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit2;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingLong;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingMultiValue;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameter;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterDirection;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingParameterType;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingString;
import com.esri.arcgisruntime.internal.jni.CoreGeoprocessingUnknownParameter;
import com.esri.arcgisruntime.internal.jni.CoreGlobeCameraController;
import com.esri.arcgisruntime.internal.jni.CoreGraphicsRenderingMode;
import com.esri.arcgisruntime.internal.jni.CoreGrid;
import com.esri.arcgisruntime.internal.jni.CoreGridLabelPosition;
import com.esri.arcgisruntime.internal.jni.CoreGroupLayer;
import com.esri.arcgisruntime.internal.jni.CoreHatchFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreIdInfoType;
import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;
import com.esri.arcgisruntime.internal.jni.CoreImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreInheritedDomain;
import com.esri.arcgisruntime.internal.jni.CoreIntegratedMeshLayer;
import com.esri.arcgisruntime.internal.jni.CoreItem;
import com.esri.arcgisruntime.internal.jni.CoreJob;
import com.esri.arcgisruntime.internal.jni.CoreJobStatus;
import com.esri.arcgisruntime.internal.jni.CoreJoinType;
import com.esri.arcgisruntime.internal.jni.CoreKMLColorMode;
import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;
import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;
import com.esri.arcgisruntime.internal.jni.CoreKMLGeometryType;
import com.esri.arcgisruntime.internal.jni.CoreKMLGraphicType;
import com.esri.arcgisruntime.internal.jni.CoreKMLGroundOverlay;
import com.esri.arcgisruntime.internal.jni.CoreKMLLayer;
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
import com.esri.arcgisruntime.internal.jni.CoreKmlAltitudeMode;
import com.esri.arcgisruntime.internal.jni.CoreKmlListItemType;
import com.esri.arcgisruntime.internal.jni.CoreKmlViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreLatLonLabelFormat;
import com.esri.arcgisruntime.internal.jni.CoreLatitudeLongitudeFormat;
import com.esri.arcgisruntime.internal.jni.CoreLayer;
import com.esri.arcgisruntime.internal.jni.CoreLicenseLevel;
import com.esri.arcgisruntime.internal.jni.CoreLicenseStatus;
import com.esri.arcgisruntime.internal.jni.CoreLicenseType;
import com.esri.arcgisruntime.internal.jni.CoreLightingMode;
import com.esri.arcgisruntime.internal.jni.CoreLineSegment;
import com.esri.arcgisruntime.internal.jni.CoreLineStyle3D;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnit;
import com.esri.arcgisruntime.internal.jni.CoreLinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreLoadStatus;
import com.esri.arcgisruntime.internal.jni.CoreLocalItem;
import com.esri.arcgisruntime.internal.jni.CoreLocatorInfo;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreMapServiceLayerIdInfo;
import com.esri.arcgisruntime.internal.jni.CoreMapSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreMgrsConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreMgrsLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreMobileBasemapLayer;
import com.esri.arcgisruntime.internal.jni.CoreMobileMapPackage;
import com.esri.arcgisruntime.internal.jni.CoreModelSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPointSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolygonSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultilayerPolylineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreMultipoint;
import com.esri.arcgisruntime.internal.jni.CoreMultipointBuilder;
import com.esri.arcgisruntime.internal.jni.CoreNavigationConstraint;
import com.esri.arcgisruntime.internal.jni.CoreNoDataTileBehavior;
import com.esri.arcgisruntime.internal.jni.CoreNormalizationType;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapParametersKeyType;
import com.esri.arcgisruntime.internal.jni.CoreOfflineMapSyncJob;
import com.esri.arcgisruntime.internal.jni.CoreOfflineUpdateAvailability;
import com.esri.arcgisruntime.internal.jni.CoreOpenStreetMapLayer;
import com.esri.arcgisruntime.internal.jni.CoreOrbitGeoElementCameraController;
import com.esri.arcgisruntime.internal.jni.CoreOrbitLocationCameraController;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CorePictureMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CorePixelType;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePointBuilder;
import com.esri.arcgisruntime.internal.jni.CorePointCloudLayer;
import com.esri.arcgisruntime.internal.jni.CorePointSymbolizationType;
import com.esri.arcgisruntime.internal.jni.CorePolygon;
import com.esri.arcgisruntime.internal.jni.CorePolygonBuilder;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CorePolylineBuilder;
import com.esri.arcgisruntime.internal.jni.CorePopupDateFormat;
import com.esri.arcgisruntime.internal.jni.CorePopupMediaType;
import com.esri.arcgisruntime.internal.jni.CorePopupReturnType;
import com.esri.arcgisruntime.internal.jni.CorePopupStringFieldOption;
import com.esri.arcgisruntime.internal.jni.CorePortalItem;
import com.esri.arcgisruntime.internal.jni.CorePreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.internal.jni.CorePreplannedUpdateMode;
import com.esri.arcgisruntime.internal.jni.CoreQueryFeatureFields;
import com.esri.arcgisruntime.internal.jni.CoreRGBColor;
import com.esri.arcgisruntime.internal.jni.CoreRangeDomain;
import com.esri.arcgisruntime.internal.jni.CoreRaster;
import com.esri.arcgisruntime.internal.jni.CoreRasterElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreRasterLayer;
import com.esri.arcgisruntime.internal.jni.CoreRasterSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreRenderer;
import com.esri.arcgisruntime.internal.jni.CoreReturnLayerAttachmentOption;
import com.esri.arcgisruntime.internal.jni.CoreRotationType;
import com.esri.arcgisruntime.internal.jni.CoreSceneLocationVisibility;
import com.esri.arcgisruntime.internal.jni.CoreSceneViewTilingScheme;
import com.esri.arcgisruntime.internal.jni.CoreSegment;
import com.esri.arcgisruntime.internal.jni.CoreSelectionMode;
import com.esri.arcgisruntime.internal.jni.CoreServiceFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreShapefileFeatureTable;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerPlacement;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;
import com.esri.arcgisruntime.internal.jni.CoreSlopeType;
import com.esri.arcgisruntime.internal.jni.CoreSolidFillSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSolidStrokeSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSortOrder;
import com.esri.arcgisruntime.internal.jni.CoreSpaceEffect;
import com.esri.arcgisruntime.internal.jni.CoreSpatialRelationship;
import com.esri.arcgisruntime.internal.jni.CoreStatisticType;
import com.esri.arcgisruntime.internal.jni.CoreSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAnchorPlacementMode;
import com.esri.arcgisruntime.internal.jni.CoreSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreSymbolSizeUnits;
import com.esri.arcgisruntime.internal.jni.CoreSyncDirection;
import com.esri.arcgisruntime.internal.jni.CoreSyncGeodatabaseJob;
import com.esri.arcgisruntime.internal.jni.CoreTableJoinSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableQuerySublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTableSublayerSource;
import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTileImageFormat;
import com.esri.arcgisruntime.internal.jni.CoreTimeExtent;
import com.esri.arcgisruntime.internal.jni.CoreTransformationMatrixCameraController;
import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUnit;
import com.esri.arcgisruntime.internal.jni.CoreUnitSystem;
import com.esri.arcgisruntime.internal.jni.CoreUnitType;
import com.esri.arcgisruntime.internal.jni.CoreUnknownLayer;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUsngLabelUnit;
import com.esri.arcgisruntime.internal.jni.CoreUtilityAssociationRole;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeDataType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkSourceUsageType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceResultType;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceType;
import com.esri.arcgisruntime.internal.jni.CoreUtmConversionMode;
import com.esri.arcgisruntime.internal.jni.CoreValueType;
import com.esri.arcgisruntime.internal.jni.CoreVectorMarkerSymbolLayer;
import com.esri.arcgisruntime.internal.jni.CoreVerticalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreViewpoint;
import com.esri.arcgisruntime.internal.jni.CoreViewpointType;
import com.esri.arcgisruntime.internal.jni.CoreWMSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWMTSLayer;
import com.esri.arcgisruntime.internal.jni.CoreWebTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreWmsVersion;
import com.esri.arcgisruntime.internal.jni.CoreWrapAroundMode;
import com.esri.arcgisruntime.internal.jni.FeatureLayerKind;
import com.esri.arcgisruntime.internal.jni.MapSublayerKind;
import com.esri.arcgisruntime.internal.jni.PansharpenMode;
import com.esri.arcgisruntime.internal.jni.PortalItemKind;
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
import com.esri.arcgisruntime.layers.ImageTiledLayer.NoDataTileBehavior;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.IntegratedMeshLayer;
import com.esri.arcgisruntime.layers.KmlLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.layers.MapSublayerSource;
import com.esri.arcgisruntime.layers.MobileBasemapLayer;
import com.esri.arcgisruntime.layers.OpenStreetMapLayer;
import com.esri.arcgisruntime.layers.PointCloudLayer;
import com.esri.arcgisruntime.layers.RasterLayer;
import com.esri.arcgisruntime.layers.RasterSublayerSource;
import com.esri.arcgisruntime.layers.SublayerSource;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource.JoinType;
import com.esri.arcgisruntime.layers.TableJoinSublayerSource;
import com.esri.arcgisruntime.layers.TableQuerySublayerSource;
import com.esri.arcgisruntime.layers.TableSublayerSource;
import com.esri.arcgisruntime.layers.UnknownLayer;
import com.esri.arcgisruntime.layers.UnsupportedLayer;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.layers.WmtsLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISScene.SceneViewTilingScheme;
import com.esri.arcgisruntime.mapping.ArcGISTiledElevationSource;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.ElevationSource;
import com.esri.arcgisruntime.mapping.ExpirationType;
import com.esri.arcgisruntime.mapping.Item;
import com.esri.arcgisruntime.mapping.LocalItem;
import com.esri.arcgisruntime.mapping.MobileMapPackage;
import com.esri.arcgisruntime.mapping.NavigationConstraint;
import com.esri.arcgisruntime.mapping.RasterElevationSource;
import com.esri.arcgisruntime.mapping.TimeExtent;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.popup.PopupExpression.ReturnType;
import com.esri.arcgisruntime.mapping.popup.PopupField;
import com.esri.arcgisruntime.mapping.popup.PopupFieldFormat;
import com.esri.arcgisruntime.mapping.popup.PopupMedia;
import com.esri.arcgisruntime.mapping.view.AnimationCurve;
import com.esri.arcgisruntime.mapping.view.AtmosphereEffect;
import com.esri.arcgisruntime.mapping.view.Camera;
import com.esri.arcgisruntime.mapping.view.CameraController;
import com.esri.arcgisruntime.mapping.view.DrawStatus;
import com.esri.arcgisruntime.mapping.view.GlobeCameraController;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.Grid.LabelPosition;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.mapping.view.LatitudeLongitudeGrid.LabelFormat;
import com.esri.arcgisruntime.mapping.view.LayerSceneProperties;
import com.esri.arcgisruntime.mapping.view.LayerViewStatus;
import com.esri.arcgisruntime.mapping.view.LightingMode;
import com.esri.arcgisruntime.mapping.view.LocationToScreenResult.SceneLocationVisibility;
import com.esri.arcgisruntime.mapping.view.MgrsGrid;
import com.esri.arcgisruntime.mapping.view.OrbitGeoElementCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitLocationCameraController;
import com.esri.arcgisruntime.mapping.view.SpaceEffect;
import com.esri.arcgisruntime.mapping.view.TransformationMatrixCameraController;
import com.esri.arcgisruntime.mapping.view.UsngGrid;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;
import com.esri.arcgisruntime.ogc.kml.KmlAltitudeMode;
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
import com.esri.arcgisruntime.ogc.kml.KmlViewpoint;
import com.esri.arcgisruntime.ogc.wfs.OgcAxisOrder;
import com.esri.arcgisruntime.ogc.wms.WmsLayerInfo;
import com.esri.arcgisruntime.ogc.wms.WmsVersion;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.raster.ColorRamp;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.ImageServiceRaster;
import com.esri.arcgisruntime.raster.MosaicDatasetRaster;
import com.esri.arcgisruntime.raster.RGBRenderer;
import com.esri.arcgisruntime.raster.Raster;
import com.esri.arcgisruntime.raster.SlopeType;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.CompositeSymbol;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.DistanceCompositeSceneSymbol;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.HatchFillSymbolLayer;
import com.esri.arcgisruntime.symbology.HeatmapRenderer;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.ModelSceneSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPointSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolygonSymbol;
import com.esri.arcgisruntime.symbology.MultilayerPolylineSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbol;
import com.esri.arcgisruntime.symbology.PictureFillSymbolLayer;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbolLayer;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.symbology.RotationType;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.SolidFillSymbolLayer;
import com.esri.arcgisruntime.symbology.SolidStrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.Symbol;
import com.esri.arcgisruntime.symbology.SymbolAnchor.PlacementMode;
import com.esri.arcgisruntime.symbology.SymbolLayer;
import com.esri.arcgisruntime.symbology.SymbolSizeUnits;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.UnsupportedRenderer;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolElement;
import com.esri.arcgisruntime.symbology.VectorMarkerSymbolLayer;
import com.esri.arcgisruntime.tasks.geocode.LocatorInfo;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geodatabase.GenerateLayerOption;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseJob;
import com.esri.arcgisruntime.tasks.geodatabase.SyncGeodatabaseParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingBoolean;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDataFile;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDate;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingDouble;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatureSet;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingFeatures;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingJob;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLinearUnit;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingLong;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingMultiValue;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameter;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameterInfo;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingParameters;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingRaster;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingString;
import com.esri.arcgisruntime.tasks.geoprocessing.GeoprocessingUnknownParameter;
import com.esri.arcgisruntime.tasks.networkanalysis.Facility;
import com.esri.arcgisruntime.tasks.networkanalysis.Incident;
import com.esri.arcgisruntime.tasks.networkanalysis.PointBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolygonBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.PolylineBarrier;
import com.esri.arcgisruntime.tasks.networkanalysis.ServiceAreaFacility;
import com.esri.arcgisruntime.tasks.networkanalysis.Stop;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapJob;
import com.esri.arcgisruntime.tasks.offlinemap.GenerateOfflineMapParameters;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapParametersKey;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineMapSyncJob;
import com.esri.arcgisruntime.tasks.offlinemap.OfflineUpdateAvailability;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedScheduledUpdatesOption;
import com.esri.arcgisruntime.tasks.offlinemap.PreplannedUpdateMode;
import com.esri.arcgisruntime.tasks.tilecache.EstimateTileCacheSizeJob;
import com.esri.arcgisruntime.tasks.tilecache.ExportTileCacheJob;
import com.esri.arcgisruntime.tasks.vectortilecache.ExportVectorTilesJob;
import com.esri.arcgisruntime.utilitynetworks.UtilityAssociationRole;
import com.esri.arcgisruntime.utilitynetworks.UtilityElement;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkAttribute;
import com.esri.arcgisruntime.utilitynetworks.UtilityNetworkSource;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceResult;
import com.esri.arcgisruntime.utilitynetworks.UtilityTraceType;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Static conversions between public API types and their internal Core counterparts. Unmatched
 * constants are handled in one of two ways, which each method's own comment names: some methods
 * throw UnsupportedOperationException, while others (the basemap and rotation converters among
 * them) pass the value to ConversionErrorReporter and return null. Any switch on a null enum
 * throws NullPointerException unless the method checks for null first.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class CoreTypeConverter {

  // Maps the four core load states one to one onto the public constants with the same names. A
  // status read from the core therefore keeps its meaning, and any other constant throws
  // UnsupportedOperationException with the constant named in the message.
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

  // Splits a packed 32-bit colour into four bytes and builds a CoreRGBColor from them. The byte at
  // bits 16 to 23 is passed first, then bits 8 to 15, then bits 0 to 7, and the top byte last. For
  // example, 0x80FF4020 passes 255, 64, 32 and 128. Every int produces a colour, so this
  // conversion never throws.
  public static CoreColor fromArgb(int argb) {
    // The shifts are arithmetic, so a negative argb brings sign bits down with it. Masking with
    // 0xFF keeps only the wanted byte, which is why a top byte of 0xFF yields 255 and not -1, and
    // why each value fits a short in the range 0 to 255.
    return new CoreRGBColor((short) ((argb >> 16) & 0xFF),
        (short) ((argb >> 8) & 0xFF),
        (short) (argb & 0xFF),
        (short) ((argb >> 24) & 0xFF));
  }

  // Builds a map from layers to values out of a core dictionary whose keys are layer elements,
  // converting both keys and values through ObjectConverter.toObject. The caller chooses T, and
  // nothing here checks the converted values against it.
  public static <T> Map<Layer, T> toLayerMap(CoreDictionary coreDictionary) {
    Map<Layer, T> map = new HashMap<>();

    // A dictionary with no key array produces an empty map, but it still reaches the dispose of
    // the dictionary below.
    CoreArray coreKeys = coreDictionary.getKeys();
    if (coreKeys != null) {
      // The index is a long to match getSize. Elements are read by position, so each core key is
      // visited exactly once.
      for (long i = 0; i < coreKeys.getSize(); i++) {
        CoreElement coreKey = coreKeys.get(i);
        // Each key must convert to a Layer. Any other object fails this cast with
        // ClassCastException.
        Layer key = (Layer) ObjectConverter.toObject(coreKey);
        // The value lookup uses the core key before that key is disposed two lines later, so get
        // must come before dispose.
        T value = ObjectConverter.toObject(coreDictionary.get(coreKey));
        // If two core keys convert to equal Layer objects, the HashMap keeps the value put last,
        // and the map has fewer entries than the dictionary has keys.
        map.put(key, value);
        // Each key element is released as soon as both its conversion and its lookup are done, so
        // key handles do not pile up over a large dictionary.
        coreKey.dispose();
      }

      // The key array is released only after the loop, because every get(i) reads from it.
      coreKeys.dispose();
    }

    // The dictionary itself is disposed as well, so the caller gives up ownership and must not use
    // coreDictionary after this call.
    coreDictionary.dispose();

    // The caller gets a read-only view, so put or remove on the result throws
    // UnsupportedOperationException.
    return Collections.unmodifiableMap(map);
  }

  /**
   * Returns a {@link UUID} if it exists, null if does not exist in the native layer.
   *
   * @param coreGUID id generated for an element to be retrieved
   * @return {@link UUID}
   */
  public static UUID toUuid(CoreGUID coreGUID) {
    // A null core GUID maps to null instead of failing, so optional ids pass through unchanged.
    if (coreGUID == null) {
      return null;
    }
    // The regex strips at most one leading { and one trailing }, each independently. For example,
    // {123e4567-e89b-12d3-a456-426614174000} becomes the bare 36-character form that
    // UUID.fromString accepts. A string that TextUtils2.isNotEmpty treats as empty gives null,
    // while a malformed non-empty string makes UUID.fromString throw IllegalArgumentException.
    String guid = coreGUID.toString();
    // the native GUID string may be wrapped in braces
    return TextUtils2.isNotEmpty(guid) ?
        UUID.fromString(guid.replaceAll("^\\{|\\}$", "")) :
        null;
  }

  // Passes the UUID's standard lowercase hyphenated text, such as
  // 123e4567-e89b-12d3-a456-426614174000, with no braces, and toUuid accepts that form back. There
  // is no null check here, unlike in toUuid, so a null uuid throws NullPointerException from
  // toString.
  public static CoreGUID toCoreGuid(UUID uuid) {
    return new CoreGUID(uuid.toString());
  }

  // Maps the public basemap type onto the core enum, whose constants drop the underscores; for
  // example, IMAGERY_WITH_LABELS_VECTOR becomes IMAGERYWITHLABELSVECTOR. A null type returns null
  // before the switch runs.
  public static CoreBasemapType toCoreBasemap(Basemap.Type basemapType) {
    if (basemapType == null) {
      return null;
    }

    // Eighteen public basemap types are listed, each with exactly one core constant. Any other
    // constant goes to the default branch.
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
      default:
        // An unlisted type is passed to ConversionErrorReporter.reportToCore. If that call
        // returns, the caller gets null rather than an exception, so callers must handle a null
        // core basemap type.
        ConversionErrorReporter.reportToCore(Basemap.Type.class, basemapType);
        return null;
    }
  }

  // Maps the five core builder kinds one to one onto public constants with identical names. An
  // unknown kind throws here, whereas toGeometryBuilder further down reports an unknown builder
  // and returns null.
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

  // POINT, CURVE, AREA and VOLUME map to the public constants with the same names, and any other
  // value throws.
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

  // Names match exactly, UNKNOWN included, and toCoreGeometryType further down is the exact
  // inverse, so every listed geometry type survives a round trip unchanged.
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

  // OTHER is accepted here, so a unit the core cannot name still converts. The reverse method has
  // no OTHER case.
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

  // Only the five named angular units convert. AngularUnitId.OTHER, which toAngularUnitId can
  // return, falls to the default and throws, so a round trip of OTHER fails on the way back to the
  // core.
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

  // Core NAUTICALMILES becomes NAUTICAL_MILES, and the other nine constants keep their names.
  // OTHER converts in this direction but not in toCoreLinearUnitId.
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

  // A null id returns null before the switch runs. OTHER has no case and throws
  // UnsupportedOperationException, so code holding an OTHER unit must not convert it back through
  // this method.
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

  // Core names fuse the words, for example SQUAREKILOMETERS becomes SQUARE_KILOMETERS, while
  // HECTARES, ACRES and OTHER keep their names. There are eleven cases in all.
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

  // The inverse of toAreaUnitId for the ten named units. OTHER has no case and throws, and there
  // is no null check either.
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

  // Public names add a _UNIT suffix, for example LINEAR becomes LINEAR_UNIT. toUnit further down
  // reads the same core unit type to choose its wrapper class.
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

  // Eleven formats map by name, and JPGPNG is the only one respelled, as JPG_PNG. DEFAULT and
  // UNKNOWN are ordinary cases here rather than fallbacks, and toCoreImageFormat is the exact
  // inverse.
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

  // Inverse of toImageFormat, where only JPG_PNG changes spelling. DEFAULT is passed through as
  // its own core constant, so the core decides which format it stands for.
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

  // All eight tile formats have identical names on both sides, so this method and
  // toCoreTileImageFormat are mirror tables. A constant added to one table and not the other
  // breaks round trips.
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

  // Mirror of toTileImageFormat. LERC and MIXED are valid public choices and pass straight
  // through.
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

  // Public names gain underscores, for example ON_INTERACTION_NO_CACHE corresponds to core
  // ONINTERACTIONNOCACHE. This direction throws on an unknown mode, while toFeatureRequestMode
  // further down reports the value and returns null.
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

  // IDS_ONLY becomes IDSONLY and LOAD_ALL becomes LOADALL, while MINIMUM is unchanged. Any other
  // value, including null at the switch, fails.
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

  // Chooses the public renderer class from the core renderer's own type tag, then casts to the
  // matching Core subclass. A null renderer returns null.
  public static Renderer toRenderer(CoreRenderer coreRenderer){
    if (coreRenderer ==  null)
      return null;
    // Five renderer kinds are wrapped. Any other tag throws with the bare message "Not
    // implemented", which does not include the tag.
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

  // The result starts as null and is overwritten only on a match, so an unknown rotation type is
  // reported through reportFromCore and then returned as null. A null argument is not checked
  // here.
  public static RotationType toRotationType(CoreRotationType coreRotationType) {
    RotationType rotationType = null;
    switch (coreRotationType){
      case ARITHMETIC: rotationType = RotationType.ARITHMETIC; break;
      case GEOGRAPHIC: rotationType = RotationType.GEOGRAPHIC; break;
      default: ConversionErrorReporter.reportFromCore(RotationType.class, coreRotationType); break;
    }
    return rotationType;
  }

  // Null returns null. ARITHMETIC and GEOGRAPHIC map by name, and anything else is reported
  // through reportToCore before the method returns null.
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

  // Core names fuse the words, for example STANDARDDEVIATION becomes STANDARD_DEVIATION and
  // GEOMETRICALINTERVAL becomes GEOMETRICAL_INTERVAL, while MANUAL and QUANTILE keep their names.
  // There is no null check.
  public static ClassBreaksRenderer.RendererClassificationMethod toClassificationMethod(CoreClassificationMethod coreMethod) {
    ClassBreaksRenderer.RendererClassificationMethod method;
    switch (coreMethod) {
      case DEFINEDINTERVAL:
        method = ClassBreaksRenderer.RendererClassificationMethod.DEFINED_INTERVAL;
        break;
      case EQUALINTERVAL:
        method = ClassBreaksRenderer.RendererClassificationMethod.EQUAL_INTERVAL;
        break;
      case GEOMETRICALINTERVAL:
        method = ClassBreaksRenderer.RendererClassificationMethod.GEOMETRICAL_INTERVAL;
        break;
      case NATURALBREAKS:
        method = ClassBreaksRenderer.RendererClassificationMethod.NATURAL_BREAKS;
        break;
      case QUANTILE:
        method = ClassBreaksRenderer.RendererClassificationMethod.QUANTILE;
        break;
      case STANDARDDEVIATION:
        method = ClassBreaksRenderer.RendererClassificationMethod.STANDARD_DEVIATION;
        break;
      case MANUAL:
        method = ClassBreaksRenderer.RendererClassificationMethod.MANUAL;
        break;
      default:
        // An unmapped core method is reported through reportUnmappedCoreValue, and the explicit
        // null assignment makes null the result if the report returns.
        ConversionErrorReporter.reportUnmappedCoreValue(ClassBreaksRenderer.RendererClassificationMethod.class, coreMethod);
        method = null;
        break;
    }

    return method;
  }

  // Unlike most converters here, this one rejects null up front with IllegalArgumentException and
  // the message "Parameter normalizationType must not be null", instead of failing at the switch.
  public static ClassBreaksRenderer.NormalizationType toNormalizationType(CoreNormalizationType coreType) {

    if (coreType == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "normalizationType"));
    }

    // The result starts as null so that the default branch, which only reports, leaves null as the
    // result.
    ClassBreaksRenderer.NormalizationType type = null;

    switch (coreType) {
      case BYFIELD:
        type = ClassBreaksRenderer.NormalizationType.BY_FIELD;
        break;
      case BYLOG:
        type = ClassBreaksRenderer.NormalizationType.BY_LOG;
        break;
      case BYPERCENTOFTOTAL:
        type = ClassBreaksRenderer.NormalizationType.BY_PERCENT_OF_TOTAL;
        break;
      case NONE:
        type = ClassBreaksRenderer.NormalizationType.NONE;
        break;
      default:
        ConversionErrorReporter.reportUnmappedCoreValue(ClassBreaksRenderer.NormalizationType.class, coreType);
    }

    return type;
  }

  // Mirror of toNormalizationType with the same null rule, where BY_PERCENT_OF_TOTAL becomes
  // BYPERCENTOFTOTAL. An unmapped public value is reported through reportUnmappedValue and yields
  // null.
  public static CoreNormalizationType toCoreNormalizationType(ClassBreaksRenderer.NormalizationType type) {

    if (type == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "normalizationType"));
    }

    CoreNormalizationType coreType = null;

    switch (type) {
      case BY_FIELD:
        coreType = CoreNormalizationType.BYFIELD;
        break;
      case BY_LOG:
        coreType = CoreNormalizationType.BYLOG;
        break;
      case BY_PERCENT_OF_TOTAL:
        coreType = CoreNormalizationType.BYPERCENTOFTOTAL;
        break;
      case NONE:
        coreType = CoreNormalizationType.NONE;
        break;
      default:
        ConversionErrorReporter.reportUnmappedValue(ClassBreaksRenderer.NormalizationType.class, type);
    }

    return coreType;
  }

  // Fifteen drawing tools map by meaning, and the core names fuse the words; for example,
  // AUTOCOMPLETEPOLYGON becomes AUTO_COMPLETE_POLYGON and UPARROW becomes UP_ARROW. Null returns
  // null, while an unknown tool throws.
  public static FeatureTemplate.DrawingTool toDrawingTool(CoreDrawingTool coreTool) {
    if (coreTool == null) {
      return null;
    }
    switch (coreTool) {
      case AUTOCOMPLETEPOLYGON:
        return FeatureTemplate.DrawingTool.AUTO_COMPLETE_POLYGON;
      case CIRCLE:
        return FeatureTemplate.DrawingTool.CIRCLE;
      case DOWNARROW:
        return FeatureTemplate.DrawingTool.DOWN_ARROW;
      case ELLIPSE:
        return FeatureTemplate.DrawingTool.ELLIPSE;
      case FREEHAND:
        return FeatureTemplate.DrawingTool.FREEHAND;
      case LEFTARROW:
        return FeatureTemplate.DrawingTool.LEFT_ARROW;
      case LINE:
        return FeatureTemplate.DrawingTool.LINE;
      case NONE:
        return FeatureTemplate.DrawingTool.NONE;
      case POINT:
        return FeatureTemplate.DrawingTool.POINT;
      case POLYGON:
        return FeatureTemplate.DrawingTool.POLYGON;
      case RECTANGLE:
        return FeatureTemplate.DrawingTool.RECTANGLE;
      case RIGHTARROW:
        return FeatureTemplate.DrawingTool.RIGHT_ARROW;
      case TEXT:
        return FeatureTemplate.DrawingTool.TEXT;
      case TRIANGLE:
        return FeatureTemplate.DrawingTool.TRIANGLE;
      case UPARROW:
        return FeatureTemplate.DrawingTool.UP_ARROW;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreDrawingTool " + coreTool + " to DrawingTool not supported.");
    }
  }

  // Null throws IllegalArgumentException with angleAlignment named in the message. MAP and SCREEN
  // map across, and any other value is reported through reportUnmappedCoreValue, leaving null as
  // the result.
  public static MarkerSymbol.AngleAlignment toAngleAlignment(CoreAngleAlignment coreAlignment) {

    if (coreAlignment == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "angleAlignment"));
    }

    MarkerSymbol.AngleAlignment alignment = null;

    switch (coreAlignment) {
      case MAP:
        alignment = MarkerSymbol.AngleAlignment.MAP;
        break;
      case SCREEN:
        alignment = MarkerSymbol.AngleAlignment.SCREEN;
        break;
      default:
        ConversionErrorReporter.reportUnmappedCoreValue(MarkerSymbol.AngleAlignment.class, coreAlignment);
    }

    return alignment;
  }

  // Inverse of toAngleAlignment, with the same IllegalArgumentException for null. An unlisted
  // public constant is reported through reportUnmappedValue and yields null.
  public static CoreAngleAlignment toCoreAngleAlignment(MarkerSymbol.AngleAlignment alignment) {

    if (alignment == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "angleAlignment"));
    }

    CoreAngleAlignment coreAlignment = null;

    switch (alignment) {
      case MAP:
        coreAlignment = CoreAngleAlignment.MAP;
        break;
      case SCREEN:
        coreAlignment = CoreAngleAlignment.SCREEN;
        break;
      default:
        ConversionErrorReporter.reportUnmappedValue(MarkerSymbol.AngleAlignment.class, alignment);
    }

    return coreAlignment;
  }

  // The table holds only NONE and ARROW, so any other core marker style throws, and so does a null
  // argument.
  public static SimpleLineSymbol.MarkerStyle toLineMarkerStyle(CoreSimpleLineSymbolMarkerStyle coreStyle) {

    switch (coreStyle) {
      case NONE:
        return SimpleLineSymbol.MarkerStyle.NONE;
      case ARROW:
        return SimpleLineSymbol.MarkerStyle.ARROW;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSimpleLineSymbolMarkerStyle " + coreStyle + " to SimpleLineSymbol.MarkerStyle not supported.");
    }
  }

  // Inverse of toLineMarkerStyle over the same two constants.
  public static CoreSimpleLineSymbolMarkerStyle toCoreLineMarkerStyle(SimpleLineSymbol.MarkerStyle style) {

    switch (style) {
      case NONE:
        return CoreSimpleLineSymbolMarkerStyle.NONE;
      case ARROW:
        return CoreSimpleLineSymbolMarkerStyle.ARROW;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SimpleLineSymbol.MarkerStyle " + style + " to CoreSimpleLineSymbolMarkerStyle not supported.");
    }
  }

  // BEGINANDEND becomes BEGIN_AND_END, while BEGIN and END keep their names. Unknown values throw.
  public static SimpleLineSymbol.MarkerPlacement toLineMarkerPlacement(CoreSimpleLineSymbolMarkerPlacement corePlacement) {

    switch (corePlacement) {
      case BEGIN:
        return SimpleLineSymbol.MarkerPlacement.BEGIN;
      case END:
        return SimpleLineSymbol.MarkerPlacement.END;
      case BEGINANDEND:
        return SimpleLineSymbol.MarkerPlacement.BEGIN_AND_END;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSimpleLineSymbolMarkerPlacement " + corePlacement + " to SimpleLineSymbol.MarkerPlacement not supported.");
    }
  }

  // Inverse of toLineMarkerPlacement, where BEGIN_AND_END becomes BEGINANDEND.
  public static CoreSimpleLineSymbolMarkerPlacement toCoreLineMarkerPlacement(SimpleLineSymbol.MarkerPlacement placement) {

    switch (placement) {
      case BEGIN:
        return CoreSimpleLineSymbolMarkerPlacement.BEGIN;
      case END:
        return CoreSimpleLineSymbolMarkerPlacement.END;
      case BEGIN_AND_END:
        return CoreSimpleLineSymbolMarkerPlacement.BEGINANDEND;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SimpleLineSymbol.MarkerPlacement " + placement + " to CoreSimpleLineSymbolMarkerPlacement not supported.");
    }
  }

  // Null is rejected with IllegalArgumentException, with sortOrder named in the message.
  // toCoreSortOrder further down has no such check.
  public static QueryParameters.SortOrder toSortOrder(CoreSortOrder coreSortOrder) {
    if (coreSortOrder == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "sortOrder"));
    }

    switch (coreSortOrder) {
      case ASCENDING:
        return QueryParameters.SortOrder.ASCENDING;
      case DESCENDING:
        return QueryParameters.SortOrder.DESCENDING;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSortOrder " + coreSortOrder + " to SortOrder not supported.");
    }
  }

  // Six marker shapes map by identical names. Null is rejected with IllegalArgumentException, with
  // style named in the message.
  public static SimpleMarkerSymbol.Style toSimpleMarkerStyle(CoreSimpleMarkerSymbolStyle coreStyle) {
    if (coreStyle == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "style"));
    }

    switch (coreStyle) {
      case CIRCLE:
        return SimpleMarkerSymbol.Style.CIRCLE;
      case CROSS:
        return SimpleMarkerSymbol.Style.CROSS;
      case DIAMOND:
        return SimpleMarkerSymbol.Style.DIAMOND;
      case SQUARE:
        return SimpleMarkerSymbol.Style.SQUARE;
      case TRIANGLE:
        return SimpleMarkerSymbol.Style.TRIANGLE;
      case X:
        return SimpleMarkerSymbol.Style.X;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSimpleMarkerSymbolStyle " + coreStyle + " to SimpleMarkerSymbol.Style not supported.");
    }
  }

  // Inverse of toSimpleMarkerStyle, with the same null rule.
  public static CoreSimpleMarkerSymbolStyle toCoreSimpleMarkerStyle(SimpleMarkerSymbol.Style style) {

    if (style == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "style"));
    }

    switch (style) {
      case CIRCLE:
        return CoreSimpleMarkerSymbolStyle.CIRCLE;
      case CROSS:
        return CoreSimpleMarkerSymbolStyle.CROSS;
      case DIAMOND:
        return CoreSimpleMarkerSymbolStyle.DIAMOND;
      case SQUARE:
        return CoreSimpleMarkerSymbolStyle.SQUARE;
      case TRIANGLE:
        return CoreSimpleMarkerSymbolStyle.TRIANGLE;
      case X:
        return CoreSimpleMarkerSymbolStyle.X;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SimpleMarkerSymbol.Style " + style + " to CoreSimpleMarkerSymbolStyle not supported.");
    }
  }

  // NULL here is a line style constant, which is not the same as a null reference: the constant
  // converts normally, while a null argument throws IllegalArgumentException. DASHDOT becomes
  // DASH_DOT and DASHDOTDOT becomes DASH_DOT_DOT.
  public static SimpleLineSymbol.Style toSimpleLineStyle(CoreSimpleLineSymbolStyle coreStyle) {
    if (coreStyle == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "style"));
    }

    switch (coreStyle) {
      case DASH:
        return SimpleLineSymbol.Style.DASH;
      case DASHDOT:
        return SimpleLineSymbol.Style.DASH_DOT;
      case DASHDOTDOT:
        return SimpleLineSymbol.Style.DASH_DOT_DOT;
      case DOT:
        return SimpleLineSymbol.Style.DOT;
      case NULL:
        return SimpleLineSymbol.Style.NULL;
      case SOLID:
        return SimpleLineSymbol.Style.SOLID;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSimpleLineSymbolStyle " + coreStyle + " to SimpleLineSymbol.Style not supported.");
    }
  }

  // Inverse of toSimpleLineStyle, where Style.NULL maps to the core NULL constant rather than to a
  // null result.
  public static CoreSimpleLineSymbolStyle toCoreSimpleLineStyle(SimpleLineSymbol.Style style) {

    if (style == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "style"));
    }

    switch (style) {
      case DASH:
        return CoreSimpleLineSymbolStyle.DASH;
      case DASH_DOT:
        return CoreSimpleLineSymbolStyle.DASHDOT;
      case DASH_DOT_DOT:
        return CoreSimpleLineSymbolStyle.DASHDOTDOT;
      case DOT:
        return CoreSimpleLineSymbolStyle.DOT;
      case NULL:
        return CoreSimpleLineSymbolStyle.NULL;
      case SOLID:
        return CoreSimpleLineSymbolStyle.SOLID;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SimpleLineSymbol.Style " + style + " to CoreSimpleLineSymbolStyle not supported.");
    }
  }

  // Eight fill styles, where the diagonal ones gain underscores, for example BACKWARDDIAGONAL
  // becomes BACKWARD_DIAGONAL. NULL is a constant and converts, while a null reference throws
  // IllegalArgumentException.
  public static SimpleFillSymbol.Style toSimpleFillStyle(CoreSimpleFillSymbolStyle coreStyle) {
    if (coreStyle == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "style"));
    }

    switch (coreStyle) {
      case BACKWARDDIAGONAL:
        return SimpleFillSymbol.Style.BACKWARD_DIAGONAL;
      case CROSS:
        return SimpleFillSymbol.Style.CROSS;
      case DIAGONALCROSS:
        return SimpleFillSymbol.Style.DIAGONAL_CROSS;
      case FORWARDDIAGONAL:
        return SimpleFillSymbol.Style.FORWARD_DIAGONAL;
      case HORIZONTAL:
        return SimpleFillSymbol.Style.HORIZONTAL;
      case NULL:
        return SimpleFillSymbol.Style.NULL;
      case SOLID:
        return SimpleFillSymbol.Style.SOLID;
      case VERTICAL:
        return SimpleFillSymbol.Style.VERTICAL;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSimpleFillSymbolStyle " + coreStyle + " to SimpleFillSymbol.Style not supported.");
    }
  }

  // Inverse of toSimpleFillStyle over the same eight styles.
  public static CoreSimpleFillSymbolStyle toCoreSimpleFillStyle(SimpleFillSymbol.Style style) {
    if (style == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "style"));
    }

    switch (style) {
      case BACKWARD_DIAGONAL:
        return CoreSimpleFillSymbolStyle.BACKWARDDIAGONAL;
      case CROSS:
        return CoreSimpleFillSymbolStyle.CROSS;
      case DIAGONAL_CROSS:
        return CoreSimpleFillSymbolStyle.DIAGONALCROSS;
      case FORWARD_DIAGONAL:
        return CoreSimpleFillSymbolStyle.FORWARDDIAGONAL;
      case HORIZONTAL:
        return CoreSimpleFillSymbolStyle.HORIZONTAL;
      case NULL:
        return CoreSimpleFillSymbolStyle.NULL;
      case SOLID:
        return CoreSimpleFillSymbolStyle.SOLID;
      case VERTICAL:
        return CoreSimpleFillSymbolStyle.VERTICAL;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SimpleFillSymbol.Style " + style + " to CoreSimpleFillSymbolStyle not supported.");
    }
  }

  // Null throws IllegalArgumentException with hAlign named in the message. CENTER, LEFT and RIGHT
  // map by name, and any other core value is reported through reportUnmappedCoreValue and returns
  // null.
  public static TextSymbol.HorizontalAlignment toHorizontalAlignment(CoreHorizontalAlignment coreAlignment) {
    if (coreAlignment == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "hAlign"));
    }

    TextSymbol.HorizontalAlignment align = null;

    switch (coreAlignment) {
      case CENTER:
        align = TextSymbol.HorizontalAlignment.CENTER;
        break;
      case LEFT:
        align = TextSymbol.HorizontalAlignment.LEFT;
        break;
      case RIGHT:
        align = TextSymbol.HorizontalAlignment.RIGHT;
        break;
      default:
        ConversionErrorReporter.reportUnmappedCoreValue(TextSymbol.HorizontalAlignment.class, coreAlignment);
    }

    return align;
  }

  // Mirror of toHorizontalAlignment, which reports an unknown public value through
  // reportUnmappedValue.
  public static CoreHorizontalAlignment toCoreHorizontalAlignment(TextSymbol.HorizontalAlignment alignment) {
    if (alignment == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "hAlign"));
    }

    CoreHorizontalAlignment align = null;

    switch (alignment) {
      case CENTER:
        align = CoreHorizontalAlignment.CENTER;
        break;
      case LEFT:
        align = CoreHorizontalAlignment.LEFT;
        break;
      case RIGHT:
        align = CoreHorizontalAlignment.RIGHT;
        break;
      default:
        ConversionErrorReporter.reportUnmappedValue(TextSymbol.HorizontalAlignment.class, alignment);
    }

    return align;
  }

  // Same pattern as the horizontal case, over BOTTOM, MIDDLE and TOP, with vAlign named in the
  // null message.
  public static TextSymbol.VerticalAlignment toVerticalAlignment(CoreVerticalAlignment coreAlignment) {

    if (coreAlignment == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "vAlign"));
    }

    TextSymbol.VerticalAlignment align = null;

    switch (coreAlignment) {
      case BOTTOM:
        align = TextSymbol.VerticalAlignment.BOTTOM;
        break;
      case MIDDLE:
        align = TextSymbol.VerticalAlignment.MIDDLE;
        break;
      case TOP:
        align = TextSymbol.VerticalAlignment.TOP;
        break;
      default:
        ConversionErrorReporter.reportUnmappedCoreValue(TextSymbol.VerticalAlignment.class, coreAlignment);
    }

    return align;
  }

  // Mirror of toVerticalAlignment, with the same null rule and the same null result for an
  // unlisted constant.
  public static CoreVerticalAlignment toCoreVerticalAlignment(TextSymbol.VerticalAlignment alignment) {

    if (alignment == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "vAlign"));
    }

    CoreVerticalAlignment align = null;

    switch (alignment) {
      case BOTTOM:
        align = CoreVerticalAlignment.BOTTOM;
        break;
      case MIDDLE:
        align = CoreVerticalAlignment.MIDDLE;
        break;
      case TOP:
        align = CoreVerticalAlignment.TOP;
        break;
      default:
        ConversionErrorReporter.reportUnmappedValue(TextSymbol.VerticalAlignment.class, alignment);
    }

    return align;
  }

  // LINETHROUGH becomes LINE_THROUGH, while NONE and UNDERLINE keep their names. Null throws
  // IllegalArgumentException with fontDecoration named, and an unknown value is reported and
  // yields null.
  public static TextSymbol.FontDecoration toFontDecoration(CoreFontDecoration coreDecoration) {
    if (coreDecoration == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "fontDecoration"));
    }

    TextSymbol.FontDecoration fontDecoration = null;

    switch (coreDecoration) {
      case LINETHROUGH:
        fontDecoration = TextSymbol.FontDecoration.LINE_THROUGH;
        break;
      case NONE:
        fontDecoration = TextSymbol.FontDecoration.NONE;
        break;
      case UNDERLINE:
        fontDecoration = TextSymbol.FontDecoration.UNDERLINE;
        break;
      default:
        ConversionErrorReporter.reportUnmappedCoreValue(TextSymbol.FontDecoration.class, coreDecoration);
    }

    return fontDecoration;
  }

  // Mirror of toFontDecoration, where LINE_THROUGH becomes LINETHROUGH.
  public static CoreFontDecoration toCoreFontDecoration(TextSymbol.FontDecoration fontDecoration) {

    if (fontDecoration == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "fontDecoration"));
    }

    CoreFontDecoration decoration = null;

    switch (fontDecoration) {
      case LINE_THROUGH:
        decoration = CoreFontDecoration.LINETHROUGH;
        break;
      case NONE:
        decoration = CoreFontDecoration.NONE;
        break;
      case UNDERLINE:
        decoration = CoreFontDecoration.UNDERLINE;
        break;
      default:
        ConversionErrorReporter.reportUnmappedValue(TextSymbol.FontDecoration.class, fontDecoration);
    }

    return decoration;
  }

  // ITALIC, NORMAL and OBLIQUE map by name. Null throws IllegalArgumentException with fontStyle
  // named, and an unknown value is reported and yields null.
  public static TextSymbol.FontStyle toFontStyle(CoreFontStyle coreStyle) {

    if (coreStyle == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "fontStyle"));
    }

    TextSymbol.FontStyle style = null;

    switch (coreStyle) {
      case ITALIC:
        style = TextSymbol.FontStyle.ITALIC;
        break;
      case NORMAL:
        style = TextSymbol.FontStyle.NORMAL;
        break;
      case OBLIQUE:
        style = TextSymbol.FontStyle.OBLIQUE;
        break;
      default:
        ConversionErrorReporter.reportUnmappedCoreValue(TextSymbol.FontStyle.class, coreStyle);
    }

    return style;
  }

  // Mirror of toFontStyle over the same three styles.
  public static CoreFontStyle toCoreFontStyle(TextSymbol.FontStyle fontStyle) {

    if (fontStyle == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "fontStyle"));
    }

    CoreFontStyle style = null;

    switch (fontStyle) {
      case ITALIC:
        style = CoreFontStyle.ITALIC;
        break;
      case NORMAL:
        style = CoreFontStyle.NORMAL;
        break;
      case OBLIQUE:
        style = CoreFontStyle.OBLIQUE;
        break;
      default:
        ConversionErrorReporter.reportUnmappedValue(TextSymbol.FontStyle.class, fontStyle);
    }

    return style;
  }

  // Fourteen field types map by identical names, UNKNOWN included. There is no null check, and an
  // unlisted type throws.
  public static Field.Type toFieldType(CoreFieldType coreType) {

    switch (coreType) {
      case BLOB:
        return Field.Type.BLOB;
      case DATE:
        return Field.Type.DATE;
      case FLOAT:
        return Field.Type.FLOAT;
      case DOUBLE:
        return Field.Type.DOUBLE;
      case GEOMETRY:
        return Field.Type.GEOMETRY;
      case GLOBALID:
        return Field.Type.GLOBALID;
      case GUID:
        return Field.Type.GUID;
      case SHORT:
        return Field.Type.SHORT;
      case INTEGER:
        return Field.Type.INTEGER;
      case OID:
        return Field.Type.OID;
      case RASTER:
        return Field.Type.RASTER;
      case TEXT:
        return Field.Type.TEXT;
      case XML:
        return Field.Type.XML;
      case UNKNOWN:
        return Field.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
                "Conversion from CoreFieldType " + coreType + " to Field.Type not supported.");
    }
  }

  /**
   * Converts a CoreFontWeight instance to a TextSymbol.FontWeight.
   *
   * @param fontWeight the CoreFontWeight instance
   * @return the result of the conversion
   */
  public static TextSymbol.FontWeight toFontWeight(CoreFontWeight fontWeight) {
    // Null is rejected with IllegalArgumentException, with fontWeight named, before the switch
    // runs.
    if (fontWeight == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "fontWeight"));
    }
    switch (fontWeight) {
      case BOLD:
        return TextSymbol.FontWeight.BOLD;
      case NORMAL:
        return TextSymbol.FontWeight.NORMAL;
      default:
        // An unknown core weight is reported through reportUnhandledCoreValue, and then null is
        // returned instead of an exception.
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
    // Same null rule as toFontWeight. BOLD and NORMAL are the only weights that map.
    if (fontWeight == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "fontWeight"));
    }
    switch (fontWeight) {
      case BOLD:
        return CoreFontWeight.BOLD;
      case NORMAL:
        return CoreFontWeight.NORMAL;
      default:
        // An unknown public weight is reported through reportUnhandledValue and yields null.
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
    // Null passes through as null.
    if (geometry == null) {
      return null;
    }
    // The core geometry's own type tag chooses the wrapper, and the cast to the matching Core
    // subclass relies on that tag agreeing with the object's class. For example, a core object
    // tagged POLYGON is cast to CorePolygon and wrapped by Polygon.createFromInternal. Any other
    // tag throws "Not implemented".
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
    // Null passes through as null.
    if (geometryBuilder == null) {
      return null;
    }
    // Each of the five builder kinds gets its own wrapper. Unlike toGeometry, an unknown kind is
    // reported through reportUnhandledCoreValue and yields null instead of throwing.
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
    // Null passes through as null.
    if (unit == null) {
      return null;
    }
    // LINEAR, ANGULAR and AREA choose LinearUnit, AngularUnit or AreaUnit respectively, each with
    // its Core subclass cast. Any other unit type throws.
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
    // Null passes through as null.
    if (segment == null) {
      return null;
    }
    // Only line segments have a wrapper, so any other segment type throws "Not implemented".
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
    // Delegates straight to Viewpoint.createFromInternal, with no null check of its own.
    return Viewpoint.createFromInternal(viewpoint);
  }

  /**
   * Converts a CoreCamera instance to a Camera.
   *
   * @param camera the CoreCamera instance
   * @return the result of the conversion
   */
  public static Camera toCamera(CoreCamera camera) {
    // Delegates straight to Camera.createFromInternal, with no null check of its own.
    return Camera.createFromInternal(camera);
  }

  /**
   * Converts a CoreLayer instance to a Layer.
   *
   * @param layer the CoreLayer instance
   * @return the result of the conversion
   */
  public static Layer toLayer(CoreLayer layer) {
    // Null passes through as null.
    if (layer == null) {
      return null;
    }
    // Dispatches on the core layer type. IMAGE_TILED_LAYER and SERVICE_IMAGE_TILED_LAYER both go
    // through ImageTiledLayer.createFromInternal, each with its own Core cast, so the argument
    // type picks the overload. UNKNOWN gets UnknownLayer, and any tag not listed gets
    // UnsupportedLayer, so an unlisted layer type never throws in this method.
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
      case UNKNOWN:
        return UnknownLayer.createFromInternal((CoreUnknownLayer) layer);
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
    // Null passes through as null.
    if (sublayer == null) {
      return null;
    }
    // Map image and tiled sublayers are wrapped. Any other type throws, with the type named in the
    // message.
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
    // Null passes through as null.
    if (symbol == null) {
      return null;
    }
    // Thirteen symbol kinds have dedicated wrapper classes. PICTURE_3D and SIMPLE_FILL_3D both go
    // through the generic Symbol.createFromInternal rather than a class of their own. Any other
    // type throws, naming it.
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
    // Null passes through as null.
    if (domain == null) {
      return null;
    }
    // Coded value, inherited and range domains each have a wrapper with a Core cast. Other domain
    // types throw, naming the type.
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
    // Null passes through as null.
    if (feature == null) {
      return null;
    }
    // ARC_GIS_FEATURE produces an ArcGISFeature from the cast core object. A plain FEATURE goes to
    // Feature.createFromInternal without a cast. Other types throw.
    switch (feature.getFeatureType()) {
      case ARC_GIS_FEATURE:
        return ArcGISFeature.createFromInternal((CoreArcGISFeature) feature);
      case FEATURE:
        return Feature.createFromInternal(feature);
      default:
        throw new UnsupportedOperationException("Feature type not yet implemented: " + feature.getFeatureType());
    }
  }

  // A null table skips everything and returns null at the end. A non-null table of an unlisted
  // type leaves the switch, which has no default, and reaches the throw after it.
  public static FeatureTable toFeatureTable(CoreFeatureTable coreFeatureTable) {
    if (coreFeatureTable != null) {
      // Five table kinds are handled, each cast to its Core subclass and wrapped by the matching
      // public class.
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

      throw new UnsupportedOperationException("FeatureTable type not yet implemented: "
          + coreFeatureTable.getFeatureTableType());
    }
    return null;
  }

  // Reverse of toCoreFeatureRequestMode. An unknown core mode is reported through
  // reportUnsupportedConversion with both type names as strings, and yields null instead of
  // throwing.
  public static FeatureRequestMode toFeatureRequestMode(CoreFeatureRequestMode coreFeatureRequestMode) {
    FeatureRequestMode featureRequestMode;
    switch (coreFeatureRequestMode) {
      case UNDEFINED:
        featureRequestMode = FeatureRequestMode.UNDEFINED;
        break;
      case ONINTERACTIONCACHE:
        featureRequestMode = FeatureRequestMode.ON_INTERACTION_CACHE;
        break;
      case ONINTERACTIONNOCACHE:
        featureRequestMode = FeatureRequestMode.ON_INTERACTION_NO_CACHE;
        break;
      case MANUALCACHE:
        featureRequestMode = FeatureRequestMode.MANUAL_CACHE;
        break;
      default:
        featureRequestMode = null;
        ConversionErrorReporter.reportUnsupportedConversion("CoreFeatureRequestMode", coreFeatureRequestMode,
            "FeatureRequestMode");
    }
    return featureRequestMode;
  }

  // AUTO and SWAP keep their names, and NOSWAP becomes NO_SWAP. An unknown core value is reported
  // through reportUnsupportedFromCore and yields null.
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
      default:
        ConversionErrorReporter.reportUnsupportedFromCore(OgcAxisOrder.class, coreOgcAxisOrder);
        ret = null;
    }
    return ret;
  }

  // Inverse of toOgcAxisOrder, where NO_SWAP becomes NOSWAP. An unknown value is reported through
  // reportUnsupportedToCore and yields null.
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

  // Picks the core value type tag for a Java class. Matching uses exact class equality, so a
  // subclass does not match its parent; for example, ArcGISFeature.class is not Feature.class and
  // throws. Point, Polyline, Polygon, Envelope, Multipoint and Geometry all map to GEOMETRY.
  // Double gives FLOAT64, Integer gives INT32, and Object gives VARIANT.
  public static <T> CoreValueType toCoreValueType(Class<T> type) {
    // The NONE start value is always replaced, or else the final branch throws, so NONE is never
    // returned.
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
      // A class with no branch throws with its fully qualified name; for example, Long.class gives
      // "Not implemented java.lang.Long".
      throw new UnsupportedOperationException("Not implemented " + type.getName());
    }

    return coreValueType;
  }

  public static CoreDictionaryMap<String, ?> toDictionaryMap(CoreDictionary coreDictionary) {
    // Null passes through as null.
    if (coreDictionary == null) {
      return null;
    }

    CoreValueType coreKeyValueType = coreDictionary.getKeyType();
    // Only string-keyed dictionaries are supported. Any other key type throws, with the key type
    // in the message.
    if (coreKeyValueType != CoreValueType.STRING) {
      throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, key of type "
          + coreKeyValueType);
    }

    CoreValueType coreValueType = coreDictionary.getValueType();
    // STRING values produce a map typed with String values, and VARIANT values produce one typed
    // with Object values. Any other value type throws.
    if (coreValueType == CoreValueType.STRING) {
      return new CoreDictionaryMap<String, String>(coreDictionary);
    } else if (coreValueType == CoreValueType.VARIANT) {
      return new CoreDictionaryMap<String, Object>(coreDictionary);
    } else {
      throw new UnsupportedOperationException("Not implemented, in DictionaryImpl, value of type "
          + coreValueType);
    }
  }

  // IN_PROGRESS and COMPLETED map by name, and any other core status throws.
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

  // There is no null check here, unlike toSortOrder. ASCENDING and DESCENDING map by name, and
  // others throw.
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

  // ENABLE_WHEN_SUPPORTED becomes ENABLEDWHENSUPPORTED; note the extra D in the core name.
  // DISABLED is unchanged, and others throw.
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

  // Inverse of toCoreWrapAroundMode, where ENABLEDWHENSUPPORTED becomes ENABLE_WHEN_SUPPORTED.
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
    // Each of the five bits is tested on its own, so several statuses can hold at once. For
    // example, mask 0x0A has 0x8 and 0x2 set and gives LOADING and NOT_VISIBLE. Bits outside 0x1F
    // are ignored.
    List<LayerViewStatus> layerViewStatuses = new ArrayList<>();
    // Bit 0x1 gives ACTIVE.
    if ((mask & 0x1) == 0x1) {
      layerViewStatuses.add(LayerViewStatus.ACTIVE);
    }
    // Bit 0x10 gives ERROR. The tests run in this order, but the returned EnumSet iterates in the
    // enum's declaration order, so the order of the tests does not change the result.
    if ((mask & 0x10) == 0x10) {
      layerViewStatuses.add(LayerViewStatus.ERROR);
    }
    // Bit 0x8 gives LOADING.
    if ((mask & 0x8) == 0x8) {
      layerViewStatuses.add(LayerViewStatus.LOADING);
    }
    // Bit 0x2 gives NOT_VISIBLE.
    if ((mask & 0x2) == 0x2) {
      layerViewStatuses.add(LayerViewStatus.NOT_VISIBLE);
    }
    // Bit 0x4 gives OUT_OF_SCALE.
    if ((mask & 0x4) == 0x4) {
      layerViewStatuses.add(LayerViewStatus.OUT_OF_SCALE);
    }
    // EnumSet.copyOf on a plain list throws IllegalArgumentException when the list is empty. So a
    // mask with none of the five known bits set, such as 0 or 0x20, gets an empty set built
    // directly instead.
    return layerViewStatuses.isEmpty() ? EnumSet.noneOf(LayerViewStatus.class) : EnumSet.copyOf(layerViewStatuses);
  }

  // ORs the flag of each option into one int. For example, {AS_LINE, NORMAL} gives 2 | 8 = 10. An
  // empty set gives 0, and so does a set holding only NEAREST_COORDINATE, whose flag is 0, so the
  // two produce the same result. A null set throws NullPointerException from the for-each loop.
  public static int toExtendOptionsFlags(EnumSet<ExtendOptions> geometryExtendOptions) {
    int mask = 0;
    for (ExtendOptions extendOption : geometryExtendOptions) {
      mask |= toExtendOptionFlag(extendOption);
    }
    return mask;
  }

  // Maps a single extend option to its core bit flag.
  public static int toExtendOptionFlag(ExtendOptions geometryExtendOptions) {
    // Each option gets its own power of two except NEAREST_COORDINATE, which is 0: RELATIONSHIP is
    // 1, AS_LINE 2, AS_RING 4, NORMAL 8 and NEXT_VERTEX 16. Because the values are distinct bits,
    // ORing several options never produces another option's flag.
    int flag;
    switch (geometryExtendOptions) {
      case NEAREST_COORDINATE:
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

  // BOUNDINGGEOMETRY and CENTERANDSCALE become BOUNDING_GEOMETRY and CENTER_AND_SCALE. Others
  // throw.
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

  // Inverse of toViewpointType over the same two types.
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

  public static SpatialRelationship toSpatialRelationship(CoreSpatialRelationship coreSpatialRelationship) {
    // Null returns null before the switch runs.
    if (coreSpatialRelationship == null) {
      return null;
    }

    // Twelve relationships map by name. ENVELOPEINTERSECTS becomes ENVELOPE_INTERSECTS and
    // INDEXINTERSECTS becomes INDEX_INTERSECTS, and any other value throws.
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

  public static CoreSpatialRelationship toCoreSpatialRelationship(SpatialRelationship spatialRelationship) {
    // Null returns null, as in toSpatialRelationship.
    if (spatialRelationship == null) {
      return null;
    }

    // Inverse of toSpatialRelationship over the same twelve constants.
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

  public static CoreGeometryOffsetType toCoreGeometryOffsetType(GeometryOffsetType jniGeometryOffsetType) {
    CoreGeometryOffsetType coreGeometryOffsetType = null;
    // Null returns the result early while it is still null.
    if (jniGeometryOffsetType == null) {
      return coreGeometryOffsetType;
    }
    // The four offset types keep their names. An unknown type is reported through
    // reportUnsupportedToCore and yields null.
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

  // Inverse of toGeometryType, UNKNOWN included, with no null check.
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

  // DYNAMIC and STATIC map by name, and others throw. A method with the same name further down
  // converts FeatureLayer.RenderingMode, so the argument type picks the overload.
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

  // Inverse of toCoreFeatureRenderingMode for graphics overlays. The toRenderingMode overload
  // further down handles feature layers.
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

  // ADD, NEW and SUBTRACT map by name, and any other mode throws.
  public static CoreSelectionMode toCoreSelectionMode(FeatureLayer.SelectionMode selectionMode) {
    switch (selectionMode) {
      case ADD:
        return CoreSelectionMode.ADD;
      case NEW:
        return CoreSelectionMode.NEW;
      case SUBTRACT:
        return CoreSelectionMode.SUBTRACT;
      default:
        throw new UnsupportedOperationException(
            "Conversion from selectionMode " + selectionMode + " to CoreSelectionMode not supported.");
    }

  }

  // ADD, DELETE, UPDATE and UNKNOWN map by name, and others throw.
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

  // Delegates to LocatorInfo.createFromInternal, with no null check of its own.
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
    // A null job skips the switch and returns null.
    if (coreJob != null) {
      // Eight job kinds are handled, each cast to its Core subclass and wrapped. An unknown kind
      // is reported through report and then falls out of the switch to the shared return null.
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
          ConversionErrorReporter.report(Job.class, coreJob);
      }
    }
    return null;
  }

  public static Job.Status toJobStatus(CoreJobStatus coreJobStatus) {
    // Null is checked through ArgumentChecks.checkNotNull, with coreJobStatus as the name, before
    // the switch runs.
    ArgumentChecks.checkNotNull(coreJobStatus, "coreJobStatus");
    // Five statuses map by name, and others throw.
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

  public static CoreAttachmentSyncDirection toCoreAttachmentSyncDirection(GenerateGeodatabaseParameters.AttachmentSyncDirection coreAttachmentSyncDirection) {
    // BIDIRECTIONAL, UPLOAD and NONE map by name. This enum has no DOWNLOAD, unlike the sync
    // direction converters below, and other values throw.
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

  public static GenerateGeodatabaseParameters.AttachmentSyncDirection toAttachmentSyncDirection(CoreAttachmentSyncDirection coreAttachmentSyncDirection) {
    // Inverse of toCoreAttachmentSyncDirection over the same three values.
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
    // USE_FILTER becomes USEFILTER, while ALL and NONE are unchanged. Others throw.
    switch (queryOption) {
      case ALL:
        return CoreGenerateLayerQueryOption.ALL;
      case NONE:
        return CoreGenerateLayerQueryOption.NONE;
      case USE_FILTER:
        return CoreGenerateLayerQueryOption.USEFILTER;
      default:
        throw new UnsupportedOperationException(
            "Conversion from GenerateLayerOption.Query " + queryOption + " to CoreGenerateLayerOption not supported.");
    }
  }

  public static GenerateLayerOption.QueryOption toGenerateLayerQueryOption(CoreGenerateLayerQueryOption coreQueryOption) {
    // Inverse of toCoreGenerateLayerQueryOption, where USEFILTER becomes USE_FILTER.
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

  public static CoreSyncDirection toCoreSyncDirection(SyncGeodatabaseParameters.SyncDirection direction) {
    // All four directions, DOWNLOAD included, map by name, and others throw.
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
    // Inverse of toCoreSyncDirection over the same four directions.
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

  public static LicenseStatus toLicenseStatus(CoreLicenseStatus coreLicenseStatus) {
    // EXPIRED, INVALID, LOGIN_REQUIRED and VALID map by name, and others throw.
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

  public static LicenseLevel toLicenseLevel(CoreLicenseLevel coreLicenseLevel) {
    // LITE, BASIC, DEVELOPER, STANDARD and ADVANCED map by name, and others throw.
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
    // Three license types map by name. An unknown type is reported through report and yields null,
    // whereas toLicenseStatus and toLicenseLevel throw instead.
    switch (coreLicenseType) {
      case DEVELOPER:
        return LicenseType.DEVELOPER;
      case NAMED_USER:
        return LicenseType.NAMED_USER;
      case LICENSE_KEY:
        return LicenseType.LICENSE_KEY;
      default:
        ConversionErrorReporter.report(LicenseType.class, coreLicenseType);
        return null;
    }
  }

  public static ExpirationType toExpirationType(CoreExpirationType coreExpirationType) {
    // Two expiration types map by name. Unknown values are reported and yield null.
    switch (coreExpirationType) {
      case ALLOW_EXPIRED_ACCESS:
        return ExpirationType.ALLOW_EXPIRED_ACCESS;
      case PREVENT_EXPIRED_ACCESS:
        return ExpirationType.PREVENT_EXPIRED_ACCESS;
      default:
        ConversionErrorReporter.report(ExpirationType.class, coreExpirationType);
        return null;
    }
  }

  @SuppressWarnings("Duplicates")
  public static CorePopupMediaType toCorePopupMediaType(PopupMedia.Type popupMediaType) {
    // The chart types fuse their words in the core, for example BAR_CHART becomes BARCHART, while
    // IMAGE and UNKNOWN are unchanged. Others throw.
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
      case UNKNOWN:
        return CorePopupMediaType.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
            "Conversion from popupMediaType " + popupMediaType + " to CorePopupMediaType not supported.");
    }
  }

  @SuppressWarnings("Duplicates")
  public static PopupMedia.Type toPopupMediaType(CorePopupMediaType corePopupMediaType) {
    // Inverse of toCorePopupMediaType over the same six types.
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

  @SuppressWarnings("Duplicates")
  public static CorePopupStringFieldOption toCorePopupStringFieldOption(PopupField.StringFieldOption stringFieldOption) {
    // SINGLE_LINE, MULTI_LINE and RICH_TEXT lose their underscores, and UNKNOWN stays as it is.
    // Others throw.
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
    // Inverse of toCorePopupStringFieldOption.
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

  public static CorePopupDateFormat toCorePopupDateFormat(PopupFieldFormat.DateFormat dateFormat) {
    // Seventeen date formats are handled, and each public name loses its underscores in the core;
    // for example, SHORT_DATE_LE_LONG_TIME_24 becomes SHORTDATELELONGTIME24. This table must stay
    // in step with toPopupDateFormat below.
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
    // Inverse of toCorePopupDateFormat over the same seventeen values.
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
    // Null skips the switch and returns null. BEST, FAST, FASTEST, NONE and NORMAL map by name,
    // and others throw.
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

  public static CoreBingMapsLayerStyle toCoreBingMapsLayerStyle(BingMapsLayer.Style bingMapsLayerStyle) {
    // AERIAL, HYBRID and ROAD map by name, and others throw.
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
    // Inverse of toCoreBingMapsLayerStyle over the same three styles.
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

/**
 * Converts runtime enums, dates, colours and items to and from their internal core counterparts.
 */
  public static RelationshipRole toRelationshipRole(CoreRelationshipRole coreRole) {
    // ORIGIN and DESTINATION map by name. Anything else is reported through
    // reportUnsupportedConversionTo and yields null.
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

  public static RelationshipCardinality toRelationshipCardinality(CoreRelationshipCardinality coreCardinality) {
    // Three cardinalities map by name. Unknown values are reported and yield null.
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

  public static RelationshipConstraintViolation toRelationshipConstraintViolation(CoreRelationshipConstraintViolation coreViolation) {
    // NONE, CARDINALITY and ORPHANED map by name. Unknown values are reported and yield null.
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

  public static TextAntiAliasingMode toTextAntiAliasingMode(CoreTextAntiAliasingMode coreMode) {
    // Because the result starts as NONE, a null core mode comes back as NONE rather than null,
    // unlike most converters here. NORMAL, NONE and FORCE map by name, and others throw.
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

  public static LabelingPlacement toLabelingPlacement(CoreLabelingPlacement corePlacement) {
    // Null gives null. All twenty-five placements have identical names in both enums, across the
    // line, point and polygon groups, and others throw.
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

  public static TimeUnit toTimeUnit(CoreTimeUnit coreUnit) {
    // Null gives null. Eleven units, UNKNOWN included, map by name, and others throw.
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

  public static CoreTimeUnit toCoreTimeUnit(TimeUnit unit) {
    // Inverse of toTimeUnit, but without its null check. An unknown unit is reported through
    // reportUnsupportedConversion and yields null, whereas toTimeUnit throws in that case.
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

  public static ServiceTimeInfo.TimeRelation toTimeRelation(CoreTimeRelation coreRelation) {
    // Null gives null. OVERLAPS, AFTER_START_OVERLAPS_END, OVERLAPS_START_WITHIN_END and UNKNOWN
    // map by name, and others throw.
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

  public static ServiceSourceType toServiceSourceType(CoreServiceType coreType) {
    // Null gives null. Feature, image and map services and UNKNOWN map by name, and others throw.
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

  public static CoreDateTime toCoreDateTime(Calendar calendar) {
    // Only the instant is passed on, as milliseconds from getTimeInMillis, so the Calendar's time
    // zone is not handed to the core. Null gives null.
    return calendar != null ? CoreDateTime.fromMillis(calendar.getTimeInMillis()) : null;
  }

  public static Calendar toCalendar(CoreDateTime time) {
    // Rebuilds a Calendar from the core value's milliseconds through CalendarUtils.fromMillis.
    // Null gives null.
    return time != null ? CalendarUtils.fromMillis(time.getMillis()) : null;
  }

  public static SyncModel toSyncModel(CoreSyncModel coreModel) {
    SyncModel model = null;
    // Null gives null. Core LAYER becomes PER_LAYER and GEODATABASE becomes PER_GEODATABASE, which
    // are the only renames; NONE is unchanged, and others throw.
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
    // Inverse of toSyncModel with the same null rule.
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

  public static CoreGeodeticCurveType toCoreGeodeticCurveType(GeodeticCurveType type) {
    // Null skips straight to return null. Five curve types map, for example SHAPE_PRESERVING
    // becomes SHAPEPRESERVING, and an unknown type is reported through
    // reportUnsupportedConversionFrom and also ends at the shared return null.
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

  public static ArcGISRuntimeException.ErrorDomain toErrorDomain(CoreErrorDomain coreDomain) {
    // The result starts as UNKNOWN, so null and any core domain other than the two named ones both
    // yield UNKNOWN. This method never returns null and never throws.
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
    // Null gives null. ABSOLUTE, DRAPED and RELATIVE map by name, and others throw.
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
    // Inverse of toSurfacePlacement with the same null rule.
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

  public static Renderer.SceneProperties.ExtrusionMode toExtrusionMode(CoreExtrusionMode coreMode) {
    // Null gives null. ABSOLUTEHEIGHT and BASEHEIGHT gain underscores, while MAXIMUM, MINIMUM and
    // NONE are unchanged. An unknown mode is reported and yields null.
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

  public static CoreExtrusionMode toCoreExtrusionMode(Renderer.SceneProperties.ExtrusionMode mode) {
    // Inverse of toExtrusionMode, which reports unknown values through
    // reportUnsupportedConversionFrom.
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

  public static LineOfSight.TargetVisibility toTargetVisibility(CoreLineOfSightTargetVisibility coreVisibility) {
    // UNKNOWN, OBSTRUCTED and VISIBLE map by name. Others are reported with string type names and
    // yield null.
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

  public static int toArgb(CoreColor color) {
    // Null is checked through ArgumentChecks.requireNonNull. Only the CoreRGBColor subclass is
    // handled, and any other CoreColor throws with its simple class name.
    ArgumentChecks.requireNonNull(color, "color");
    if (!(color instanceof CoreRGBColor)) {
      throw new UnsupportedOperationException("Cannot convert " + color.getClass().getSimpleName() + " to argb");
    }
    // the core value keeps red and blue in swapped byte positions
    int rgb = (int) ((CoreRGBColor) color).getColorValue();
    // Worked example: a core value of 0xFF2040C0 gives r = 0xC0, g = 0x4000 and b = 0x200000. The
    // return then packs 0xFF000000 | 0xC00000 | 0x4000 | 0x20 = 0xFFC04020, so the bytes at bits 0
    // to 7 and bits 16 to 23 swap places while alpha and green stay where they are.
    int r = (rgb & 0x000000FF);
    int g = (rgb & 0x0000FF00);
    int b = (rgb & 0x00FF0000);
    // rgb & 0xFF000000 keeps the alpha byte together with its sign bit, so a colour with a top
    // byte of 0xFF gives a negative int. b is at most 0xFF0000, so b >> 16 brings in no sign bits.
    return (rgb & 0xFF000000) | (r << 16) | g | (b >> 16);
  }

  public static LocalItem.Type toLocalItemType(CoreLocalItemType coreType) {
    LocalItem.Type type = null;
    // Five local item types, UNKNOWN included, map by name. An unknown type is reported, and the
    // null start value is left as the result.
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

  public static Item toItem(CoreItem item) {
    Item publicItem = null;
    // Null gives null. Portal and local items get their wrappers, and any other item type throws,
    // naming it.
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

  public static PortalItem.Access toPortalItemAccess(CorePortalItemAccess coreAccess) {
    if (coreAccess != null) {
      // Null values and reported unknown values both reach the final return null. Five access
      // levels map by name.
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

  public static CorePortalItemAccess toCorePortalItemAccess(PortalItem.Access access) {
    if (access != null) {
      // Inverse of toPortalItemAccess, which reports unknown values through
      // reportUnsupportedConversionFrom.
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

/**
 * Utility class for converting between internal enum and type values and their public API counterparts.
 */
  // PortalItemKind -> PortalItem.Type
  public static PortalItem.Type toPortalItemType(PortalItemKind corePortalItemType) {
    // PortalItemKind constants fuse the words of each PortalItem.Type name; for example,
    // ARCGISPROADDIN becomes ARCGIS_PRO_ADD_IN and VR360EXPERIENCE becomes VR_360_EXPERIENCE. Null
    // returns null, and an unlisted kind is reported through reportUnsupportedConversion and
    // yields null. The case list must be kept in step with toCorePortalItemType below.
    if(corePortalItemType == null) return null;
    switch(corePortalItemType) {
      case ARCGISPROADDIN:
        return PortalItem.Type.ARCGIS_PRO_ADD_IN;
      case ARCPADPACKAGE:
        return PortalItem.Type.ARCPAD_PACKAGE;
      case CADDRAWING:
        return PortalItem.Type.CAD_DRAWING;
      case CSV:
        return PortalItem.Type.CSV;
      case CITYENGINEWEBSCENE:
        return PortalItem.Type.CITY_ENGINE_WEB_SCENE;
      case CODEATTACHMENT:
        return PortalItem.Type.CODE_ATTACHMENT;
      case CODESAMPLE:
        return PortalItem.Type.CODE_SAMPLE;
      case COLORSET:
        return PortalItem.Type.COLOR_SET;
      case DESKTOPADDIN:
        return PortalItem.Type.DESKTOP_ADD_IN;
      case DESKTOPAPPLICATION:
        return PortalItem.Type.DESKTOP_APPLICATION;
      case DESKTOPAPPLICATIONTEMPLATE:
        return PortalItem.Type.DESKTOP_APPLICATION_TEMPLATE;
      case DESKTOPSTYLE:
        return PortalItem.Type.DESKTOP_STYLE;
      case DOCUMENTLINK:
        return PortalItem.Type.DOCUMENT_LINK;
      case EXPLORERADDIN:
        return PortalItem.Type.EXPLORER_ADD_IN;
      case EXPLORERLAYER:
        return PortalItem.Type.EXPLORER_LAYER;
      case EXPLORERMAP:
        return PortalItem.Type.EXPLORER_MAP;
      case FEATURECOLLECTION:
        return PortalItem.Type.FEATURE_COLLECTION;
      case FEATURECOLLECTIONTEMPLATE:
        return PortalItem.Type.FEATURE_COLLECTION_TEMPLATE;
      case FEATURESERVICE:
        return PortalItem.Type.FEATURE_SERVICE;
      case FILEGEODATABASE:
        return PortalItem.Type.FILE_GEODATABASE;
      case FORM:
        return PortalItem.Type.FORM;
      case GEOCODINGSERVICE:
        return PortalItem.Type.GEOCODING_SERVICE;
      case GEODATASERVICE:
        return PortalItem.Type.GEODATA_SERVICE;
      case GEOMETRYSERVICE:
        return PortalItem.Type.GEOMETRY_SERVICE;
      case GEOPROCESSINGPACKAGE:
        return PortalItem.Type.GEOPROCESSING_PACKAGE;
      case GEOPROCESSINGPACKAGEPROVERSION:
        return PortalItem.Type.GEOPROCESSING_PACKAGE_PRO_VERSION;
      case GEOPROCESSINGSAMPLE:
        return PortalItem.Type.GEOPROCESSING_SAMPLE;
      case GEOPROCESSINGSERVICE:
        return PortalItem.Type.GEOPROCESSING_SERVICE;
      case GLOBEDOCUMENT:
        return PortalItem.Type.GLOBE_DOCUMENT;
      case GLOBESERVICE:
        return PortalItem.Type.GLOBE_SERVICE;
      case IMAGE:
        return PortalItem.Type.IMAGE;
      case IMAGECOLLECTION:
        return PortalItem.Type.IMAGE_COLLECTION;
      case IMAGESERVICE:
        return PortalItem.Type.IMAGE_SERVICE;
      case INSIGHTSMODEL:
        return PortalItem.Type.INSIGHTS_MODEL;
      case INSIGHTSPAGE:
        return PortalItem.Type.INSIGHTS_PAGE;
      case INSIGHTSWORKBOOK:
        return PortalItem.Type.INSIGHTS_WORKBOOK;
      // Some splits cannot be read from the core name alone: IWORKKEYNOTE becomes IWORK_KEYNOTE,
      // and further on NETCDF becomes NET_CDF.
      case IWORKKEYNOTE:
        return PortalItem.Type.IWORK_KEYNOTE;
      case IWORKNUMBERS:
        return PortalItem.Type.IWORK_NUMBERS;
      case IWORKPAGES:
        return PortalItem.Type.IWORK_PAGES;
      case KML:
        return PortalItem.Type.KML;
      case KMLCOLLECTION:
        return PortalItem.Type.KML_COLLECTION;
      case LAYER:
        return PortalItem.Type.LAYER;
      case LAYERPACKAGE:
        return PortalItem.Type.LAYER_PACKAGE;
      case LAYOUT:
        return PortalItem.Type.LAYOUT;
      case LOCATORPACKAGE:
        return PortalItem.Type.LOCATOR_PACKAGE;
      case MAPDOCUMENT:
        return PortalItem.Type.MAP_DOCUMENT;
      case MAPPACKAGE:
        return PortalItem.Type.MAP_PACKAGE;
      case MAPSERVICE:
        return PortalItem.Type.MAP_SERVICE;
      case MAPTEMPLATE:
        return PortalItem.Type.MAP_TEMPLATE;
      case MICROSOFTEXCEL:
        return PortalItem.Type.MICROSOFT_EXCEL;
      case MICROSOFTPOWERPOINT:
        return PortalItem.Type.MICROSOFT_POWERPOINT;
      case MICROSOFTWORD:
        return PortalItem.Type.MICROSOFT_WORD;
      case MOBILEAPPLICATION:
        return PortalItem.Type.MOBILE_APPLICATION;
      case MOBILEBASEMAPPACKAGE:
        return PortalItem.Type.MOBILE_BASEMAP_PACKAGE;
      case MOBILEMAPPACKAGE:
        return PortalItem.Type.MOBILE_MAP_PACKAGE;
      case NATIVEAPPLICATION:
        return PortalItem.Type.NATIVE_APPLICATION;
      case NATIVEAPPLICATIONINSTALLER:
        return PortalItem.Type.NATIVE_APPLICATION_INSTALLER;
      case NATIVEAPPLICATIONTEMPLATE:
        return PortalItem.Type.NATIVE_APPLICATION_TEMPLATE;
      case NETCDF:
        return PortalItem.Type.NET_CDF;
      case NETWORKANALYSISSERVICE:
        return PortalItem.Type.NETWORK_ANALYSIS_SERVICE;
      case OPERATIONVIEW:
        return PortalItem.Type.OPERATION_VIEW;
      case OPERATIONSDASHBOARDADDIN:
        return PortalItem.Type.OPERATIONS_DASHBOARD_ADDIN;
      case OPERATIONSDASHBOARDEXTENSION:
        return PortalItem.Type.OPERATIONS_DASHBOARD_EXTENSION;
      case PDF:
        return PortalItem.Type.PDF;
      case PROJECTPACKAGE:
        return PortalItem.Type.PROJECT_PACKAGE;
      case PROJECTTEMPLATE:
        return PortalItem.Type.PROJECT_TEMPLATE;
      case PROMAP:
        return PortalItem.Type.PRO_MAP;
      case PUBLISHEDMAP:
        return PortalItem.Type.PUBLISHED_MAP;
      case RASTERFUNCTIONTEMPLATE:
        return PortalItem.Type.RASTER_FUNCTION_TEMPLATE;
      case RELATIONALDATABASECONNECTION:
        return PortalItem.Type.RELATIONAL_DATABASE_CONNECTION;
      case REPORTTEMPLATE:
        return PortalItem.Type.REPORT_TEMPLATE;
      case RULEPACKAGE:
        return PortalItem.Type.RULE_PACKAGE;
      case SCENEDOCUMENT:
        return PortalItem.Type.SCENE_DOCUMENT;
      case SCENEPACKAGE:
        return PortalItem.Type.SCENE_PACKAGE;
      case SCENESERVICE:
        return PortalItem.Type.SCENE_SERVICE;
      case SERVICEDEFINITION:
        return PortalItem.Type.SERVICE_DEFINITION;
      case SHAPEFILE:
        return PortalItem.Type.SHAPEFILE;
      case STATISTICALDATACOLLECTION:
        return PortalItem.Type.STATISTICAL_DATA_COLLECTION;
      case SYMBOLSET:
        return PortalItem.Type.SYMBOL_SET;
      case TASKFILE:
        return PortalItem.Type.TASK_FILE;
      case TILEPACKAGE:
        return PortalItem.Type.TILE_PACKAGE;
      case VECTORTILEPACKAGE:
        return PortalItem.Type.VECTOR_TILE_PACKAGE;
      case VECTORTILESERVICE:
        return PortalItem.Type.VECTOR_TILE_SERVICE;
      case VISIODOCUMENT:
        return PortalItem.Type.VISIO_DOCUMENT;
      case VR360EXPERIENCE:
        return PortalItem.Type.VR_360_EXPERIENCE;
      case WFS:
        return PortalItem.Type.WFS;
      case WMS:
        return PortalItem.Type.WMS;
      case WMTS:
        return PortalItem.Type.WMTS;
      case WEBMAP:
        return PortalItem.Type.WEBMAP;
      case WEBMAPPINGAPPLICATION:
        return PortalItem.Type.WEB_MAPPING_APPLICATION;
      case WEBSCENE:
        return PortalItem.Type.WEB_SCENE;
      case WINDOWSMOBILEPACKAGE:
        return PortalItem.Type.WINDOWS_MOBILE_PACKAGE;
      case WORKFLOWMANAGERPACKAGE:
        return PortalItem.Type.WORKFLOW_MANAGER_PACKAGE;
      case WORKFLOWMANAGERSERVICE:
        return PortalItem.Type.WORKFLOW_MANAGER_SERVICE;
      case WORKFORCEPROJECT:
        return PortalItem.Type.WORKFORCE_PROJECT;
      case SQLITEGEODATABASE:
        return PortalItem.Type.SQLITE_GEODATABASE;
      case MAPAREA:
        return PortalItem.Type.MAP_AREA;
      case HUBINITIATIVE:
        return PortalItem.Type.HUB_INITIATIVE;
      case HUBSITEAPPLICATION:
        return PortalItem.Type.HUB_SITE_APPLICATION;
      case HUBPAGE:
        return PortalItem.Type.HUB_PAGE;
      case APPBUILDEREXTENSION:
        return PortalItem.Type.APP_BUILDER_EXTENSION;
      case APPBUILDERWIDGETPACKAGE:
        return PortalItem.Type.APP_BUILDER_WIDGET_PACKAGE;
      case DASHBOARD:
        return PortalItem.Type.DASHBOARD;
      case ARCGISPROCONFIGURATION:
        return PortalItem.Type.ARCGIS_PRO_CONFIGURATION;
      case CONTENTCATEGORYSET:
        return PortalItem.Type.CONTENT_CATEGORY_SET;
      case INSIGHTSTHEME:
        return PortalItem.Type.INSIGHTS_THEME;
      case MOBILESCENEPACKAGE:
        return PortalItem.Type.MOBILE_SCENE_PACKAGE;
      case ORIENTEDIMAGERYCATALOG:
        return PortalItem.Type.ORIENTED_IMAGERY_CATALOG;
      case ORTHOMAPPINGPROJECT:
        return PortalItem.Type.ORTHO_MAPPING_PROJECT;
      case ORTHOMAPPINGTEMPLATE:
        return PortalItem.Type.ORTHO_MAPPING_TEMPLATE;
      case SOLUTION:
        return PortalItem.Type.SOLUTION;
      case BUILDINGSCENELAYER:
        return PortalItem.Type.BUILDING_SCENE_LAYER;
      case COMPACTTILEPACKAGE:
        return PortalItem.Type.COMPACT_TILE_PACKAGE;
      case DATASTORE:
        return PortalItem.Type.DATA_STORE;
      case DEEPLEARNINGPACKAGE:
        return PortalItem.Type.DEEP_LEARNING_PACKAGE;
      case EXCALIBURIMAGERYPROJECT:
        return PortalItem.Type.EXCALIBUR_IMAGERY_PROJECT;
      case GEOPACKAGE:
        return PortalItem.Type.GEOPACKAGE;
      case MISSION:
        return PortalItem.Type.MISSION;
      case SITEAPPLICATION:
        return PortalItem.Type.SITE_APPLICATION;
      case SITEPAGE:
        return PortalItem.Type.SITE_PAGE;
      case BIGDATAANALYTIC:
        return PortalItem.Type.BIG_DATA_ANALYTIC;
      case FEED:
        return PortalItem.Type.FEED;
      case REALTIMEANALYTIC:
        return PortalItem.Type.REAL_TIME_ANALYTIC;
      case PROREPORT:
        return PortalItem.Type.PRO_REPORT;
      case QUICKCAPTUREPROJECT:
        return PortalItem.Type.QUICK_CAPTURE_PROJECT;
      case SURVEY123ADDIN:
        return PortalItem.Type.SURVEY123_ADD_IN;
      case URBANMODEL:
        return PortalItem.Type.URBAN_MODEL;
      case WEBEXPERIENCE:
        return PortalItem.Type.WEB_EXPERIENCE;
      // UNKNOWN is an ordinary case, so an unknown kind reported by the core maps to
      // PortalItem.Type.UNKNOWN and does not go to the reporter.
      case UNKNOWN:
        return PortalItem.Type.UNKNOWN;
      default:
        ConversionErrorReporter.reportUnsupportedConversion("CorePortalItemType", corePortalItemType, "PortalItem.Type");
        return null;
    }
  }

  // PortalItem.Type -> PortalItemKind
  public static PortalItemKind toCorePortalItemType(PortalItem.Type portalItemType) {
    // Exact inverse of toPortalItemType, case for case. Null returns null, and an unlisted type is
    // reported and yields null.
    if(portalItemType == null) return null;
    switch(portalItemType) {
      case ARCGIS_PRO_ADD_IN:
        return PortalItemKind.ARCGISPROADDIN;
      case ARCPAD_PACKAGE:
        return PortalItemKind.ARCPADPACKAGE;
      case CAD_DRAWING:
        return PortalItemKind.CADDRAWING;
      case CSV:
        return PortalItemKind.CSV;
      case CITY_ENGINE_WEB_SCENE:
        return PortalItemKind.CITYENGINEWEBSCENE;
      case CODE_ATTACHMENT:
        return PortalItemKind.CODEATTACHMENT;
      case CODE_SAMPLE:
        return PortalItemKind.CODESAMPLE;
      case COLOR_SET:
        return PortalItemKind.COLORSET;
      case DESKTOP_ADD_IN:
        return PortalItemKind.DESKTOPADDIN;
      case DESKTOP_APPLICATION:
        return PortalItemKind.DESKTOPAPPLICATION;
      case DESKTOP_APPLICATION_TEMPLATE:
        return PortalItemKind.DESKTOPAPPLICATIONTEMPLATE;
      case DESKTOP_STYLE:
        return PortalItemKind.DESKTOPSTYLE;
      case DOCUMENT_LINK:
        return PortalItemKind.DOCUMENTLINK;
      case EXPLORER_ADD_IN:
        return PortalItemKind.EXPLORERADDIN;
      case EXPLORER_LAYER:
        return PortalItemKind.EXPLORERLAYER;
      case EXPLORER_MAP:
        return PortalItemKind.EXPLORERMAP;
      case FEATURE_COLLECTION:
        return PortalItemKind.FEATURECOLLECTION;
      case FEATURE_COLLECTION_TEMPLATE:
        return PortalItemKind.FEATURECOLLECTIONTEMPLATE;
      case FEATURE_SERVICE:
        return PortalItemKind.FEATURESERVICE;
      case FILE_GEODATABASE:
        return PortalItemKind.FILEGEODATABASE;
      case FORM:
        return PortalItemKind.FORM;
      case GEOCODING_SERVICE:
        return PortalItemKind.GEOCODINGSERVICE;
      case GEODATA_SERVICE:
        return PortalItemKind.GEODATASERVICE;
      case GEOMETRY_SERVICE:
        return PortalItemKind.GEOMETRYSERVICE;
      case GEOPROCESSING_PACKAGE:
        return PortalItemKind.GEOPROCESSINGPACKAGE;
      case GEOPROCESSING_PACKAGE_PRO_VERSION:
        return PortalItemKind.GEOPROCESSINGPACKAGEPROVERSION;
      case GEOPROCESSING_SAMPLE:
        return PortalItemKind.GEOPROCESSINGSAMPLE;
      case GEOPROCESSING_SERVICE:
        return PortalItemKind.GEOPROCESSINGSERVICE;
      case GLOBE_DOCUMENT:
        return PortalItemKind.GLOBEDOCUMENT;
      case GLOBE_SERVICE:
        return PortalItemKind.GLOBESERVICE;
      case IMAGE:
        return PortalItemKind.IMAGE;
      case IMAGE_COLLECTION:
        return PortalItemKind.IMAGECOLLECTION;
      case IMAGE_SERVICE:
        return PortalItemKind.IMAGESERVICE;
      case INSIGHTS_MODEL:
        return PortalItemKind.INSIGHTSMODEL;
      case INSIGHTS_PAGE:
        return PortalItemKind.INSIGHTSPAGE;
      case INSIGHTS_WORKBOOK:
        return PortalItemKind.INSIGHTSWORKBOOK;
      case IWORK_KEYNOTE:
        return PortalItemKind.IWORKKEYNOTE;
      case IWORK_NUMBERS:
        return PortalItemKind.IWORKNUMBERS;
      case IWORK_PAGES:
        return PortalItemKind.IWORKPAGES;
      case KML:
        return PortalItemKind.KML;
      case KML_COLLECTION:
        return PortalItemKind.KMLCOLLECTION;
      case LAYER:
        return PortalItemKind.LAYER;
      case LAYER_PACKAGE:
        return PortalItemKind.LAYERPACKAGE;
      case LAYOUT:
        return PortalItemKind.LAYOUT;
      case LOCATOR_PACKAGE:
        return PortalItemKind.LOCATORPACKAGE;
      case MAP_DOCUMENT:
        return PortalItemKind.MAPDOCUMENT;
      case MAP_PACKAGE:
        return PortalItemKind.MAPPACKAGE;
      case MAP_SERVICE:
        return PortalItemKind.MAPSERVICE;
      case MAP_TEMPLATE:
        return PortalItemKind.MAPTEMPLATE;
      case MICROSOFT_EXCEL:
        return PortalItemKind.MICROSOFTEXCEL;
      case MICROSOFT_POWERPOINT:
        return PortalItemKind.MICROSOFTPOWERPOINT;
      case MICROSOFT_WORD:
        return PortalItemKind.MICROSOFTWORD;
      case MOBILE_APPLICATION:
        return PortalItemKind.MOBILEAPPLICATION;
      case MOBILE_BASEMAP_PACKAGE:
        return PortalItemKind.MOBILEBASEMAPPACKAGE;
      case MOBILE_MAP_PACKAGE:
        return PortalItemKind.MOBILEMAPPACKAGE;
      case NATIVE_APPLICATION:
        return PortalItemKind.NATIVEAPPLICATION;
      case NATIVE_APPLICATION_INSTALLER:
        return PortalItemKind.NATIVEAPPLICATIONINSTALLER;
      case NATIVE_APPLICATION_TEMPLATE:
        return PortalItemKind.NATIVEAPPLICATIONTEMPLATE;
      // NET_CDF becomes NETCDF and VR_360_EXPERIENCE becomes VR360EXPERIENCE, so both directions
      // must use these same spellings.
      case NET_CDF:
        return PortalItemKind.NETCDF;
      case NETWORK_ANALYSIS_SERVICE:
        return PortalItemKind.NETWORKANALYSISSERVICE;
      case OPERATION_VIEW:
        return PortalItemKind.OPERATIONVIEW;
      case OPERATIONS_DASHBOARD_ADDIN:
        return PortalItemKind.OPERATIONSDASHBOARDADDIN;
      case OPERATIONS_DASHBOARD_EXTENSION:
        return PortalItemKind.OPERATIONSDASHBOARDEXTENSION;
      case PDF:
        return PortalItemKind.PDF;
      case PROJECT_PACKAGE:
        return PortalItemKind.PROJECTPACKAGE;
      case PROJECT_TEMPLATE:
        return PortalItemKind.PROJECTTEMPLATE;
      case PRO_MAP:
        return PortalItemKind.PROMAP;
      case PUBLISHED_MAP:
        return PortalItemKind.PUBLISHEDMAP;
      case RASTER_FUNCTION_TEMPLATE:
        return PortalItemKind.RASTERFUNCTIONTEMPLATE;
      case RELATIONAL_DATABASE_CONNECTION:
        return PortalItemKind.RELATIONALDATABASECONNECTION;
      case REPORT_TEMPLATE:
        return PortalItemKind.REPORTTEMPLATE;
      case RULE_PACKAGE:
        return PortalItemKind.RULEPACKAGE;
      case SCENE_DOCUMENT:
        return PortalItemKind.SCENEDOCUMENT;
      case SCENE_PACKAGE:
        return PortalItemKind.SCENEPACKAGE;
      case SCENE_SERVICE:
        return PortalItemKind.SCENESERVICE;
      case SERVICE_DEFINITION:
        return PortalItemKind.SERVICEDEFINITION;
      case SHAPEFILE:
        return PortalItemKind.SHAPEFILE;
      case STATISTICAL_DATA_COLLECTION:
        return PortalItemKind.STATISTICALDATACOLLECTION;
      case SYMBOL_SET:
        return PortalItemKind.SYMBOLSET;
      case TASK_FILE:
        return PortalItemKind.TASKFILE;
      case TILE_PACKAGE:
        return PortalItemKind.TILEPACKAGE;
      case VECTOR_TILE_PACKAGE:
        return PortalItemKind.VECTORTILEPACKAGE;
      case VECTOR_TILE_SERVICE:
        return PortalItemKind.VECTORTILESERVICE;
      case VISIO_DOCUMENT:
        return PortalItemKind.VISIODOCUMENT;
      case VR_360_EXPERIENCE:
        return PortalItemKind.VR360EXPERIENCE;
      case WFS:
        return PortalItemKind.WFS;
      case WMS:
        return PortalItemKind.WMS;
      case WMTS:
        return PortalItemKind.WMTS;
      case WEBMAP:
        return PortalItemKind.WEBMAP;
      case WEB_MAPPING_APPLICATION:
        return PortalItemKind.WEBMAPPINGAPPLICATION;
      case WEB_SCENE:
        return PortalItemKind.WEBSCENE;
      case WINDOWS_MOBILE_PACKAGE:
        return PortalItemKind.WINDOWSMOBILEPACKAGE;
      case WORKFLOW_MANAGER_PACKAGE:
        return PortalItemKind.WORKFLOWMANAGERPACKAGE;
      case WORKFLOW_MANAGER_SERVICE:
        return PortalItemKind.WORKFLOWMANAGERSERVICE;
      case WORKFORCE_PROJECT:
        return PortalItemKind.WORKFORCEPROJECT;
      case SQLITE_GEODATABASE:
        return PortalItemKind.SQLITEGEODATABASE;
      case MAP_AREA:
        return PortalItemKind.MAPAREA;
      case HUB_INITIATIVE:
        return PortalItemKind.HUBINITIATIVE;
      case HUB_SITE_APPLICATION:
        return PortalItemKind.HUBSITEAPPLICATION;
      case HUB_PAGE:
        return PortalItemKind.HUBPAGE;
      case APP_BUILDER_EXTENSION:
        return PortalItemKind.APPBUILDEREXTENSION;
      case APP_BUILDER_WIDGET_PACKAGE:
        return PortalItemKind.APPBUILDERWIDGETPACKAGE;
      case DASHBOARD:
        return PortalItemKind.DASHBOARD;
      case ARCGIS_PRO_CONFIGURATION:
        return PortalItemKind.ARCGISPROCONFIGURATION;
      case CONTENT_CATEGORY_SET:
        return PortalItemKind.CONTENTCATEGORYSET;
      case INSIGHTS_THEME:
        return PortalItemKind.INSIGHTSTHEME;
      case MOBILE_SCENE_PACKAGE:
        return PortalItemKind.MOBILESCENEPACKAGE;
      case ORIENTED_IMAGERY_CATALOG:
        return PortalItemKind.ORIENTEDIMAGERYCATALOG;
      case ORTHO_MAPPING_PROJECT:
        return PortalItemKind.ORTHOMAPPINGPROJECT;
      case ORTHO_MAPPING_TEMPLATE:
        return PortalItemKind.ORTHOMAPPINGTEMPLATE;
      case SOLUTION:
        return PortalItemKind.SOLUTION;
      case BUILDING_SCENE_LAYER:
        return PortalItemKind.BUILDINGSCENELAYER;
      case COMPACT_TILE_PACKAGE:
        return PortalItemKind.COMPACTTILEPACKAGE;
      case DATA_STORE:
        return PortalItemKind.DATASTORE;
      case DEEP_LEARNING_PACKAGE:
        return PortalItemKind.DEEPLEARNINGPACKAGE;
      case EXCALIBUR_IMAGERY_PROJECT:
        return PortalItemKind.EXCALIBURIMAGERYPROJECT;
      case GEOPACKAGE:
        return PortalItemKind.GEOPACKAGE;
      case MISSION:
        return PortalItemKind.MISSION;
      case SITE_APPLICATION:
        return PortalItemKind.SITEAPPLICATION;
      case SITE_PAGE:
        return PortalItemKind.SITEPAGE;
      case BIG_DATA_ANALYTIC:
        return PortalItemKind.BIGDATAANALYTIC;
      case FEED:
        return PortalItemKind.FEED;
      case REAL_TIME_ANALYTIC:
        return PortalItemKind.REALTIMEANALYTIC;
      case PRO_REPORT:
        return PortalItemKind.PROREPORT;
      case QUICK_CAPTURE_PROJECT:
        return PortalItemKind.QUICKCAPTUREPROJECT;
      case SURVEY123_ADD_IN:
        return PortalItemKind.SURVEY123ADDIN;
      case URBAN_MODEL:
        return PortalItemKind.URBANMODEL;
      case WEB_EXPERIENCE:
        return PortalItemKind.WEBEXPERIENCE;
      case UNKNOWN:
        return PortalItemKind.UNKNOWN;
      default:
        ConversionErrorReporter.reportUnsupportedConversion("PortalItem.Type", portalItemType, "CorePortalItemType");
        return null;
    }
  }

  // FeatureLayerKind -> ArcGISFeatureLayerInfo.ServiceType
  public static ArcGISFeatureLayerInfo.ServiceType toFeatureLayerServiceType(FeatureLayerKind coreFeatureLayerServiceType) {
    // LAYER, ANNOTATION_LAYER, TABLE, GROUP_LAYER and UNKNOWN map by name. Anything else is
    // reported through reportUnsupportedCoreValue and yields null, and there is no null check.
    switch(coreFeatureLayerServiceType) {
      case LAYER:
        return ArcGISFeatureLayerInfo.ServiceType.LAYER;
      case ANNOTATION_LAYER:
        return ArcGISFeatureLayerInfo.ServiceType.ANNOTATION_LAYER;
      case TABLE:
        return ArcGISFeatureLayerInfo.ServiceType.TABLE;
      case GROUP_LAYER:
        return ArcGISFeatureLayerInfo.ServiceType.GROUP_LAYER;
      case UNKNOWN:
        return ArcGISFeatureLayerInfo.ServiceType.UNKNOWN;
      default:
        ConversionErrorReporter.reportUnsupportedCoreValue(ArcGISFeatureLayerInfo.ServiceType.class, coreFeatureLayerServiceType);
        return null;
    }
  }

  // MapSublayerKind -> ArcGISMapServiceSublayerInfo.ServiceType
  public static ArcGISMapServiceSublayerInfo.ServiceType toSublayerServiceType(MapSublayerKind coreSublayerServiceType) {
    // Six sublayer kinds, including NETWORK_ANALYSIS_LAYER and UNKNOWN, map by name. Unknown
    // values are reported and yield null.
    switch(coreSublayerServiceType) {
      case FEATURE_LAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.FEATURE_LAYER;
      case TABLE:
        return ArcGISMapServiceSublayerInfo.ServiceType.TABLE;
      case GROUP_LAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.GROUP_LAYER;
      case RASTER_LAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.RASTER_LAYER;
      case NETWORK_ANALYSIS_LAYER:
        return ArcGISMapServiceSublayerInfo.ServiceType.NETWORK_ANALYSIS_LAYER;
      case UNKNOWN:
        return ArcGISMapServiceSublayerInfo.ServiceType.UNKNOWN;
      default:
        ConversionErrorReporter.reportUnsupportedCoreValue(ArcGISMapServiceSublayerInfo.ServiceType.class, coreSublayerServiceType);
        return null;
    }
  }

  // PansharpenMode <-> RGBRenderer.PansharpenType

  public static PansharpenMode toPansharpenMode(RGBRenderer.PansharpenType pansharpenType) {
    // Null gives null. GRAM_SCHMIDT becomes GRAMSCHMIDT, and the other five keep their names.
    // Unknown values are reported through reportUnsupportedPublicValue.
    if(pansharpenType == null) return null;
    switch(pansharpenType) {
      case NONE:
        return PansharpenMode.NONE;
      case IHS:
        return PansharpenMode.IHS;
      case BROVEY:
        return PansharpenMode.BROVEY;
      case MEAN:
        return PansharpenMode.MEAN;
      case ESRI:
        return PansharpenMode.ESRI;
      case GRAM_SCHMIDT:
        return PansharpenMode.GRAMSCHMIDT;
      default:
        ConversionErrorReporter.reportUnsupportedPublicValue(RGBRenderer.PansharpenType.class, pansharpenType);
        return null;
    }
  }

  public static RGBRenderer.PansharpenType toPansharpenType(PansharpenMode corePansharpenType) {
    // Inverse of toPansharpenMode, where GRAMSCHMIDT becomes GRAM_SCHMIDT.
    if(corePansharpenType == null) return null;
    switch(corePansharpenType) {
      case NONE:
        return RGBRenderer.PansharpenType.NONE;
      case IHS:
        return RGBRenderer.PansharpenType.IHS;
      case BROVEY:
        return RGBRenderer.PansharpenType.BROVEY;
      case MEAN:
        return RGBRenderer.PansharpenType.MEAN;
      case ESRI:
        return RGBRenderer.PansharpenType.ESRI;
      case GRAMSCHMIDT:
        return RGBRenderer.PansharpenType.GRAM_SCHMIDT;
      default:
        ConversionErrorReporter.reportUnsupportedCoreValue(RGBRenderer.PansharpenType.class, corePansharpenType);
        return null;
    }
  }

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
    public static CoreSlopeType toInternalSlopeType(SlopeType slopeType) {
        // Null gives null. PERCENT_RISE becomes PERCENTRISE and the rest keep their names. An
        // unknown value is reported and yields null.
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
        // Null gives null, and PERCENTRISE becomes PERCENT_RISE. An unknown value is reported
        // through reportUnsupportedCoreValue and yields null.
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
            default:
                ConversionErrorReporter.reportUnsupportedCoreValue(CoreSlopeType.class, coreSlopeType);
                return null;
        }
    }

    public static CoreColorRampPreset toInternalPresetType(ColorRamp.PresetType preset) {
        // Null gives null. DEM_LIGHT and DEM_SCREEN lose their underscores, while NONE and
        // ELEVATION keep their names. Unknown presets are reported and yield null.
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
        // Null passes through as null.
        if (coreGpParameter == null) {
            return null;
        }

        // Eleven parameter kinds are wrapped, each cast to its Core subclass. The switch has no
        // default, so a kind without a case falls through to return null without any report,
        // unlike most converters here.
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
        // Null passes through as null.
        if (featureSet == null) {
            return null;
        }

        CoreElement element;

        // The instanceof tests run in this order and the first match wins. Each branch unwraps the
        // public object's internal handle through getInternal and wraps it with
        // CoreElement.createFromFeatureSet. Any other FeatureSet implementation throws.
        if (featureSet instanceof FeatureQueryResult) {
            element = CoreElement.createFromFeatureSet(((FeatureQueryResult) featureSet).getInternal());
        } else if (featureSet instanceof FeatureCollectionTable) {
            element = CoreElement.createFromFeatureSet(((FeatureCollectionTable) featureSet).getInternal());
        } else if (featureSet instanceof GeoprocessingFeatureSet) {
            element = CoreElement.createFromFeatureSet(((GeoprocessingFeatureSet) featureSet).getInternal());
        } else if (featureSet instanceof RelatedFeatureQueryResult) {
            element = CoreElement.createFromFeatureSet(((RelatedFeatureQueryResult) featureSet).getInternal());
        } else {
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
        // Null gives null. ASYNCHRONOUS_SUBMIT and SYNCHRONOUS_EXECUTE lose their underscores, and
        // others throw.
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
        // Inverse of toCoreExecutionType with the same null rule.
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
        // Null gives null. Of the eleven units, the US ones fuse their words, for example
        // US_SURVEY_FOOT becomes USSURVEYFOOT, while the metric units and POINT keep their names.
        // Others throw.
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
        // Inverse of toCoreGeoprocessingLinearUnit over the same eleven units, with the same null
        // rule.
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
            default:
                throw new UnsupportedOperationException("Conversion from CoreGeoprocessingLinearUnits " +
                        coreUnits + " to GeoprocessingLinearUnit.Unit not supported.");
        }
        return unit;
    }

    // Eleven parameter types are handled, and each loses its underscores; for example,
    // GEOPROCESSING_DATA_FILE becomes GEOPROCESSINGDATAFILE. Others throw, and there is no null
    // check.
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
            default:
                throw new UnsupportedOperationException("Conversion from GeoprocesingParameter.Type " +
                        type + " to CoreGeoprocessingParameterType not supported.");
        }
    }

    // Inverse of toCoreGeoprocessingParameterType, assigning through a local before returning.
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
        // Null skips to the final return null.
        if (coreIdInfo != null) {
            final CoreIdInfoType enumType = coreIdInfo.getIdInfoType();
            // The three id info kinds each get a wrapper, and a plain IDINFO uses
            // IdInfo.createFromInternal without a cast. An unknown kind is reported and falls out
            // of the switch to return null.
            switch (enumType) {
                case IDINFO:
                    return IdInfo.createFromInternal(coreIdInfo);
                case MAPSERVICELAYERIDINFO:
                    return MapServiceLayerIdInfo.createFromInternal((CoreMapServiceLayerIdInfo) coreIdInfo);
                case FEATURESERVICELAYERIDINFO:
                    return FeatureServiceLayerIdInfo.createFromInternal((CoreFeatureServiceLayerIdInfo) coreIdInfo);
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
        AtmosphereEffect returnedAtmosphereEffect;

        // NONE and REALISTIC keep their names, and HORIZONONLY becomes HORIZON_ONLY. An unknown
        // value is reported through reportUnsupportedCoreValue and yields null.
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
        CoreAtmosphereEffect returnedAtmosphereEffect;

        // Inverse of toAtmosphereEffect, which reports unknown values through
        // reportUnsupportedPublicValue.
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
                returnedAtmosphereEffect = null;
                ConversionErrorReporter.reportUnsupportedPublicValue(AtmosphereEffect.class, atmosphereEffect);
        }

        return returnedAtmosphereEffect;
    }

    /**
     * Pass in core lighting mode enum and returns the equivalent lighting mode enum.
     */
    public static LightingMode toLightingMode(CoreLightingMode coreLightingMode) {
        // NOLIGHT becomes NO_LIGHT and LIGHTANDSHADOWS becomes LIGHT_AND_SHADOWS, while LIGHT is
        // unchanged. Unknown values are reported and yield null.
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
        // Inverse of toLightingMode over the same three modes.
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
        // Four anchor positions map by name. The default throws with both simple class names, but
        // the message does not include the value.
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
        // Inverse of toAnchorPosition, except that an unknown public value is reported and yields
        // null instead of throwing.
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
        // Six shapes map by name. An unknown style is reported, leaves the switch and reaches the
        // return null after it.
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
        // Null is checked through ArgumentChecks.checkNotNull, with style as the name.
        ArgumentChecks.checkNotNull(simpleMarkerSceneSymbolStyle, "style");

        // Six shapes map by name. An unknown style is reported and yields null.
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
        // BUTT, ROUND and SQUARE map by name. Others are reported and yield null.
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
        // Inverse of toCapStyle over the same three styles.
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
        // TUBE and STRIP map by name. Others are reported and yield null.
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
        // Inverse of toLineStyle3D.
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

/**
 * Contains convert methods between core enum and value types and their API counterparts.
 */
	public static GeometricEffect fromCoreGeometricEffect(final CoreGeometricEffect coreEffect) {
		// Null passes through as null.
		if (coreEffect == null) {
			return null;
		}

		// Only dash effects have a wrapper. Any other effect type is reported through
		// reportFromCore and yields null.
		switch (coreEffect.getGeometricEffectType()) {
			case DASH:
				return DashGeometricEffect.createFromInternal((CoreDashGeometricEffect) coreEffect);
			default:
				ConversionErrorReporter.reportFromCore("CoreGeometricEffect", coreEffect, "GeometricEffect");
				return null;
		}
	}

	// Null is checked before the type tag is read.
	public static SymbolLayer fromCoreSymbolLayer(final CoreSymbolLayer coreLayer) {
		if (coreLayer == null) {
			return null;
		}

		// Six symbol layer kinds get dedicated wrappers. UNKNOWN goes to the generic
		// SymbolLayer.createFromInternal, so it yields an object rather than null, and any other
		// tag is reported and yields null.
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
			case UNKNOWN:
				return SymbolLayer.createFromInternal(coreLayer);
			default:
				ConversionErrorReporter.reportFromCore("CoreSymbolLayer", coreLayer, "SymbolLayer");
				return null;
		}
	}

	public static CoreSymbolAnchorPlacementMode toCoreSymbolAnchorPlacementMode(final PlacementMode placementMode) {
		// RELATIVE and ABSOLUTE map by name. Others are reported through reportToCoreValue and
		// yield null.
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
		// Inverse of toCoreSymbolAnchorPlacementMode.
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
		// DIPS and METERS map by name. Others are reported and yield null.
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
		// Inverse of toCoreSymbolSizeUnits.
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

	public static GeoprocessingParameterInfo.Direction fromCoreGeoprocessingParameterDirection(
			final CoreGeoprocessingParameterDirection coreValue) {
		// Null gives null.
		if (coreValue == null) {
			return null;
		}

		// INPUT and OUTPUT map by name, and others throw.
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

	public static SceneLocationVisibility fromCoreSceneLocationVisibility(final CoreSceneLocationVisibility visibility) {
		// Five visibility states map by name, and others throw.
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

	public static NoDataTileBehavior fromCoreNoDataTileBehavior(final CoreNoDataTileBehavior coreValue) {
		// BLANK, UPSAMPLE, SHOW and UNKNOWN map by name. Others are reported through
		// reportFromCoreValue and yield null.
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
		// Inverse of fromCoreNoDataTileBehavior over the same four values.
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

	public static CoreAnimationCurve toCoreAnimationCurve(final AnimationCurve animationCurve) {
		// Twenty-two curves are handled: LINEAR plus seven families (QUAD, CUBIC, QUART, QUINT,
		// SINE, EXPO and CIRC), each in IN, OUT and IN_OUT forms. Each loses its underscores, for
		// example EASE_IN_OUT_QUAD becomes EASEINOUTQUAD. Unknown curves are reported and yield
		// null.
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
		// CENTER is unchanged and LOWER_LEFT becomes LOWERLEFT. Others are reported and yield
		// null.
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
		// The core names add IN before ZONE, which the public names leave out; for example,
		// NEW_180_ZONE_01 becomes NEW180INZONE01. AUTOMATIC is unchanged.
		switch (mgrsConversionMode) {
			case AUTOMATIC:
				return CoreMgrsConversionMode.AUTOMATIC;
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
		// LATITUDE_BAND_INDICATORS and NORTH_SOUTH_INDICATORS lose their underscores. Others are
		// reported and yield null.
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
		// The three formats lose their underscores, for example DEGREES_MINUTES_SECONDS becomes
		// DEGREESMINUTESSECONDS. Others are reported and yield null.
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

	public static SublayerSource fromCoreSublayerSource(final CoreSublayerSource coreSublayerSource) {
		// Null gives null.
		if (coreSublayerSource == null) {
			return null;
		}

		// Five source kinds get wrappers. UNKNOWN throws "Not implemented" and any other tag
		// throws with the tag named, so no path here returns null for a non-null source.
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
			case UNKNOWN:
				throw new UnsupportedOperationException("Not implemented");
			default:
				throw new UnsupportedOperationException(
						"Sublayer source type not yet implemented: " + coreSublayerSource.getSublayerSourceType());
		}
	}

	public static CoreJoinType toCoreJoinType(final JoinType joinType) {
		// INNER_JOIN and LEFT_OUTER_JOIN lose their underscores. Others are reported and yield
		// null.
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
		// Inverse of toCoreJoinType.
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

	public static PixelType fromCorePixelType(final CorePixelType corePixelType) {
		// Core codes are a letter followed by a bit count: F32 becomes FLOAT_32_BIT, S16 becomes
		// INTEGER_16_BIT and U1 becomes UNSIGNED_1_BIT. UNKNOWN maps across, and other values are
		// reported and yield null.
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
			case UNKNOWN:
				return PixelType.UNKNOWN;
			default:
				ConversionErrorReporter.reportFromCoreValue(PixelType.class, corePixelType);
				return null;
		}
	}

	public static CoreReturnLayerAttachmentOption toCoreReturnLayerAttachmentOption(
			final GenerateOfflineMapParameters.ReturnLayerAttachmentOption option) {
		// ALL_LAYERS, EDITABLE_LAYERS and READ_ONLY_LAYERS lose their underscores, and NONE is
		// unchanged. Others throw.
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
		// Inverse of toCoreReturnLayerAttachmentOption over the same four options.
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

	public static CameraController fromCoreCameraController(final CoreCameraController coreCameraController) {
		// There is no null check. The controller's type tag chooses among four wrappers, each with
		// its Core cast, and unknown types are reported and yield null.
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
			default:
				ConversionErrorReporter.reportFromCoreValue(CoreCameraController.class, coreCameraController);
				return null;
		}
	}

	public static Raster fromCoreRaster(final CoreRaster coreRaster) {
		// There is no null check. IMAGESERVICERASTER, MOSAICRASTER and GEOPACKAGERASTER get
		// subclass wrappers, and RASTER gets the base Raster wrapper. UNKNOWN throws "Not
		// implemented", and any other tag is reported and yields null.
		switch (coreRaster.getRasterType()) {
			case IMAGESERVICERASTER:
				return ImageServiceRaster.createFromInternal((CoreImageServiceRaster) coreRaster);
			case MOSAICRASTER:
				return MosaicDatasetRaster.createFromInternal((CoreMosaicDatasetRaster) coreRaster);
			case RASTER:
				return Raster.createFromInternal(coreRaster);
			case GEOPACKAGERASTER:
				return GeoPackageRaster.createFromInternal((CoreGeoPackageRaster) coreRaster);
			case UNKNOWN:
				throw new UnsupportedOperationException("Not implemented");
			default:
				ConversionErrorReporter.reportFromCoreValue(Raster.class, coreRaster);
				return null;
		}
	}

/**
 * Converts between public API enums and types and their core counterparts.
 */
	public static DatumTransformation toDatumTransformation(CoreDatumTransformation coreTransformation) {
		// Null gives null. Only geographic transformations have a wrapper, and any other type is
		// reported through reportUnknownCoreValue and then reaches the return null.
		if (coreTransformation != null) {
			switch (coreTransformation.getType()) {
			case GEOGRAPHICTRANSFORMATION:
				return GeographicTransformation.createFromInternal((CoreGeographicTransformation) coreTransformation);
			default:
				ConversionErrorReporter.reportUnknownCoreValue(DatumTransformation.class, coreTransformation);
			}
		}
		return null;
	}

	public static CoreStatisticType toCoreStatisticType(StatisticType type) {
		// Seven statistic types map by name, with STANDARD_DEVIATION becoming STANDARDDEVIATION.
		// The switch has no default, so an unlisted value leaves it and reaches the throw.
		switch (type) {
		case AVERAGE:
			return CoreStatisticType.AVERAGE;
		case COUNT:
			return CoreStatisticType.COUNT;
		case MAXIMUM:
			return CoreStatisticType.MAXIMUM;
		case MINIMUM:
			return CoreStatisticType.MINIMUM;
		case STANDARD_DEVIATION:
			return CoreStatisticType.STANDARDDEVIATION;
		case SUM:
			return CoreStatisticType.SUM;
		case VARIANCE:
			return CoreStatisticType.VARIANCE;
		}

		throw new UnsupportedOperationException("Conversion from StatisticType " + type
				+ " to CoreStatisticType not supported.");
	}

	public static StatisticType toStatisticType(CoreStatisticType coreStatisticType) {
		// Inverse of toCoreStatisticType, with the same throw after the switch.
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

	public static CoreFeatureRenderingMode toCoreFeatureRenderingMode(FeatureLayer.RenderingMode mode) {
		// AUTOMATIC, STATIC and DYNAMIC map by name. This overload takes
		// FeatureLayer.RenderingMode, while the method of the same name higher up takes the
		// graphics overlay mode.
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

	public static FeatureLayer.RenderingMode toRenderingMode(CoreFeatureRenderingMode coreMode) {
		// Inverse for feature layers. An unlisted value leaves the switch and reaches the throw.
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

	public static LabelPosition toGridLabelPosition(CoreGridLabelPosition coreLabelPosition) {
		// Null gives null. The corner positions gain underscores, for example BOTTOMLEFT becomes
		// BOTTOM_LEFT and ALLSIDES becomes ALL_SIDES, while GEOGRAPHIC and CENTER keep their
		// names. Unknown values are reported, leaving null.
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

	public static CoreGridLabelPosition toCoreGridLabelPosition(LabelPosition labelPosition) {
		CoreGridLabelPosition coreLabelPosition = null;
		// Inverse of toGridLabelPosition, which reports unknown values through
		// reportUnknownApiValue.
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

	public static LabelFormat toLatLonLabelFormat(CoreLatLonLabelFormat coreFormat) {
		LabelFormat format = null;
		// Null gives null. DECIMALDEGREES and DEGREESMINUTESSECONDS gain underscores, and unknown
		// values are reported, leaving null.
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
		// Inverse of toLatLonLabelFormat with the same null rule.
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

	public static MgrsGrid.LabelUnit toMgrsLabelUnit(CoreMgrsLabelUnit coreUnit) {
		MgrsGrid.LabelUnit unit = null;
		// Null gives null. KILOMETERSMETERS becomes KILOMETERS_METERS, and METERS is unchanged.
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
		// Inverse of toMgrsLabelUnit.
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
		// Same mapping as the MGRS label units, applied to the USNG grid's own enums.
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
		// Inverse of toUsngLabelUnit.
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

	public static PointSymbolizationType toPointSymbolizationType(CorePointSymbolizationType corePointType) {
		PointSymbolizationType pointType;
		// SIMPLIFIED is unchanged and PAPERCHART becomes PAPER_CHART. Unknown values are reported
		// through reportUnsupportedConversion and return null before reaching the final return.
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
		// Inverse of toPointSymbolizationType.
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
		// PLAIN and SYMBOLIZED map by name. Unknown values are reported and yield null.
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
		// Inverse of toAreaSymbolizationType.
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

	public static ColorScheme toColorScheme(CoreColorScheme coreScheme) {
		ColorScheme scheme;
		// DAY, DUSK and NIGHT map by name. Unknown values are reported and yield null.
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
		// Inverse of toColorScheme.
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

	public static DisplayDepthUnits toDisplayDepthUnits(CoreDisplayDepthUnits coreUnits) {
		DisplayDepthUnits units;
		// METERS, FEET and FATHOMS map by name. Unknown values are reported and yield null.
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
		// Inverse of toDisplayDepthUnits.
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

	public static CoreUnitSystem toCoreUnitSystem(UnitSystem unitSystem) {
		// Null is checked through ArgumentChecks.checkNotNull. IMPERIAL and METRIC map by name,
		// and an unknown value is reported through reportUnknownApiValue and yields null.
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
			coreUnitSystem = null;
			ConversionErrorReporter.reportUnknownApiValue(UnitSystem.class, unitSystem);
		}
		return coreUnitSystem;
	}

	public static UnitSystem toUnitSystem(CoreUnitSystem coreUnitSystem) {
		// Inverse of toCoreUnitSystem, with the same checkNotNull step.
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

	public static WmsVersion toWmsVersion(CoreWmsVersion coreVersion) {
		WmsVersion version;
		// V1_1_0, V1_1_1 and V1_3_0 map by name. An unknown core version is reported and yields
		// null.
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

	public static CoreSceneViewTilingScheme toCoreSceneViewTilingScheme(SceneViewTilingScheme scheme) {
		CoreSceneViewTilingScheme coreScheme;
		// GEOGRAPHIC is unchanged and WEB_MERCATOR becomes WEBMERCATOR. Unknown schemes are
		// reported and yield null.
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
		// Inverse of toCoreSceneViewTilingScheme.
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

	public static ReturnType toPopupReturnType(CorePopupReturnType coreType) {
		ReturnType type;
		// STRING and NUMBER map by name. Unknown values are reported and yield null.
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
		// Inverse of toPopupReturnType.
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

	public static ElevationSource toElevationSource(CoreElevationSource coreSource) {
		ElevationSource source = null;
		// Null gives null. Raster and ArcGIS tiled elevation sources get wrappers, and other types
		// are reported, leaving null.
		if (coreSource != null) {
			switch (coreSource.getType()) {
			case RASTERELEVATIONSOURCE:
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

	public static KmlViewpoint.Type toKmlViewpointType(CoreKmlViewpointType coreType) {
		KmlViewpoint.Type type;
		// CAMERA and LOOK_AT map by name. Unknown values are reported and yield null.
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
		// CLAMPTOGROUND and RELATIVETOGROUND gain underscores, and ABSOLUTE is unchanged. Unknown
		// values are reported and yield null.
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

	public static CoreKmlAltitudeMode toCoreKmlAltitudeMode(KmlAltitudeMode mode) {
		CoreKmlAltitudeMode coreMode;

		// Inverse of toKmlAltitudeMode, which reports unknown values through
		// reportUnknownApiValue.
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

	public static KmlContainer.ListItemType toKmlListItemType(CoreKmlListItemType coreItemType) {
		KmlContainer.ListItemType listItemType;
		// The core type here is CoreKmlListItemType, whose constants keep their underscores, so
		// the three values map by identical names. Unknown values are reported and yield null.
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

/**
 * Utility class for converting between Core types and corresponding public API types.
 */
  /**
   * Converts a {@link KmlContainer.ListItemType} to a {@link CoreKMLListItemType}.
   *
   * @return an equivalent {@link CoreKMLListItemType}, or {@code null} if no equivalent can be found
   */
  public static CoreKMLListItemType toCoreListItemType(KmlContainer.ListItemType listItemType) {

    // This method targets CoreKMLListItemType, where CHECK_HIDE_CHILDREN becomes CHECKHIDECHILDREN
    // and RADIO_FOLDER becomes RADIOFOLDER. Matches return inside the switch, and anything else
    // leaves it, is reported and yields null.
    switch (listItemType) {
      case CHECK:
        return CoreKMLListItemType.CHECK;
      case CHECK_HIDE_CHILDREN:
        return CoreKMLListItemType.CHECKHIDECHILDREN;
      case RADIO_FOLDER:
        return CoreKMLListItemType.RADIOFOLDER;
    }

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

    // Nine graphic types are handled. The extruded ones gain underscores, for example
    // EXTRUDEDPOLYGON becomes EXTRUDED_POLYGON, and MULTIGEOMETRY becomes MULTI_GEOMETRY.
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

    // POINT, POLYLINE, POLYGON and MODEL map by name. Others fall out of the switch, are reported
    // and yield null.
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

    // Null gives null. Each of the eight node types is cast and wrapped, and any other type is
    // reported and then reaches return null.
    if (coreNode != null) {
      switch (coreNode.getType()) {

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

    // NONE, IN_PROGRESS, COMPLETED and FAILED map by name. Others are reported and yield null.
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
    // The three key types map by name. Others are reported and yield null.
    switch (coreType) {
      case GENERATE_GEODATABASE:
        return OfflineMapParametersKey.Type.GENERATE_GEODATABASE;
      case EXPORT_VECTOR_TILES:
        return OfflineMapParametersKey.Type.EXPORT_VECTOR_TILES;
      case EXPORT_TILE_CACHE:
        return OfflineMapParametersKey.Type.EXPORT_TILE_CACHE;
    }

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
    // ALL is unchanged and RELATEDONLY becomes RELATED_ONLY. Others are reported and yield null.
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
    // Inverse of fromCoreDestinationTableRowFilter.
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

  public static CoreNavigationConstraint toCoreNavigationConstraint(NavigationConstraint navigationConstraint) {
    // NONE is unchanged and STAY_ABOVE becomes STAYABOVE. Others are reported through
    // reportUnmappedEnumValue and yield null.
    switch (navigationConstraint) {
      case NONE:
        return CoreNavigationConstraint.NONE;
      case STAY_ABOVE:
        return CoreNavigationConstraint.STAYABOVE;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(NavigationConstraint.class, navigationConstraint);
    return null;
  }

  public static NavigationConstraint fromCoreNavigationConstraint(CoreNavigationConstraint coreNavigationConstraint) {
    // Inverse of toCoreNavigationConstraint.
    switch (coreNavigationConstraint) {
      case NONE:
        return NavigationConstraint.NONE;
      case STAYABOVE:
        return NavigationConstraint.STAY_ABOVE;
    }

    ConversionErrorReporter.reportUnmappedValue(NavigationConstraint.class, coreNavigationConstraint);
    return null;
  }

  public static KmlTourStatus fromCoreTourStatus(CoreKMLTourStatus kmlTourStatus) {
    // Six tour states are handled, and NOTINITIALIZED becomes NOT_INITIALIZED. Others are reported
    // and yield null.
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

  public static CoreKMLRefreshMode toCoreRefreshMode(KmlRefreshMode refreshMode) {
    // ON_CHANGE, ON_EXPIRE and ON_INTERVAL lose their underscores. Others are reported and yield
    // null.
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

  public static KmlRefreshMode fromCoreRefreshMode(CoreKMLRefreshMode coreRefreshMode) {
    // Inverse of toCoreRefreshMode.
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

  public static CoreKMLViewRefreshMode toCoreViewRefreshMode(KmlViewRefreshMode viewRefreshMode) {
    // NEVER is unchanged, and ON_STOP, ON_REQUEST and ON_REGION lose their underscores. Others are
    // reported and yield null.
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

  public static KmlViewRefreshMode fromCoreViewRefreshMode(CoreKMLViewRefreshMode coreViewRefreshMode) {
    // Inverse of toCoreViewRefreshMode.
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

  public static SpaceEffect fromCoreSpaceEffect(CoreSpaceEffect coreSpaceEffect) {
    // TRANSPARENT and STARS map by name. Others are reported and yield null.
    switch (coreSpaceEffect) {
      case TRANSPARENT:
        return SpaceEffect.TRANSPARENT;
      case STARS:
        return SpaceEffect.STARS;
    }

    ConversionErrorReporter.reportUnmappedValue(SpaceEffect.class, coreSpaceEffect);
    return null;
  }

  public static CoreSpaceEffect toCoreSpaceEffect(SpaceEffect spaceEffect) {
    // Inverse of fromCoreSpaceEffect.
    switch (spaceEffect) {
      case TRANSPARENT:
        return CoreSpaceEffect.TRANSPARENT;
      case STARS:
        return CoreSpaceEffect.STARS;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(SpaceEffect.class, spaceEffect);
    return null;
  }

  public static KmlColorMode fromCoreColorMode(CoreKMLColorMode coreColorMode) {
    // NORMAL and RANDOM map by name. Others are reported and yield null.
    switch (coreColorMode) {
      case NORMAL:
        return KmlColorMode.NORMAL;
      case RANDOM:
        return KmlColorMode.RANDOM;
    }

    ConversionErrorReporter.reportUnmappedValue(KmlColorMode.class, coreColorMode);
    return null;
  }

  public static CoreKMLColorMode toCoreColorMode(KmlColorMode colorMode) {
    // Inverse of fromCoreColorMode.
    switch (colorMode) {
      case NORMAL:
        return CoreKMLColorMode.NORMAL;
      case RANDOM:
        return CoreKMLColorMode.RANDOM;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(KmlColorMode.class, colorMode);
    return null;
  }

  public static CorePreplannedUpdateMode toCorePreplannedUpdateMode(PreplannedUpdateMode preplannedUpdateMode) {
    // NO_UPDATES, SYNC_WITH_FEATURE_SERVICES and DOWNLOAD_SCHEDULED_UPDATES lose their
    // underscores. Others are reported and yield null.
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

  public static PreplannedUpdateMode fromCorePreplannedUpdateMode(CorePreplannedUpdateMode preplannedUpdateMode) {
    // Inverse of toCorePreplannedUpdateMode.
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

  public static CorePreplannedScheduledUpdatesOption toCorePreplannedScheduledUpdatesOption(
      PreplannedScheduledUpdatesOption preplannedScheduledUpdatesOption) {
    // NO_UPDATES and DOWNLOAD_ALL_UPDATES lose their underscores. Others are reported and yield
    // null.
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

  public static PreplannedScheduledUpdatesOption fromCorePreplannedScheduledUpdatesOption(
      CorePreplannedScheduledUpdatesOption preplannedScheduledUpdatesOption) {
    // Inverse of toCorePreplannedScheduledUpdatesOption.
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

  public static KmlUnitsType fromCoreUnitsType(CoreKMLUnitsType coredUnitsType) {
    // FRACTION and PIXELS are unchanged, and INSETPIXELS becomes INSET_PIXELS. Others are reported
    // and yield null.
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

  public static CoreKMLUnitsType toCoreUnitsType(KmlUnitsType unitsType) {
    // Inverse of fromCoreUnitsType.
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

  public static OfflineUpdateAvailability fromCoreOfflineUpdateAvailability(CoreOfflineUpdateAvailability coreOfflineUpdateAvailability) {
    // AVAILABLE, NONE and INDETERMINATE map by name. Others are reported and yield null.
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

  public static UtilityNetworkSource.Type fromCoreUtilityNetworkSourceType(CoreUtilityNetworkSourceType coreUtilityNetworkSourceType) {
    // JUNCTION and EDGE map by name. Others are reported with string type names and yield null.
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

  public static UtilityNetworkSource.UsageType fromCoreUtilityNetworkSourceUsageType(
      CoreUtilityNetworkSourceUsageType coreUtilityNetworkSourceUsageType) {
    // Eight usage types map by identical names. Others are reported and yield null.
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

  public static UtilityAssociationRole fromCoreUtilityAssociationRole(CoreUtilityAssociationRole coreUtilityAssociationRole) {
    // NONE, CONTAINER and STRUCTURE map by name. Others are reported and yield null.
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

  public static UtilityNetworkAttribute.DataType fromCoreUtilityAttributeDataType(
      CoreUtilityNetworkAttributeDataType coreUtilityAttributeDataType) {
    // INTEGER, FLOAT, DOUBLE and BOOLEAN map by name. Others are reported and yield null.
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

  public static UtilityTraceResult.Type fromCoreUtilityTraceResultType(CoreUtilityTraceResultType coreUtilityTraceResultType) {
    // ELEMENTS is the only listed result type. Anything else is reported and yields null.
    switch (coreUtilityTraceResultType) {
      case ELEMENTS:
        return UtilityTraceResult.Type.ELEMENTS;
    }

    ConversionErrorReporter.reportUnmappedValue(
        "CoreUtilityTraceResultType", coreUtilityTraceResultType, "UtilityTraceResult.Type");
    return null;
  }

  public static CoreUtilityTraceResultType toCoreUtilityTraceResultType(UtilityTraceResult.Type utilityTraceResultType) {
    // Inverse of fromCoreUtilityTraceResultType over its single constant.
    switch (utilityTraceResultType) {
      case ELEMENTS:
        return CoreUtilityTraceResultType.ELEMENTS;
    }

    ConversionErrorReporter.reportUnmappedValue(
        "UtilityTraceResult.Type", utilityTraceResultType, "CoreUtilityTraceResultType");
    return null;
  }

  public static UtilityTraceType fromCoreUtilityTraceType(CoreUtilityTraceType coreUtilityTraceType) {
    // CONNECTED is the only listed trace type. Others are reported and yield null.
    switch (coreUtilityTraceType) {
      case CONNECTED:
        return UtilityTraceType.CONNECTED;
    }

    ConversionErrorReporter.reportUnmappedValue(
        "CoreUtilityTraceType", coreUtilityTraceType, "UtilityTraceType");
    return null;
  }

  public static CoreUtilityTraceType toCoreUtilityTraceType(UtilityTraceType utilityTraceType) {
    // Inverse of fromCoreUtilityTraceType, which reports through reportUnmappedEnumValue.
    switch (utilityTraceType) {
      case CONNECTED:
        return CoreUtilityTraceType.CONNECTED;
    }

    ConversionErrorReporter.reportUnmappedEnumValue(UtilityTraceType.class, utilityTraceType);
    return null;
  }

  // ObjectConverter unboxes each core value through fromCore; most overloads hand on to the
  // converter of that core type.
  public static FeatureTable fromCore(CoreFeatureTable coreFeatureTable) { return toFeatureTable(coreFeatureTable); }
  public static ElevationSource fromCore(CoreElevationSource coreSource) { return toElevationSource(coreSource); }
  public static CoreDictionaryMap<String, ?> fromCore(CoreDictionary coreDictionary) { return toDictionaryMap(coreDictionary); }
  public static Domain fromCore(CoreDomain coreDomain) { return toDomain(coreDomain); }
  public static Layer fromCore(CoreLayer coreLayer) { return toLayer(coreLayer); }
  public static Feature fromCore(CoreFeature coreFeature) { return toFeature(coreFeature); }
  public static Geometry fromCore(CoreGeometry coreGeometry) { return toGeometry(coreGeometry); }
  // Same result as toUuid: brace-wrapped GUID text is unwrapped, and null stays null.
  public static UUID fromCore(CoreGUID coreGUID) { return toUuid(coreGUID); }
  public static ArcGISSublayer fromCore(CoreArcGISSublayer coreSublayer) { return toSublayer(coreSublayer); }
  public static GeoprocessingParameter fromCore(CoreGeoprocessingParameter coreGpParameter) { return fromInternalGeoprocessingParameter(coreGpParameter); }
  // Grid, TimeExtent and MobileMapPackage have no converter of their own in this class, so these
  // overloads call the createFromInternal factories directly, with no null check.
  public static Grid fromCore(CoreGrid coreGrid) { return Grid.createFromInternal(coreGrid); }
  public static TimeExtent fromCore(CoreTimeExtent coreTimeExtent) { return TimeExtent.createFromInternal(coreTimeExtent); }
  public static Job fromCore(CoreJob coreJob) { return toJob(coreJob); }
  public static DatumTransformation fromCore(CoreDatumTransformation coreTransformation) { return toDatumTransformation(coreTransformation); }
  public static MobileMapPackage fromCore(CoreMobileMapPackage corePackage) { return MobileMapPackage.createFromInternal(corePackage); }
  public static KmlNode fromCore(CoreKMLNode coreNode) { return fromCoreNode(coreNode); }
  public static GeometricEffect fromCore(CoreGeometricEffect coreEffect) { return fromCoreGeometricEffect(coreEffect); }
  public static SymbolLayer fromCore(CoreSymbolLayer coreLayer) { return fromCoreSymbolLayer(coreLayer); }
  // Hands the trace result type to fromCoreUtilityTraceResultType, so ELEMENTS is the only value
  // that converts.
  public static UtilityTraceResult.Type fromCore(CoreUtilityTraceResultType coreType) { return fromCoreUtilityTraceResultType(coreType); }

  // Same packing as fromArgb: alpha in the top byte, then red, green and blue.
  public static CoreColor toCoreColor(int argb) { return fromArgb(argb); }
}
