// Stand-in for the mapping SDK's class CoreKMLDocument: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreKMLDocument extends CoreKMLNode {
  public CoreKMLDocument() {
    super(CoreValueType.KMLDOCUMENT);
  }
}
