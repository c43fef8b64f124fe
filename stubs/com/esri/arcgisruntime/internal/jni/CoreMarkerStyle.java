// Stand-in for the mapping SDK's enum CoreMarkerStyle: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreMarkerStyle {
  CUBE, CONE, CYLINDER, DIAMOND, SPHERE, TETRAHEDRON
}
