// Stand-in for the mapping SDK's enum CoreFieldType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreFieldType {
  BLOB, DATE, FLOAT, DOUBLE, GEOMETRY, GLOBALID, GUID, SHORT, INTEGER, OID, RASTER, TEXT, XML, UNKNOWN
}
