// Stand-in for the mapping SDK's enum CoreMgrsLabelUnit: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreMgrsLabelUnit {
  KILOMETERSMETERS, METERS
}
