// Stand-in for the mapping SDK's class VertexSelection: a selected sketch vertex and its handle graphic. A
// handle graphic names its vertex in the PART_INDEX attribute and in POINT_INDEX, or INSERTION_INDEX for a
// midpoint.
package com.esri.arcgisruntime.internal.view.sketch;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.SketchVertex;
import java.util.Map;

public class VertexSelection {
  private final SketchVertex mSketchVertex;
  private final Graphic mGraphic;

  public VertexSelection(SketchVertex sketchVertex, Graphic graphic) {
    mSketchVertex = sketchVertex;
    mGraphic = graphic;
  }

  public VertexSelection(Graphic graphic) {
    this(vertexOf(graphic.getAttributes()), graphic);
  }

  private static SketchVertex vertexOf(Map<String, Object> attributes) {
    int partIndex = (Integer) attributes.get("PART_INDEX");
    return attributes.containsKey("INSERTION_INDEX")
        ? SketchVertex.createMidVertex(partIndex, (Integer) attributes.get("INSERTION_INDEX"))
        : SketchVertex.createVertex(partIndex, (Integer) attributes.get("POINT_INDEX"));
  }

  public SketchVertex getSketchVertex() {
    return mSketchVertex;
  }

  public int getPartIndex() {
    return mSketchVertex.getPartIndex();
  }

  public int getPointIndex() {
    return mSketchVertex.getPointIndex();
  }

  public boolean isMidVertex() {
    return mSketchVertex.getPointIndex() < 0;
  }

  public Point getPoint() {
    return (Point) mGraphic.getGeometry();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof VertexSelection && mSketchVertex.equals(((VertexSelection) other).mSketchVertex);
  }

  @Override
  public int hashCode() {
    return mSketchVertex.hashCode();
  }
}
