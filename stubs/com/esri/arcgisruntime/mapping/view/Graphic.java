// Stand-in for the mapping SDK's class Graphic: a geometry with symbol and attributes.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.mapping.GeoElement;
import com.esri.arcgisruntime.symbology.Symbol;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds geometry, symbol and attributes in plain fields, with a null internal object when built
 * through the public constructors.
 */
public class Graphic implements GeoElement {
  private final Object mInternal;
  private final Map<String, Object> mAttributes = new HashMap<>();
  private Geometry mGeometry;
  private Symbol mSymbol;

  protected Graphic(Object internal) {
    mInternal = internal;
  }

  public Graphic() {
    this((Object) null);
  }

  public Graphic(Geometry geometry, Symbol symbol) {
    this((Object) null);
    mGeometry = geometry;
    mSymbol = symbol;
  }

  public static Graphic createFromInternal(Object internal) {
    return new Graphic(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public Map<String, Object> getAttributes() {
    return mAttributes;
  }

  public Geometry getGeometry() {
    return mGeometry;
  }

  public void setSymbol(Symbol symbol) {
    mSymbol = symbol;
  }

  // selection and draw order are not kept
  public void setSelected(boolean selected) {
  }

  public void setZIndex(int zIndex) {
  }

  public Symbol getSymbol() {
    return mSymbol;
  }
}
