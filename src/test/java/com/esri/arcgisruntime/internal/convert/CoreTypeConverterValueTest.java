/*
 * Checks the value conversions of CoreTypeConverter and ObjectConverter. ARGB colours, GUIDs,
 * date-times and dictionaries each survive a trip to the core type and back, with wrapped layers
 * keeping their core object.
 */
package com.esri.arcgisruntime.internal.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreFeatureLayer;
import com.esri.arcgisruntime.internal.jni.CoreGUID;
import com.esri.arcgisruntime.layers.FeatureLayer;
import com.esri.arcgisruntime.layers.Layer;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.junit.Test;

public class CoreTypeConverterValueTest {

  @Test
  public void colourBothWays() {
    // The cases have full, half and zero alpha, including ints that are negative in Java such as
    // 0xFFFFFFFF. Each must come back unchanged through both fromArgb and toCoreColor.
    for (int argb : new int[] {0x80FF0000, 0xFF112233, 0x00000000, 0xFFFFFFFF}) {
      assertEquals(argb, CoreTypeConverter.toArgb(CoreTypeConverter.fromArgb(argb)));
      assertEquals(argb, CoreTypeConverter.toArgb(CoreTypeConverter.toCoreColor(argb)));
    }
  }

  @Test
  public void guidBothWays() {
    UUID uuid = UUID.fromString("0f8fad5b-d9cb-469f-a165-70867728950e");
    assertEquals(uuid, CoreTypeConverter.toUuid(CoreTypeConverter.toCoreGuid(uuid)));
    // toUuid also accepts the GUID written inside braces.
    assertEquals(uuid, CoreTypeConverter.toUuid(new CoreGUID("{" + uuid + "}")));
    assertNull(CoreTypeConverter.toUuid(new CoreGUID("")));
  }

  @Test
  public void dateKeepsTheInstant() {
    Calendar calendar = Calendar.getInstance();
    // The millisecond count ends in 123, so a conversion that dropped milliseconds would fail the
    // assertion.
    calendar.setTimeInMillis(1_600_000_000_123L);
    assertEquals(1_600_000_000_123L,
        CoreTypeConverter.toCalendar(CoreTypeConverter.toCoreDateTime(calendar)).getTimeInMillis());
  }

  @Test
  public void dictionariesBecomeMaps() {
    Map<String, Object> map = new HashMap<>();
    map.put("name", "route");
    map.put("length", 12.5);
    // ObjectConverter builds the core dictionary from the map, given its key and value classes.
    CoreDictionary coreDictionary = ObjectConverter.toCoreDictionary(map, String.class, Object.class);
    assertEquals(map, CoreTypeConverter.toDictionaryMap(coreDictionary));

    CoreFeatureLayer coreLayer = new CoreFeatureLayer();
    // The key after the round trip must wrap this same core layer, which is what the assertSame
    // below checks.
    Layer layer = FeatureLayer.createFromInternal(coreLayer);
    Map<Layer, Integer> layerMap = CoreTypeConverter.toLayerMap(
        ObjectConverter.toCoreDictionary(Collections.singletonMap(layer, 7), Layer.class, Integer.class));
    Map.Entry<Layer, Integer> entry = layerMap.entrySet().iterator().next();
    assertSame(coreLayer, entry.getKey().getInternal());
    assertEquals(Integer.valueOf(7), entry.getValue());
  }
}
