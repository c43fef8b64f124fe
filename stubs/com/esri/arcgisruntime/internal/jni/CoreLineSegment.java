// Stand-in for the mapping SDK's class CoreLineSegment: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreLineSegment extends CoreSegment {
  public CoreLineSegment() {
    super(SegmentType.LINE_SEGMENT);
  }
}
