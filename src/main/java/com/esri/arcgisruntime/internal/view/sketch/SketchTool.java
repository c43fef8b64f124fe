package com.esri.arcgisruntime.internal.view.sketch;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.internal.convert.ArgumentChecks;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchVertex;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.ArrayList;
import java.util.List;

/**
 * SketchTool abstract class for concrete geometry type implementations. Holds the geometry state, which is updated
 * with clicks and drags. Provides methods for internal editors to clear, undo, redo etc. the geometry and to finish
 * sketches.
 */
public abstract class SketchTool {

  public final SketchEditorImpl sketchEditorImpl;
  public final SketchEditor sketchEditor;
  public final GraphicsOverlay graphicsOverlay;
  public GeometryBuilder geometryBuilder;
  public Graphic sketchGraphic;
  /**
   * Null means no vertex is selected.
   */
  public VertexSelection selection;
  /**
   * -1 means no part is selected; clearGeometry uses a valid index to remove only that part.
   */
  public int selectedPartIndex;
  public final List<Graphic> outlineGraphics; // the graphics showing each part
  public final List<Graphic> fillGraphics;// the fill graphics of the polygon parts
  public boolean modified;// indicates if the user has made changes to the sketch
  public final List<Graphic> vertexGraphics;
  public final List<Graphic> midpointGraphics;

  public enum PointerType {
    MOUSE,
    TOUCH
  }

  /**
   * Initializes an instance of the sketch tool.
   *
   * @param editor the sketch editor
   * @param sketchEditorImpl the sketch editor implementation
   */
  public SketchTool(SketchEditor editor, SketchEditorImpl sketchEditorImpl) {
    vertexGraphics = new ArrayList<>();
    midpointGraphics = new ArrayList<>();
    // A missing editor is reported as a state error of the map view, not as an argument error.
    if (editor == null) {
      throw new IllegalStateException("The sketch editor is not set on the map view");
    }
    ArgumentChecks.checkNotNull(sketchEditorImpl, "sketchEditorImpl");
    sketchEditor = editor;
    //monitor sketch editor's spatial reference changes
    sketchEditor.addSpatialReferenceChangedListener(new SpatialReferenceChangedListener() {
      @Override
      public void spatialReferenceChanged(SpatialReferenceChangedEvent spatialReferenceChangedEvent) {
        // A change to a different spatial reference replaces the builder with a new, empty one, so
        // points in the old builder are not carried over.
        updateBuilder();
      }
    });
    this.sketchEditorImpl = sketchEditorImpl;
    graphicsOverlay = editor.getGraphicsOverlay();
    graphicsOverlay.setSelectionColor(this.sketchEditorImpl.getSketchStyle().getSelectionColor());
    selection = null;
    selectedPartIndex = -1;
    modified = false;
    outlineGraphics = new ArrayList<>();
    fillGraphics = new ArrayList<>();
    // This runs last so every field is set first, but it calls the abstract getGeometryType while
    // the subclass constructor has not yet run, so subclass implementations must not depend on
    // their own instance fields.
    updateBuilder();
  }

  /**
   * Rebuild the geometry builder if needed.
   */
  private void updateBuilder() {
    // Until the editor has a spatial reference the builder stays null; the methods that check
    // geometryBuilder for null return early in that state.
    if (sketchEditor == null || sketchEditor.getSpatialReference() == null) {
      return;
    }

    // Only recreate if needed.
    if (geometryBuilder != null && sketchEditor.getSpatialReference().equals(geometryBuilder.getSpatialReference())) {
      return;
    }

    // Each concrete tool fixes its geometry type; UNKNOWN and any other type cannot be edited and
    // throw.
    GeometryType geometryType = getGeometryType();
    switch (geometryType) {
      case POINT:
        geometryBuilder = new PointBuilder(sketchEditor.getSpatialReference());
        break;
      case MULTIPOINT:
        geometryBuilder = new MultipointBuilder(sketchEditor.getSpatialReference());
        break;
      case POLYLINE:
        geometryBuilder = new PolylineBuilder(sketchEditor.getSpatialReference());
        break;
      case POLYGON:
        geometryBuilder = new PolygonBuilder(sketchEditor.getSpatialReference());
        break;
      case ENVELOPE:
        geometryBuilder = new EnvelopeBuilder(sketchEditor.getSpatialReference());
        break;
      case UNKNOWN:
      default:
        throw new UnsupportedOperationException("The geometry type " + geometryType + " is not supported yet!");
    }
  }

  /**
   * Sets the geometry on the tool.
   *
   * @param sketch The geometry to set.
   */
  public void setGeometry(Geometry sketch) {
    // project the geometry to editor spatial ref, if needed
    if (!sketch.getSpatialReference().equals(sketchEditor.getSpatialReference())) {
      sketch = GeometryEngine.project(sketch, sketchEditor.getSpatialReference());
    }
    geometryBuilder.replaceGeometry(sketch);
  }

  /**
   * Clears the geometry.
   */
  public void clearGeometry() {
    if (geometryBuilder == null) {
      return;
    }
    switch (getGeometryType()) {
      case POINT:
        ((PointBuilder) geometryBuilder).setXY(Double.NaN, Double.NaN);
        break;
      case MULTIPOINT: {
        MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
        multipointBuilder.getPoints().clear();
        break;
      }
      case POLYLINE:
      case POLYGON: {
        MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
        // With a valid part selected only that part is removed; otherwise every part is cleared.
        if (selectedPartIndex >= 0 && selectedPartIndex < multipartBuilder.getParts().size()) {
          multipartBuilder.getParts().remove(selectedPartIndex);
        } else {
          multipartBuilder.getParts().clear();
        }
        break;
      }
      // An envelope keeps its geometry; only the selection below is reset.
      case ENVELOPE:
        break;
      case UNKNOWN:
      default:
        break;
    }
    // Both selection fields are reset for every geometry type, including the envelope case that
    // changes nothing else.
    selectedPartIndex = -1;
    selection = null;
  }

  /**
   * Gets the geometry from the geometry builder.
   *
   * @return A Geometry.
   */
  public Geometry getGeometry() {
    return geometryBuilder.toGeometry();
  }

  /**
   * Applies a finish sketch action to push geometry onto the undo stack and clears the current sketch.
   */
  public void finishSketch() {
    // The geometry is captured before the action runs so undo can restore it after redo resets the
    // sketch.
    sketchEditorImpl.applyAction(new FinishGeometryAction(this, geometryBuilder.toGeometry()));
  }

  /**
   * Indicates if the sketch is valid, per the constraints associated with the geometry type.
   *
   * @return A boolean indicating if the geometry is valid or not.
   */
  public boolean isSketchValid() {
    return geometryBuilder.isSketchValid();
  }

  /**
   * Indicates if the tool has been modified.
   *
   * @return A boolean indicating whether the tool has been modified or not.
   */
  public boolean isDirty() {
    return modified;
  }

  /**
   * Resets the selection.
   */
  public void resetSelection() {
    // deselect all the graphics
    applyVertexSelection(null);
    selectedPartIndex = -1;
  }

  /**
   * Deletes the selected vertex on the geometry.
   *
   * @return true if a delete action was applied, false otherwise
   */
  public boolean deleteSelectedVertex() {
    // Midpoints are not stored vertices, so only a real vertex can be removed. The point is kept
    // so undo can reinsert it at the same index.
    if (selection != null && !selection.isMidVertex()) {
      sketchEditorImpl
          .applyAction(new RemoveVertexAction(this, selection.getPartIndex(), selection.getPointIndex(),
              selection.getPoint()));
      return true;
    }
    return false;
  }

  /**
   * Convenience method to tell the sketch editor that the sketch changed, typically as a result of an undo or redo.
   */
  public void notifyChanged() {
    sketchEditorImpl.notifyGeometryChanged();
  }

  /**
   * Gets the sketch vertex that was last selected.
   *
   * @return A SketchVertex object, or null if none is selected.
   */
  public SketchVertex getSelectedVertex() {
    return selection != null ? selection.getSketchVertex() : null;
  }

  /**
   * Indicates if geometry is empty.
   *
   * @return A boolean indicating whether the geometry is empty.
   */
  public boolean isEmpty() {
    // With no builder this reports not empty, so addVertex does not insert a first point in that
    // state.
    if (geometryBuilder == null) {
      return false;
    }
    return geometryBuilder.isEmpty();
  }

  /**
   * Called to add a part to the current geometry. Only applicable for polyline and polygons.
   *
   * @return An integer referring to the index of the part. Returns -1, if not applicable or unsuccessful.
   */
  public int addPart() {
    if (geometryBuilder instanceof MultipartBuilder) {
      MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
      // The new part is appended, so its index is the old part count; with 2 parts the result is
      // 2.
      multipartBuilder.addPart();
      return multipartBuilder.getParts().size() - 1;
    }
    return -1;
  }

  /**
   * Create graphic for a vertex.
   *
   * @return A Graphic.
   */
  public Graphic createVertexGraphic() {
    Graphic pointGraphic = new Graphic();
    pointGraphic.setSymbol(sketchEditorImpl.getSymbols().getVertexSymbol());
    pointGraphic.setZIndex(100);
    return pointGraphic;
  }

  /**
   * Creates a new, empty builder of the same multipart type as the current geometry builder.
   *
   * @return A new builder (polyline and polygon only) or null for all other geometry types or if there is no
   * geometry builder.
   */
  public MultipartBuilder createPartBuilder() {
    if (geometryBuilder != null) {
      // if the new geometry is a polygon, then create a polygon builder
      if (getGeometryType() == GeometryType.POLYGON) {
        // The new builder uses the current builder's spatial reference.
        return new PolygonBuilder(geometryBuilder.getSpatialReference());
      }
      // if the new geometry is a polyline, then create a polyline builder
      else if (getGeometryType() == GeometryType.POLYLINE) {
        return new PolylineBuilder(geometryBuilder.getSpatialReference());
      }
    }
    return null;
  }

  /**
   * Resets the geometry and the vertex selection.
   */
  public void resetGeometry() {
    clearGeometry();
    // clearGeometry already resets these fields; they are set again here.
    selection = null;
    selectedPartIndex = -1;
  }

  /**
   * Handles any pointer event that begins with a down event, may or may not result in a drag.
   *
   * @param x           x in Android resolution (Android pixels)
   * @param y           y in Android resolution
   * @param pointerType An indication of whether the pointer is attached to a mouse or touch interface.
   * @return True if the event was handled, false if not.
   */
  public abstract boolean onDragStart(double x, double y, PointerType pointerType);

  /**
   * Handles any pointer event that begins with a down event OR a touch event, may or may not result in a drag.
   *
   * @param x           x in Android resolution (Android pixels)
   * @param y           y in Android resolution
   * @param pointerType An indication of whether the pointer is attached to a mouse or touch interface.
   * @return True if the event was handled, false if not.
   */
  public abstract boolean onTap(double x, double y, PointerType pointerType);

  /**
   * Handles any pointer even where the pointer has been moved and a drag gesture is occurring.
   *
   * @param x           x in Android resolution (Android pixels)
   * @param y           y in Android resolution
   * @param pointerType An indication of whether the pointer is attached to a mouse or touch interface.
   * @return True if the event was handled, false if not.
   */
  public abstract boolean onDrag(double x, double y, PointerType pointerType);

  /**
   * Handles any pointer even where a drag gesture has been completed.
   *
   * @param x           x in Android resolution (Android pixels)
   * @param y           y in Android resolution
   * @param pointerType An indication of whether the pointer is attached to a mouse or touch interface.
   * @return True if the event was handled, false if not.
   */
  public abstract boolean onDragEnd(double x, double y, PointerType pointerType);

  /**
   * Checks to see if the applied selection is a valid vertex.
   *
   * @param sketchVertex the sketch vertex to check
   */
  public boolean isValidVertex(SketchVertex sketchVertex) {
    if (geometryBuilder == null || sketchVertex == null) {
      return false;
    }
    // A point accepts only part 0, point 0; a multipoint accepts part 0 and a point index inside
    // its list. Envelopes and other types are never valid.
    switch (getGeometryType()) {
      case POINT:
        if (sketchVertex.getPartIndex() != 0 || sketchVertex.getPointIndex() != 0) {
          break;
        }
        return true;
      case MULTIPOINT:
        MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
        if (sketchVertex.getPartIndex() != 0
            || sketchVertex.getPointIndex() < 0
            || sketchVertex.getPointIndex() >= multipointBuilder.getPoints().size()) {
          break;
        }
        return true;
      case POLYLINE:
        return isVertexInRange(sketchVertex, true);

      case POLYGON:
        return isVertexInRange(sketchVertex, false);

    }
    return false;
  }

  private boolean isVertexInRange(SketchVertex sketchVertex, boolean isPolyline) {
    MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;

    int partIndex = sketchVertex.getPartIndex();
    int pointIndex = sketchVertex.getPointIndex();
    int insertionIndex = sketchVertex.getInsertionIndex();
    Part part;
    // A non-negative point index marks a real vertex; otherwise the vertex is a midpoint
    // identified by its insertion index.
    if (pointIndex >= 0) {
      if (partIndex < 0 || partIndex >= multipartBuilder.getParts().size()) {
        return false;
      }
      part = multipartBuilder.getParts().get(partIndex);
      if (pointIndex >= part.getPointCount()) {
        return false;
      }
    } else if (insertionIndex < 0) {
      return false;
    } else {
      if (partIndex < 0 || partIndex >= multipartBuilder.getParts().size()) {
        return false;
      }
      part = multipartBuilder.getParts().get(partIndex);
      // a polyline has one insertion position fewer than its point count, a closed polygon ring has as many
      int maxInsertionIndex = isPolyline ? part.getPointCount() - 1 : part.getPointCount();
      // For example, with 4 points a polyline part accepts insertion indexes 0 to 2 and a polygon
      // ring accepts 0 to 3, the extra one being the closing segment.
      if (insertionIndex >= maxInsertionIndex) {
        return false;
      }
    }
    return true;
  }

  /**
   * Moves the selected vertex to the specified point.
   *
   * @param point the new point for the selected vertex
   * @return true if the vertex was moved, false otherwise
   */
  public boolean moveSelectedVertex(Point point) {
    // From and to index are the same, so only the position changes; the old point is stored for
    // undo.
    if (selection != null && !selection.isMidVertex()) {
      sketchEditorImpl.applyAction(new VertexMoveAction(this, selection.getPartIndex(), selection.getPointIndex(),
          selection.getPoint(), selection.getPointIndex(), point));
      return true;
    }
    return false;
  }

  /**
   * Selects a vertex at the given part and point.
   *
   * @param partIndex  the part to search for the point.
   * @param pointIndex the point within the part.
   */
  public boolean selectVertex(int partIndex, int pointIndex) {
    return selectVertexAt(partIndex, pointIndex, false);
  }

  /**
   * Inserts a point.
   *
   * @param partIndex  The part index.
   * @param pointIndex The point index.
   * @param point      The point to insert.
   */
  public void insertPoint(int partIndex, int pointIndex, Point point) {
    if (geometryBuilder == null) {
      return;
    }
    switch (getGeometryType()) {
      case POINT:
        ((PointBuilder) geometryBuilder).replaceGeometry(point);
        break;
      case MULTIPOINT: {
        MultipointBuilder multipointBuilder = (MultipointBuilder) geometryBuilder;
        // An index outside the current points appends; with 3 points, index 3 or -1 both add at
        // the end.
        if (pointIndex >= 0 && pointIndex < multipointBuilder.getPoints().size()) {
          multipointBuilder.getPoints().add(pointIndex, point);
        } else {
          multipointBuilder.getPoints().add(point);
        }
        break;
      }
      case POLYLINE:
      case POLYGON: {
        MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
        // Inserting into a multipart builder with no parts first adds one, so an insert at part 0,
        // point 0 works on an empty sketch. A part index still out of range after that inserts
        // nothing.
        if (multipartBuilder.getParts().size() == 0) {
          addPart();
        }
        if (partIndex >= 0 && partIndex < multipartBuilder.getParts().size()) {
          Part part = multipartBuilder.getParts().get(partIndex);
          // Likewise an out-of-range point index appends to the part rather than failing.
          if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
            part.addPoint(pointIndex, point);
          } else {
            part.addPoint(point);
          }
        }
        break;
      }
      case UNKNOWN:
      case ENVELOPE:
      default:
        break;
    }
  }

  /**
   * Removes a point.
   *
   * @param partIndex  The part index.
   * @param pointIndex The point index.
   */
  public void removePoint(int partIndex, int pointIndex) {
    if (geometryBuilder == null) {
      return;
    }
    switch (getGeometryType()) {
      case POINT: {
        PointBuilder builder = (PointBuilder) geometryBuilder;
        // A point has only vertex 0; setting NaN coordinates empties it, and any other index is
        // ignored.
        if (pointIndex == 0) {
          builder.setXY(Double.NaN, Double.NaN);
        }
        break;
      }
      case MULTIPOINT: {
        MultipointBuilder builder = (MultipointBuilder) geometryBuilder;
        if (pointIndex >= 0 && pointIndex < builder.getPoints().size()) {
          builder.getPoints().remove(pointIndex);
        }
        break;
      }
      case POLYLINE:
      case POLYGON: {
        MultipartBuilder builder = (MultipartBuilder) geometryBuilder;
        if (partIndex >= 0 && partIndex < builder.getParts().size()) {
          Part part = builder.getParts().get(partIndex);
          if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
            part.removePoint(pointIndex);
          }
        }
        break;
      }
      case UNKNOWN:
      case ENVELOPE:
      default:
        break;
    }
  }

  /**
   * Replaces a point.
   *
   * @param partIndex  The part index
   * @param pointIndex The point index
   * @param point      The new point at that location
   */
  public void replacePoint(int partIndex, int pointIndex, Point point) {
    if (geometryBuilder == null) {
      return;
    }
    switch (getGeometryType()) {
      case POINT:
        ((PointBuilder) geometryBuilder).replaceGeometry(point);
        break;
      case MULTIPOINT: {
        MultipointBuilder builder = (MultipointBuilder) geometryBuilder;
        // Unlike insertPoint, an out-of-range index here changes nothing; the remove then add at
        // the same index keeps the point's position in the list.
        if (pointIndex >= 0 && pointIndex < builder.getPoints().size()) {
          builder.getPoints().remove(pointIndex);
          builder.getPoints().add(pointIndex, point);
        }
        break;
      }
      case POLYLINE:
      case POLYGON: {
        MultipartBuilder builder = (MultipartBuilder) geometryBuilder;
        if (partIndex >= 0 && partIndex < builder.getParts().size()) {
          Part part = builder.getParts().get(partIndex);
          if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
            part.removePoint(pointIndex);
            part.addPoint(pointIndex, point);
          }
        }
        break;
      }
      case UNKNOWN:
      case ENVELOPE:
      default:
        break;
    }
  }

  /**
   * Inserts a new vertex to the geometry after the one that was selected.
   *
   * @param point the point at which the new vertex is inserted.
   *
   * @return true if the vertex was added, false otherwise
   */
  public boolean addVertex(Point point) {
    // if there is a selected handle add the vertex after
    if (selection != null && !selection.isMidVertex()) {
      // if it's a point, treat it as a move, since a point has only one vertex
      if (getGeometryType() == GeometryType.POINT) {
        // A point has a single vertex, so adding becomes a move of that vertex.
        return moveSelectedVertex(point);
      }
      // otherwise add a vertex after the selected vertex and select it
      else {
        sketchEditorImpl.applyAction(
            new InsertVertexAction(this, selection.getPartIndex(), selection.getPointIndex() + 1, point));
        return true;
      }
    }
    // if it's empty we need to insert the first point
    else if (isEmpty()) {
      // An empty sketch gets its first vertex at part 0, point 0; a non-empty sketch with no
      // selection or a selected midpoint adds nothing.
      sketchEditorImpl.applyAction(new InsertVertexAction(this, 0, 0, point));
      return true;
    }

    return false;
  }

  /**
   * Selects a vertex.
   *
   * @param partIndex  The part index.
   * @param index      The vertex index.
   * @param isMidPoint Whether it's a mid point.
   * @return true if vertex was selected.
   */
  public boolean selectVertexAt(int partIndex, int index, boolean isMidPoint) {
    // creates a new selection
    SketchVertex sketchVertex = isMidPoint
        ? SketchVertex.createMidVertex(partIndex, index)
        : SketchVertex.createVertex(partIndex, index);
    // Invalid indexes are rejected before any handle graphic is created.
    if (isValidVertex(sketchVertex)) {
      return applyVertexSelection(
          new VertexSelection(sketchVertex, createHandleGraphic(sketchVertex)));
    }
    return false;
  }

  /**
   * Updates the sketch geometry for an offset of (dx, dy).
   *
   * @param index The part position.
   * @param dx    The amount to shift the x coordinate.
   * @param dy    The amount to shift the y coordinate.
   */
  public void translatePart(int index, double dx, double dy) {
    if (!(geometryBuilder instanceof MultipartBuilder)) {
      return;
    }
    MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
    MultipartBuilder partBuilder = createPartBuilder();
    if (index >= 0 && index < multipartBuilder.getParts().size()) {
      Part part = multipartBuilder.getParts().get(index);
      for (int i = 0; i < part.getPointCount(); i++) {
        // The part is rebuilt from shifted copies and swapped in; with dx 5 and dy 0, point (10,
        // 20) becomes (15, 20).
        partBuilder.addPoint(
            new Point(part.getPoint(i).getX() + dx, part.getPoint(i).getY() + dy));
      }
      multipartBuilder.getParts().set(index, partBuilder.getParts().get(0));
      // This edit does not go through applyAction, so it is not placed on the undo stack.
      refreshGraphics();
      notifyChanged();
    }
  }

  /**
   * Selects the vertex or part belonging to the given graphics and determines the callout content to show.
   *
   * @param graphics The graphics found at the screen location.
   * @param coords   The screen coordinate.
   * @return callout content instance.
   */
  public CalloutContent hitTest(List<Graphic> graphics, double[] coords) {
    // Candidates are tested in list order: a vertex hit stops the loop only when the context menu
    // is enabled, a midpoint hit always stops it, and a part hit never does, so a later graphic
    // can replace the selection and the callout. The result is null when nothing matched or only a
    // vertex matched with the menu disabled.
    CalloutContent calloutContent = null;
    // if a graphic was clicked, select the vertex/part
    for (Graphic graphic : graphics) {
      if (vertexGraphics.contains(graphic)) {
        applyVertexSelection(new VertexSelection(graphic));
        if (!isContextMenuEnabled2()) {
          continue;
        }
        calloutContent = new CalloutContent(CalloutContentType.REMOVE_VERTEX,
            (Point) graphic.getGeometry());
        break;
      } else if (midpointGraphics.contains(graphic)) {
        // A midpoint hit yields a callout with type NONE rather than a null result.
        calloutContent = new CalloutContent(CalloutContentType.NONE, null);
        applyVertexSelection(new VertexSelection(graphic));
        break;
      } else if (outlineGraphics.contains(graphic) || fillGraphics.contains(graphic)) {
        // Only outline and fill graphics carrying an Integer PART_INDEX attribute can select a
        // part; others are skipped.
        Integer index = (Integer) graphic.getAttributes().get("PART_INDEX");
        if (index == null || !isPartSelectionAllowed()) {
          continue;
        }
        selectPart(index);
        if (isContextMenuEnabled2()) {
          calloutContent = new CalloutContent(CalloutContentType.CLEAR_PART,
                  findNearestPoint(graphic.getGeometry(), coords));
        }
      }
    }
    return calloutContent;
  }

  public abstract ListenableFuture<CalloutContent> identifyAt(double screenX, double screenY,
      PointerType pointerType);

  /**
   * Finds the coordinate on a specified geometry that is nearest to a screen coordinate.
   *
   * @param geometry    The geometry to look for the nearest point from
   * @param screenCoord The initial coordinate to search near
   * @return point object
   */
  public Point findNearestPoint(Geometry geometry, double[] screenCoord) {
    // The screen coordinate is converted to a map location, then snapped to the nearest coordinate
    // on the geometry.
    Point screenPoint = sketchEditor.screenToLocation(screenCoord);
    return GeometryEngine.nearestCoordinate(geometry, screenPoint).getCoordinate();
  }

  /**
   * Selects the part at the given index.
   *
   * @param selectedPartIndex The index of the part to select.
   */
  public void selectPart(int selectedPartIndex) {
    // Any vertex selection is cleared before a part is selected, even if the index then proves
    // invalid.
    resetSelection();
    if (geometryBuilder == null || !(geometryBuilder instanceof MultipartBuilder)) {
      return;
    }
    MultipartBuilder multipartBuilder = (MultipartBuilder) geometryBuilder;
    if (selectedPartIndex >= 0 && selectedPartIndex < multipartBuilder.getParts().size()) {
      this.selectedPartIndex = selectedPartIndex;
      // The outline list is checked against the index because it may hold fewer graphics than
      // there are parts.
      if (selectedPartIndex < outlineGraphics.size()) {
        outlineGraphics.get(selectedPartIndex).setSelected(true);
      }
      // Fill graphics are marked only for polygons.
      if (selectedPartIndex < fillGraphics.size() && getGeometryType() == GeometryType.POLYGON) {
        fillGraphics.get(selectedPartIndex).setSelected(true);
      }
    }
  }

  /**
   * Selects the specified vertex by the vertexSelection
   *
   * @param vertexSelection The vertex selection, can be null to deselectAll
   */
  public void setSelectedVertex(VertexSelection vertexSelection) {
    if (vertexSelection == null) {
      if (selection != null) {
        selection = null;
        sketchEditorImpl.notifySelectedVertexChanged(null);
      }
    } else {
      // Listeners are told only when the selection actually changes, by equals; clearing an
      // already empty selection sends nothing.
      boolean change = !vertexSelection.equals(selection);
      selection = vertexSelection;
      if (change) {
        sketchEditorImpl.notifySelectedVertexChanged(vertexSelection.getSketchVertex());
      }
    }
  }

  public abstract GeometryType getGeometryType();

  public abstract boolean applyVertexSelection(VertexSelection vertex);

  public abstract Graphic createHandleGraphic(SketchVertex sketchVertex);

  public abstract void refreshGraphics();

  public Symbol getSymbolFor(GeometryType type) {
    SketchSymbolSet symbols = sketchEditorImpl.getSymbols();
    // Envelope and unknown types have no symbol and get null.
    if (type == GeometryType.POLYLINE) {
      return symbols.getLineSymbol();
    } else if (type == GeometryType.POLYGON) {
      return symbols.getFillSymbol();
    } else if (type == GeometryType.POINT || type == GeometryType.MULTIPOINT) {
      return symbols.getMarkerSymbol();
    } else {
      return null;
    }
  }

  /**
   * Converts screen coordinate to map point.
   *
   * @param x the screen point x coordinate
   * @param y the screen point y coordinate
   * @return the point in map coordinates
   */
  public Point toMapPoint(double x, double y) {
    return sketchEditor.screenToLocation(new double[]{x, y});
  }

  /**
   * A callback for when the geometry has been moved.
   */
  public static final class GeometryMoveAction implements com.esri.arcgisruntime.internal.convert.UndoManager.UndoableAction {

    /**
     * Holds whole geometry snapshots for both directions instead of individual point changes.
     */
    public final SketchTool mSketchTool;
    public final Geometry mFromGeometry;
    public final Geometry mToGeometry;

    /**
     * Create a new callback.
     *
     * @param tool          The tool that did the operation.
     * @param fromGeometry  The geometry before this operation.
     * @param toGeometry    The geometry after this operation.
     */
    public GeometryMoveAction(SketchTool tool, Geometry fromGeometry, Geometry toGeometry) {
      mSketchTool = tool;
      mFromGeometry = fromGeometry;
      mToGeometry = toGeometry;
    }

    @Override
    public void redo() {
      mSketchTool.setGeometry(mToGeometry);
      mSketchTool.refreshGraphics();
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      mSketchTool.setGeometry(mFromGeometry);
      mSketchTool.refreshGraphics();
      mSketchTool.notifyChanged();
    }
  }

  /**
   * A callback for when a geometry is set on the tool.
   */
  public static final class SetGeometryAction implements com.esri.arcgisruntime.internal.convert.UndoManager.UndoableAction {

    public final SketchTool mSketchTool;
    public final Geometry mGeometry;

    public SetGeometryAction(SketchTool sketchTool, Geometry geometry) {
      this.mSketchTool = sketchTool;
      this.mGeometry = geometry;
    }

    @Override
    public void redo() {
      mSketchTool.setGeometry(mGeometry);
      mSketchTool.refreshGraphics();
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      // Undo empties the sketch rather than restoring any geometry that was there before.
      mSketchTool.resetGeometry();
      mSketchTool.refreshGraphics();
      mSketchTool.notifyChanged();
    }
  }

  /**
   * A callback for when new geometry has been added.
   */
  public static final class InsertVertexAction implements com.esri.arcgisruntime.internal.convert.UndoManager.UndoableAction {

    public final SketchTool mSketchTool;
    public final Point mPoint;
    public final int mPointIndex;
    public final int mPartIndex;

    public InsertVertexAction(SketchTool sketchTool, int partIndex, int pointIndex, Point point) {
      this.mSketchTool = sketchTool;
      this.mPartIndex = partIndex;
      this.mPointIndex = pointIndex;
      this.mPoint = point;
    }

    @Override
    public void redo() {
      mSketchTool.insertPoint(mPartIndex, mPointIndex, mPoint);
      mSketchTool.refreshGraphics();
      mSketchTool.selectVertex(mPartIndex, mPointIndex);
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      mSketchTool.removePoint(mPartIndex, mPointIndex);
      mSketchTool.refreshGraphics();
      // Undoing an insert at index 0 leaves no previous vertex, so the selection is cleared;
      // undoing an insert at 3 selects vertex 2.
      if (mPointIndex - 1 < 0) {
        mSketchTool.applyVertexSelection(null);
      } else {
        mSketchTool.selectVertex(mPartIndex, mPointIndex - 1);
      }
      mSketchTool.notifyChanged();
    }
  }

  /**
   * A callback for when a vertex is removed.
   */
  public static final class RemoveVertexAction implements com.esri.arcgisruntime.internal.convert.UndoManager.UndoableAction {

    public final SketchTool mSketchTool;
    public final Point mPoint;
    public final int mPartIndex;
    public final int mPointIndex;

    public RemoveVertexAction(SketchTool sketchTool, int partIndex, int pointIndex, Point point) {
      this.mSketchTool = sketchTool;
      this.mPartIndex = partIndex;
      this.mPointIndex = pointIndex;
      this.mPoint = point;
    }

    @Override
    public void redo() {
      mSketchTool.removePoint(mPartIndex, mPointIndex);
      mSketchTool.refreshGraphics();
      // After removal the previous vertex is selected, clamped to 0; removing vertex 0 selects the
      // vertex that moved into index 0.
      int newIndex = mPointIndex - 1 < 0 ? 0 : mPointIndex - 1;
      // Once the geometry is empty there is nothing to select, so the selection is cleared.
      if (!mSketchTool.isEmpty()) {
        mSketchTool.selectVertex(mPartIndex, newIndex);
      } else {
        mSketchTool.applyVertexSelection(null);
      }
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      // Reinserts the stored point at its old index and selects it.
      mSketchTool.insertPoint(mPartIndex, mPointIndex, mPoint);
      mSketchTool.refreshGraphics();
      mSketchTool.selectVertex(mPartIndex, mPointIndex);
      mSketchTool.notifyChanged();
    }
  }

  /**
   * A callback for when a vertex has been moved.
   */
  public static final class VertexMoveAction implements com.esri.arcgisruntime.internal.convert.UndoManager.UndoableAction {

    public final SketchTool mSketchTool;
    public final Point mFromPoint;
    public final Point mToPoint;
    public final int mPartIndex;
    public final int mFromPointIndex;
    public final int mToPointIndex;

    public VertexMoveAction(SketchTool sketchTool, int partIndex, int fromPointIndex,
        Point fromPoint, int toPointIndex, Point toPoint) {
      this.mSketchTool = sketchTool;
      this.mPartIndex = partIndex;
      this.mFromPointIndex = fromPointIndex;
      this.mFromPoint = fromPoint;
      this.mToPointIndex = toPointIndex;
      this.mToPoint = toPoint;
    }

    @Override
    public void redo() {
      mSketchTool.replacePoint(mPartIndex, mToPointIndex, mToPoint);
      mSketchTool.refreshGraphics();
      mSketchTool.selectVertex(mPartIndex, mToPointIndex);
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      mSketchTool.replacePoint(mPartIndex, mFromPointIndex, mFromPoint);
      mSketchTool.refreshGraphics();
      mSketchTool.selectVertex(mPartIndex, mFromPointIndex);
      mSketchTool.notifyChanged();
    }
  }

  /**
   * A callback for when a geometry is done being added.
   */
  public static final class FinishGeometryAction implements com.esri.arcgisruntime.internal.convert.UndoManager.UndoableAction {

    public final SketchTool mSketchTool;
    public final Geometry mGeometry;

    public FinishGeometryAction(SketchTool sketchTool, Geometry geometry) {
      this.mSketchTool = sketchTool;
      this.mGeometry = geometry;
    }

    @Override
    public void redo() {
      // Finishing empties the sketch; undo brings back the geometry captured when the sketch was
      // finished.
      mSketchTool.resetGeometry();
      mSketchTool.refreshGraphics();
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      mSketchTool.setGeometry(mGeometry);
      mSketchTool.refreshGraphics();
      mSketchTool.notifyChanged();
    }
  }

  /**
   * Check if interaction mode is set to 'interactionEdit'.
   */
  public boolean isInteractionEditMode() {
    return sketchEditorImpl.getSketchEditConfiguration().getVertexEditMode()
        == SketchEditConfiguration.SketchVertexEditMode.INTERACTION_EDIT;
  }

  /**
   * Check if a part of geometry can be selected.
   */
  public boolean isPartSelectionAllowed() {
    return sketchEditorImpl.getSketchEditConfiguration().isAllowPartSelection();
  }

  /**
   * Check if context menu is enabled.
   */
  public boolean isContextMenuEnabled2() {
    return sketchEditorImpl.getSketchEditConfiguration().isContextMenuEnabled();
  }

  /**
   * Check if selection is required before dragging a vertex.
   */
  public boolean isRequireSelectionBeforeDrag2() {
    return sketchEditorImpl.getSketchEditConfiguration().isRequireSelectionBeforeDrag();
  }

  /**
   * Creates new geometry change action and records it.
   *
   * @param newGeometry geometry after change
   */
  public void recordGeometryChange(Geometry newGeometry) {
    // The current builder geometry is captured as the old state before the new one is applied.
    sketchEditorImpl.applyAction(
        new GeometryChangeAction(this, geometryBuilder.toGeometry(), newGeometry));
  }

  /**
   * Action for geometry changes.
   */
  public static final class GeometryChangeAction implements com.esri.arcgisruntime.internal.convert.UndoManager.UndoableAction {

    public final SketchTool mSketchTool;
    public final Geometry mOld;
    public final Geometry mNew;

    public GeometryChangeAction(SketchTool sketchTool, Geometry oldGeometry, Geometry newGeometry) {
      this.mSketchTool = sketchTool;
      this.mOld = oldGeometry;
      this.mNew = newGeometry;
    }

    @Override
    public void redo() {
      mSketchTool.setGeometry(mNew);
      mSketchTool.refreshGraphics();
      mSketchTool.notifyChanged();
    }

    @Override
    public void undo() {
      mSketchTool.setGeometry(mOld);
      mSketchTool.refreshGraphics();
      mSketchTool.notifyChanged();
    }
  }

  public enum CalloutContentType {
    REMOVE_VERTEX, CLEAR_PART, NONE
  }

  /**
   * A non-static inner class, so each instance needs an enclosing SketchTool.
   */
  public class CalloutContent {

    public CalloutContentType getCalloutContentType() {
      return mCalloutContentType;
    }

    public Point getPoint() {
      return mPoint;
    }

    public CalloutContentType mCalloutContentType;
    public Point mPoint;

    public CalloutContent(CalloutContentType calloutContentType, Point point) {
      mCalloutContentType = calloutContentType;
      mPoint = point;
    }
  }
}
