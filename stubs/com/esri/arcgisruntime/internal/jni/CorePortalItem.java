// Stand-in for the mapping SDK's class CorePortalItem: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CorePortalItem extends CoreItem {
  public CorePortalItem() {
    super(ItemType.PORTAL_ITEM);
  }
}
