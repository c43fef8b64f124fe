// Stand-in for the mapping SDK's class CoreMultipointBuilder: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreMultipointBuilder extends CoreGeometryBuilder {
  public CoreMultipointBuilder() {
    super(BuilderType.MULTIPOINT_BUILDER);
  }
}
