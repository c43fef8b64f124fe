// Stand-in for the mapping SDK's class KmlDocument: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLDocument;

public class KmlDocument extends KmlNode {
  protected KmlDocument(CoreKMLDocument internal) {
    super(internal);
  }

  public static KmlDocument createFromInternal(CoreKMLDocument internal) {
    return new KmlDocument(internal);
  }
}
