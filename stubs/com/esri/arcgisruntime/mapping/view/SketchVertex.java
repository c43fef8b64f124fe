// Stand-in for the mapping SDK's class SketchVertex: a vertex (part and point index) or a midpoint
// (part and insertion index) of a sketch.
package com.esri.arcgisruntime.mapping.view;

import java.util.Objects;

/**
 * A vertex gets insertion index -1 and a midpoint gets point index -1; equality compares all three
 * indices.
 */
public class SketchVertex {
  private final int mPartIndex;
  private final int mPointIndex;
  private final int mInsertionIndex;

  private SketchVertex(int partIndex, int pointIndex, int insertionIndex) {
    mPartIndex = partIndex;
    mPointIndex = pointIndex;
    mInsertionIndex = insertionIndex;
  }

  public static SketchVertex createVertex(int partIndex, int pointIndex) {
    return new SketchVertex(partIndex, pointIndex, -1);
  }

  public static SketchVertex createMidVertex(int partIndex, int insertionIndex) {
    return new SketchVertex(partIndex, -1, insertionIndex);
  }

  public int getPartIndex() {
    return mPartIndex;
  }

  public int getPointIndex() {
    return mPointIndex;
  }

  public int getInsertionIndex() {
    return mInsertionIndex;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SketchVertex && ((SketchVertex) other).mPartIndex == mPartIndex
        && ((SketchVertex) other).mPointIndex == mPointIndex && ((SketchVertex) other).mInsertionIndex == mInsertionIndex;
  }

  @Override
  public int hashCode() {
    return Objects.hash(mPartIndex, mPointIndex, mInsertionIndex);
  }
}
