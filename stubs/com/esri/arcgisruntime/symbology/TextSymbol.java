// Stand-in for the mapping SDK's class TextSymbol: only what the library code here calls.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreTextSymbol;

public class TextSymbol extends Symbol {
  protected TextSymbol(CoreTextSymbol internal) {
    super(internal);
  }

  public static TextSymbol createFromInternal(CoreTextSymbol internal) {
    return new TextSymbol(internal);
  }

  public enum FontDecoration {
    LINE_THROUGH, NONE, UNDERLINE
  }

  public enum FontStyle {
    ITALIC, NORMAL, OBLIQUE
  }

  public enum FontWeight {
    BOLD, NORMAL
  }

  public enum HorizontalAlignment {
    CENTER, LEFT, RIGHT
  }

  public enum VerticalAlignment {
    BOTTOM, MIDDLE, TOP
  }

  // callers pass the size, text, colour and alignments; nothing here reads them
  public TextSymbol(float size, String text, int color, HorizontalAlignment horizontalAlignment,
      VerticalAlignment verticalAlignment) {
    this(new CoreTextSymbol());
  }
}
