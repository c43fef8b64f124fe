// Stand-in for the mapping SDK's enum CoreKmlListItemType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreKmlListItemType {
  CHECK, RADIO_FOLDER, CHECK_HIDE_CHILDREN
}
