// Stand-in for the mapping SDK's enum SegmentType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum SegmentType {
  LINE_SEGMENT
}
