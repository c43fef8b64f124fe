// Stand-in for the mapping SDK's class LineSegment: only what the library code here calls.
package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreLineSegment;

public class LineSegment extends Segment {
  private final CoreLineSegment mInternal;

  protected LineSegment(CoreLineSegment internal) {
    mInternal = internal;
  }

  public static LineSegment createFromInternal(CoreLineSegment internal) {
    return new LineSegment(internal);
  }

  public CoreLineSegment getInternal() {
    return mInternal;
  }
}
