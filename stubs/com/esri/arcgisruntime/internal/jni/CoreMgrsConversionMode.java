// Stand-in for the mapping SDK's enum CoreMgrsConversionMode: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreMgrsConversionMode {
  AUTOMATIC, NEW180INZONE01, NEW180INZONE60, OLD180INZONE01, OLD180INZONE60
}
