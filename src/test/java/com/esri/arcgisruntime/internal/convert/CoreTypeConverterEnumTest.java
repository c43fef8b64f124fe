/*
 * Checks the enum conversions of CoreTypeConverter. Each value of several public enums survives a
 * round trip to its core type and back. Converting an AngularUnitId with no core counterpart
 * throws. A core elevation source of an unmapped kind converts to null and is reported once
 * through the ConversionErrorReporter logger.
 */
package com.esri.arcgisruntime.internal.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.esri.arcgisruntime.data.ServiceFeatureTable.FeatureRequestMode;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.internal.jni.CoreElevationSource;
import com.esri.arcgisruntime.internal.jni.CoreValueType;
import com.esri.arcgisruntime.portal.PortalItem;
import com.esri.arcgisruntime.symbology.TextSymbol;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

public class CoreTypeConverterEnumTest {

  @Test
  public void enumPairsRoundTrip() {
    for (GeometryType type : GeometryType.values()) {
      assertEquals(type, CoreTypeConverter.toGeometryType(CoreTypeConverter.toCoreGeometryType(type)));
    }
    for (LinearUnitId id : LinearUnitId.values()) {
      // OTHER is left out of this round trip; the matching AngularUnitId value is shown below to
      // have no core mapping.
      if (id != LinearUnitId.OTHER) {
        assertEquals(id, CoreTypeConverter.toLinearUnitId(CoreTypeConverter.toCoreLinearUnitId(id)));
      }
    }
    for (TextSymbol.FontWeight weight : TextSymbol.FontWeight.values()) {
      assertEquals(weight, CoreTypeConverter.toFontWeight(CoreTypeConverter.toCoreFontWeight(weight)));
    }
    for (FeatureRequestMode mode : FeatureRequestMode.values()) {
      assertEquals(mode, CoreTypeConverter.toFeatureRequestMode(CoreTypeConverter.toCoreFeatureRequestMode(mode)));
    }
    for (PortalItem.Type type : PortalItem.Type.values()) {
      assertEquals(type, CoreTypeConverter.toPortalItemType(CoreTypeConverter.toCorePortalItemType(type)));
    }
  }

  @Test(expected = UnsupportedOperationException.class)
  public void unmappedValueThrows() {
    CoreTypeConverter.toCoreAngularUnitId(AngularUnitId.OTHER);
  }

  @Test
  public void unmappedValueIsReportedAndGivesNull() {
    List<LogRecord> reports = new ArrayList<>();
    // A handler that collects records lets the test count reports without depending on real log
    // output.
    Handler handler = new Handler() {
      @Override public void publish(LogRecord record) { reports.add(record); }
      @Override public void flush() { }
      @Override public void close() { }
    };
    // The logger is named after ConversionErrorReporter, which is where conversion failures are
    // expected to be reported.
    Logger logger = Logger.getLogger(ConversionErrorReporter.class.getName());
    logger.addHandler(handler);
    try {
      assertNull(CoreTypeConverter.toElevationSource(new CoreElevationSource(CoreValueType.LAYER)));
    } finally {
      // Removed in finally because loggers are shared across the JVM, and the handler would
      // otherwise keep collecting in later tests.
      logger.removeHandler(handler);
    }
    // Exactly one report is expected, and its message names the core class that could not be
    // converted.
    assertEquals(1, reports.size());
    assertTrue(reports.get(0).getMessage().contains("CoreElevationSource"));
  }
}
