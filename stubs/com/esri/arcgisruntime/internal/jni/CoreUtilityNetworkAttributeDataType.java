// Stand-in for the mapping SDK's enum CoreUtilityNetworkAttributeDataType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreUtilityNetworkAttributeDataType {
  INTEGER, FLOAT, DOUBLE, BOOLEAN
}
