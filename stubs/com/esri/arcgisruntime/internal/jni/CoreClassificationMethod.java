// Stand-in for the mapping SDK's enum CoreClassificationMethod: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreClassificationMethod {
  DEFINEDINTERVAL, EQUALINTERVAL, GEOMETRICALINTERVAL, NATURALBREAKS, QUANTILE, STANDARDDEVIATION, MANUAL
}
