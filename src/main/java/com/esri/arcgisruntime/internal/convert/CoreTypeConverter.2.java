package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.data.FeatureTemplate;
import com.esri.arcgisruntime.data.Field;
import com.esri.arcgisruntime.data.QueryParameters;
import com.esri.arcgisruntime.internal.jni.CoreAngleAlignment;
import com.esri.arcgisruntime.internal.jni.CoreClassificationMethod;
import com.esri.arcgisruntime.internal.jni.CoreDrawingTool;
import com.esri.arcgisruntime.internal.jni.CoreFieldType;
import com.esri.arcgisruntime.internal.jni.CoreFontDecoration;
import com.esri.arcgisruntime.internal.jni.CoreFontStyle;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalAlignment;
import com.esri.arcgisruntime.internal.jni.CoreNormalizationType;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerPlacement;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSortOrder;
import com.esri.arcgisruntime.internal.jni.CoreVerticalAlignment;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.TextSymbol;

/**
 * Static converters between the Core* enums of the internal.jni package and the public API enums.
 * The constant names differ by underscores, for example DEFINEDINTERVAL against DEFINED_INTERVAL,
 * so name() and valueOf cannot bridge them and each pair is listed by hand. There are two failure
 * styles. The classification, normalization, alignment and font methods pass unmapped values to
 * ConversionErrorReporter and then return null if that call returns. The other methods throw
 * UnsupportedOperationException. A constant added to either enum of a pair needs a case in both
 * directions.
 */
public final class CoreTypeConverter {

  /**
   * There is no null check, so a null argument throws NullPointerException at the switch rather
   * than IllegalArgumentException. A constant not listed is reported and, if the reporter returns,
   * null comes back, so callers must cope with a null method.
   */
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
        ConversionErrorReporter.reportUnmappedCoreValue(ClassBreaksRenderer.RendererClassificationMethod.class, coreMethod);
        method = null;
        break;
    }

    return method;
  }

  /**
   * A null argument is refused with IllegalArgumentException before the switch, so only a constant
   * missing from the cases can produce a null result.
   */
  public static ClassBreaksRenderer.NormalizationType toNormalizationType(CoreNormalizationType coreType) {

    if (coreType == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "normalizationType"));
    }

    // This stays null unless a case matches. If the reporter call in default returns, the method
    // returns null.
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

  /**
   * The reverse direction reports through reportUnmappedValue rather than reportUnmappedCoreValue.
   * It still names the public enum class, as the forward direction does.
   */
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

  /**
   * Unlike the other converters here, a null tool is not rejected. It is passed back as null.
   */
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
      // This is reached only if CoreDrawingTool has constants not listed above.
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreDrawingTool " + coreTool + " to DrawingTool not supported.");
    }
  }

  /**
   * A null alignment is rejected before the switch. Only MAP and SCREEN are mapped; anything else
   * is reported and yields null.
   */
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

  /**
   * This is the inverse of toAngleAlignment. A constant added to MarkerSymbol.AngleAlignment needs
   * a case here and a core counterpart.
   */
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

  /**
   * There is no null check, so a null style throws NullPointerException from the switch itself.
   * Only NONE and ARROW are mapped; any other constant throws UnsupportedOperationException.
   */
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

  /**
   * There is no null check, so a null style throws NullPointerException at the switch. The mapping
   * must stay the exact inverse of toLineMarkerStyle.
   */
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

  /**
   * There is no null check, so a null placement throws NullPointerException at the switch.
   * BEGINANDEND maps to BEGIN_AND_END; only the underscores differ.
   */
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

  /**
   * There is no null check, so a null placement throws NullPointerException at the switch. This is
   * the inverse of toLineMarkerPlacement.
   */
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

  /**
   * Only ASCENDING and DESCENDING are mapped. Any other core constant throws rather than being
   * reported and returning null.
   */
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

  /**
   * The six shapes map one to one by identical names. Any other core constant throws
   * UnsupportedOperationException.
   */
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
      // NULL is an ordinary enum constant and maps across like the others. A Java null was already
      // rejected above, so it cannot reach this case.
      case NULL:
        return SimpleLineSymbol.Style.NULL;
      case SOLID:
        return SimpleLineSymbol.Style.SOLID;
      default:
        throw new UnsupportedOperationException(
            "Conversion from CoreSimpleLineSymbolStyle " + coreStyle + " to SimpleLineSymbol.Style not supported.");
    }
  }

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
      // This is the NULL style constant, not a Java null, which the check above has already
      // refused.
      case NULL:
        return CoreSimpleLineSymbolStyle.NULL;
      case SOLID:
        return CoreSimpleLineSymbolStyle.SOLID;
      default:
        throw new UnsupportedOperationException(
            "Conversion from SimpleLineSymbol.Style " + style + " to CoreSimpleLineSymbolStyle not supported.");
    }
  }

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
      // As with the line styles, NULL is a named style constant and converts normally.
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

  /**
   * The null check message names "hAlign", not the Java parameter name. toCoreHorizontalAlignment
   * uses the same text.
   */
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

  /**
   * The null check message names "vAlign". Both directions use the same text.
   */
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

  /**
   * LINETHROUGH maps to LINE_THROUGH. NONE and UNDERLINE keep their names. Unlisted constants are
   * reported and give null.
   */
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

  /**
   * ITALIC, NORMAL and OBLIQUE map by identical names. Unlisted constants are reported and give
   * null.
   */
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

  /**
   * There is no null check, so a null type throws NullPointerException at the switch. Every
   * constant listed maps to the public constant of the same name.
   */
  public static Field.Type toFieldType(CoreFieldType coreType) {

    switch (coreType) {
      case BLOB:
        return Field.Type.BLOB;
      case DATE:
        return Field.Type.DATE;
      // FLOAT and DOUBLE are kept distinct. So are SHORT and INTEGER, and GUID and GLOBALID.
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
      // UNKNOWN is a named constant with its own case, so the default branch below is reached only
      // by core constants not listed here.
      case UNKNOWN:
        return Field.Type.UNKNOWN;
      default:
        throw new UnsupportedOperationException(
                "Conversion from CoreFieldType " + coreType + " to Field.Type not supported.");
    }
  }

}
