// Stand-in for the mapping SDK's class KmlFolder: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLFolder;

public class KmlFolder extends KmlNode {
  protected KmlFolder(CoreKMLFolder internal) {
    super(internal);
  }

  public static KmlFolder createFromInternal(CoreKMLFolder internal) {
    return new KmlFolder(internal);
  }
}
