// Stand-in for the mapping SDK's enum CoreMapServiceImageFormat: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreMapServiceImageFormat {
  BMP, DEFAULT, GIF, JPG, JPGPNG, PNG, PNG24, PNG32, PNG8, TIFF, UNKNOWN
}
