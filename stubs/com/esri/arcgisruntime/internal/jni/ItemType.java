// Stand-in for the mapping SDK's enum ItemType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum ItemType {
  PORTAL_ITEM, LOCAL_ITEM
}
