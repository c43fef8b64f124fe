/*
 * Exercises SketchTool's vertex editing, undo/redo and projection through LineTool, a minimal
 * polyline subclass. Screen taps become map points through toMapPoint and are added as vertices;
 * moves and deletions act on the selected vertex, while SketchEditorImpl records each edit for
 * undo and redo and notifies its geometry-changed listeners. The points helper reads the builder's
 * first part back as text so each step can be checked.
 */
package com.esri.arcgisruntime.internal.view.sketch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CorePolyline;
import com.esri.arcgisruntime.internal.jni.CoreSpatialReference;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchVertex;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class SketchToolTest {

  /** A polyline tool: a tap adds a vertex after the selected one. */
  static class LineTool extends SketchTool {
    LineTool(SketchEditor editor, SketchEditorImpl impl) {
      super(editor, impl);
    }

    @Override public GeometryType getGeometryType() { return GeometryType.POLYLINE; }
    @Override public boolean onTap(double x, double y, PointerType pointerType) { return addVertex(toMapPoint(x, y)); }
    /**
     * Only taps edit this tool; all three drag callbacks report that they did not handle the
     * event.
     */
    @Override public boolean onDragStart(double x, double y, PointerType pointerType) { return false; }
    @Override public boolean onDrag(double x, double y, PointerType pointerType) { return false; }
    @Override public boolean onDragEnd(double x, double y, PointerType pointerType) { return false; }
    @Override public ListenableFuture<CalloutContent> identifyAt(double x, double y, PointerType pointerType) { return null; }
    @Override public void refreshGraphics() { }

    @Override
    public boolean applyVertexSelection(VertexSelection vertex) {
      // Takes any selection as given and reports success.
      setSelectedVertex(vertex);
      return true;
    }

    @Override
    public Graphic createHandleGraphic(SketchVertex vertex) {
      // Places the handle at the vertex's own point, looked up by part and point index in the
      // builder, with no symbol.
      Part part = ((MultipartBuilder) geometryBuilder).getParts().get(vertex.getPartIndex());
      return new Graphic(part.getPoint(vertex.getPointIndex()), null);
    }
  }

  /**
   * Prints each vertex as (x,y) rounded to whole numbers, for example (0,0)(10,0)(10,10) after the
   * three taps below.
   */
  private static String points(SketchTool tool) {
    Part part = ((MultipartBuilder) tool.geometryBuilder).getParts().get(0);
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < part.getPointCount(); i++) {
      text.append(String.format("(%.0f,%.0f)", part.getPoint(i).getX(), part.getPoint(i).getY()));
    }
    return text.toString();
  }

  @Test
  public void verticesAreInsertedMovedAndDeletedWithUndoAndRedo() {
    SketchEditor editor = new SketchEditor(new GraphicsOverlay(), 0, 0, 1);
    editor.setSpatialReference(SpatialReference.create(3857));
    SketchEditorImpl impl = new SketchEditorImpl(
        new SketchEditConfiguration(SketchEditConfiguration.SketchVertexEditMode.INTERACTION_EDIT, true, false, false),
        new SketchStyle(0xFF00FFFF), new SketchSymbolSet(null, null, null, null));
    // A one-element array lets the lambda count; the total is checked as 8 further down.
    int[] changes = {0};
    impl.addGeometryChangedListener(() -> changes[0]++);
    LineTool tool = new LineTool(editor, impl);

    assertTrue(tool.onTap(0, 0, SketchTool.PointerType.TOUCH));
    assertFalse(tool.isSketchValid());
    tool.onTap(10, 0, SketchTool.PointerType.TOUCH);
    // The tap at screen y -10 ends up at map y 10, as the next assertion shows: the screen-to-map
    // conversion flips the y axis.
    tool.onTap(10, -10, SketchTool.PointerType.TOUCH);
    assertEquals("(0,0)(10,0)(10,10)", points(tool));
    // Each tap selects the vertex it added, so after three taps the selection is part 0, point 2.
    assertEquals(SketchVertex.createVertex(0, 2), impl.getSelectedVertex());

    // Moves the selected third vertex from (10,10) to (20,10).
    assertTrue(tool.moveSelectedVertex(new Point(20, 10)));
    assertTrue(tool.selectVertex(0, 1));
    assertTrue(tool.deleteSelectedVertex());
    assertEquals("(0,0)(20,10)", points(tool));
    // Deleting point 1 moves the selection back to point 0.
    assertEquals(SketchVertex.createVertex(0, 0), impl.getSelectedVertex());

    // Each undo reverts one edit, first the delete and then the move; the redo replays the move.
    assertTrue(impl.undo());
    assertEquals("(0,0)(10,0)(20,10)", points(tool));
    assertTrue(impl.undo());
    assertEquals("(0,0)(10,0)(10,10)", points(tool));
    assertTrue(impl.redo());
    assertEquals("(0,0)(10,0)(20,10)", points(tool));
    assertTrue(tool.isSketchValid());
    // Eight changes: three taps, one move, one delete, two undos and one redo; selecting a vertex
    // adds none.
    assertEquals(8, changes[0]);

    Polyline line = (Polyline) tool.getGeometry();
    // The built core polyline holds the three points left after the redo.
    assertEquals(3, ((CorePolyline) line.getInternal()).getParts().get(0).size());
    assertEquals(SpatialReference.create(3857), line.getSpatialReference());
  }

  @Test
  public void geometryIsProjectedToTheEditorsSpatialReference() {
    SketchEditor editor = new SketchEditor(new GraphicsOverlay(), 0, 0, 1);
    editor.setSpatialReference(SpatialReference.create(3857));
    // Projecting a geometry needs no edit configuration and no symbol set.
    LineTool tool = new LineTool(editor, new SketchEditorImpl(null, new SketchStyle(0), null));
    CoreSpatialReference wgs84 = new CoreSpatialReference(4326);
    // A two-point line in WGS 84 (4326), x as longitude and y as latitude in degrees, with NaN for
    // z.
    tool.setGeometry(Polyline.createFromInternal(new CorePolyline(Collections.singletonList(
        Arrays.asList(new CorePoint(0, 0, Double.NaN, wgs84), new CorePoint(10, 45, Double.NaN, wgs84))), wgs84)));
    Point point = ((MultipartBuilder) tool.geometryBuilder).getParts().get(0).getPoint(1);
    // Longitude 10 and latitude 45 in Web Mercator (3857) come to about 1113194.9 m east and
    // 5621521.5 m north, so setGeometry reprojected the line into the editor's spatial reference.
    assertEquals(1113194.9, point.getX(), 0.1);
    assertEquals(5621521.5, point.getY(), 0.1);
  }
}
