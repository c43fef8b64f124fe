// Stand-in for the mapping SDK's enum CoreUsngLabelUnit: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreUsngLabelUnit {
  KILOMETERSMETERS, METERS
}
