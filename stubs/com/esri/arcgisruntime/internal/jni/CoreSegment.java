// Stand-in for the mapping SDK's class CoreSegment: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreSegment {
  private final SegmentType mSegmentType;

  public CoreSegment(SegmentType segmentType) {
    mSegmentType = segmentType;
  }

  public SegmentType getSegmentType() {
    return mSegmentType;
  }
}
