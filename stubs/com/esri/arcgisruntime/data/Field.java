// Stand-in for the mapping SDK's class Field: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class Field {
  private final Object mInternal;

  protected Field(Object internal) {
    mInternal = internal;
  }

  public static Field createFromInternal(Object internal) {
    return new Field(internal);
  }

  public Object getInternal() {
    return mInternal;
  }

  public enum Type {
    BLOB, DATE, FLOAT, DOUBLE, GEOMETRY, GLOBALID, GUID, SHORT, INTEGER, OID, RASTER, TEXT, XML, UNKNOWN
  }
}
