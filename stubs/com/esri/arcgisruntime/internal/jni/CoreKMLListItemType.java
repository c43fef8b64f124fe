// Stand-in for the mapping SDK's enum CoreKMLListItemType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreKMLListItemType {
  CHECK, CHECKHIDECHILDREN, RADIOFOLDER
}
