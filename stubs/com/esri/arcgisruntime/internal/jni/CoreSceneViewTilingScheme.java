// Stand-in for the mapping SDK's enum CoreSceneViewTilingScheme: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreSceneViewTilingScheme {
  GEOGRAPHIC, WEBMERCATOR
}
