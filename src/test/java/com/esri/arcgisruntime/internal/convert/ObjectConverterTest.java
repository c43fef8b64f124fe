/*
 * Round-trips Java values through ObjectConverter's core-element and core-vector forms and back,
 * checking that each value comes out equal. It also checks that a wrapped geometry keeps its very
 * internal object, that null stays null and that an unsupported class is refused.
 */
package com.esri.arcgisruntime.internal.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.internal.jni.CorePoint;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import org.junit.Test;

public class ObjectConverterTest {

  @Test
  public void valuesBoxAndUnbox() {
    // Integer, Long, Double, Float, Short, String, Boolean and UUID values must each come back
    // equal after boxing and unboxing.
    for (Object value : new Object[] {42, 7L, 2.5, 1.5f, (short) 3, "text", true, UUID.randomUUID()}) {
      assertEquals(value, ObjectConverter.toObject(ObjectConverter.toCoreElement(value)));
    }
    Calendar calendar = Calendar.getInstance();
    Calendar back = ObjectConverter.toObject(ObjectConverter.toCoreElement(calendar));
    // Calendars are compared by their instant in milliseconds, not with equals.
    assertEquals(calendar.getTimeInMillis(), back.getTimeInMillis());

    CorePoint corePoint = new CorePoint(1, 2);
    Point point = ObjectConverter.toObject(ObjectConverter.toCoreElement(Point.createFromInternal(corePoint)));
    // assertSame: unboxing must hand back the same CorePoint instance, not an equal one.
    assertSame(corePoint, point.getInternal());

    assertNull(ObjectConverter.toObject(ObjectConverter.toCoreElement((Object) null)));
  }

  @Test
  public void listsBoxAndUnbox() {
    List<Integer> list = Arrays.asList(3, 1, 2);
    CoreVector vector = ObjectConverter.toCoreVector(list, Integer.class);
    // The unsorted 3, 1, 2 also checks that element order survives the trip through the vector.
    assertEquals(list, VectorConverter.toList(vector));
  }

  @Test(expected = UnsupportedOperationException.class)
  public void unknownClassesAreRejected() {
    ObjectConverter.toCoreElement(new Object());
  }
}
