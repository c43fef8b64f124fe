// Stand-in for the mapping SDK's class CoreItem: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreItem {
  private final ItemType mItemType;

  public CoreItem(ItemType itemType) {
    mItemType = itemType;
  }

  public ItemType getItemType() {
    return mItemType;
  }
}
