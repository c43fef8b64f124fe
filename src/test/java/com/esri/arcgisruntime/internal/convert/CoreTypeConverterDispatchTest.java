/*
 * Checks that CoreTypeConverter wraps each core object in the public wrapper class its type calls
 * for. The wrapper keeps the very same core object as its internal, and a null input gives null.
 */
package com.esri.arcgisruntime.internal.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CoreServiceImageTiledLayer;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.SymbolType;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.ImageTiledLayer;
import com.esri.arcgisruntime.layers.Layer;
import com.esri.arcgisruntime.symbology.Symbol;
import org.junit.Test;

public class CoreTypeConverterDispatchTest {

  @Test
  public void coreObjectsBecomeTheWrapperOfTheirTag() {
    CoreFeatureLayer coreLayer = new CoreFeatureLayer();
    Layer layer = CoreTypeConverter.toLayer(coreLayer);
    assertEquals(FeatureLayer.class, layer.getClass());
    assertSame(coreLayer, layer.getInternal());

    // CoreServiceImageTiledLayer converts to exactly ImageTiledLayer, not a subclass.
    assertEquals(ImageTiledLayer.class, CoreTypeConverter.toLayer(new CoreServiceImageTiledLayer()).getClass());

    CorePoint corePoint = new CorePoint(1, 2);
    assertSame(corePoint, ((Point) CoreTypeConverter.toGeometry(corePoint)).getInternal());

    // A PICTURE_3D symbol converts to the base Symbol class itself, and the core symbol is kept as
    // its internal.
    CoreSymbol coreSymbol = new CoreSymbol(SymbolType.PICTURE_3D);
    Symbol symbol = CoreTypeConverter.toSymbol(coreSymbol);
    assertEquals(Symbol.class, symbol.getClass());
    assertSame(coreSymbol, symbol.getInternal());

    assertNull(CoreTypeConverter.toLayer(null));
  }
}
