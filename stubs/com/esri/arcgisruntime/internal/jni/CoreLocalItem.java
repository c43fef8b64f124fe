// Stand-in for the mapping SDK's class CoreLocalItem: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreLocalItem extends CoreItem {
  public CoreLocalItem() {
    super(ItemType.LOCAL_ITEM);
  }
}
