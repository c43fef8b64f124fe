// Stand-in for the mapping SDK's class ConversionErrorReporter: logs each value a converter cannot map.
package com.esri.arcgisruntime.internal.convert;

import java.util.logging.Logger;

public final class ConversionErrorReporter {
  private static final Logger LOGGER = Logger.getLogger(ConversionErrorReporter.class.getName());

  private ConversionErrorReporter() {
  }

  private static void log(String what, String type, Object value) {
    LOGGER.warning(what + ": " + value + " (" + type + ")");
  }

  public static void report(Class<?> type, Object value) {
    log("report", type.getSimpleName(), value);
  }

  public static void reportFromCore(Class<?> type, Object value) {
    log("from core", type.getSimpleName(), value);
  }

  public static void reportFromCore(String from, Object value, String to) {
    log("from core", from + " to " + to, value);
  }

  public static void reportFromCoreValue(Class<?> type, Object value) {
    log("from core value", type.getSimpleName(), value);
  }

  public static void reportToCore(Class<?> type, Object value) {
    log("to core", type.getSimpleName(), value);
  }

  public static void reportToCoreValue(Class<?> type, Object value) {
    log("to core value", type.getSimpleName(), value);
  }

  public static void reportUnhandledCoreValue(Class<?> type, Object value) {
    log("unhandled core value", type.getSimpleName(), value);
  }

  public static void reportUnhandledValue(Class<?> type, Object value) {
    log("unhandled value", type.getSimpleName(), value);
  }

  public static void reportUnknownApiValue(Class<?> type, Object value) {
    log("unknown api value", type.getSimpleName(), value);
  }

  public static void reportUnknownCoreValue(Class<?> type, Object value) {
    log("unknown core value", type.getSimpleName(), value);
  }

  public static void reportUnmappedCoreValue(Class<?> type, Object value) {
    log("unmapped core value", type.getSimpleName(), value);
  }

  public static void reportUnmappedEnumValue(Class<?> type, Object value) {
    log("unmapped enum value", type.getSimpleName(), value);
  }

  public static void reportUnmappedValue(Class<?> type, Object value) {
    log("unmapped value", type.getSimpleName(), value);
  }

  public static void reportUnmappedValue(String from, Object value, String to) {
    log("unmapped value", from + " to " + to, value);
  }

  public static void reportUnsupportedConversion(String from, Object value, String to) {
    log("unsupported conversion", from + " to " + to, value);
  }

  public static void reportUnsupportedConversionFrom(Class<?> type, Object value) {
    log("unsupported conversion from", type.getSimpleName(), value);
  }

  public static void reportUnsupportedConversionTo(Class<?> type, Object value) {
    log("unsupported conversion to", type.getSimpleName(), value);
  }

  public static void reportUnsupportedCoreValue(Class<?> type, Object value) {
    log("unsupported core value", type.getSimpleName(), value);
  }

  public static void reportUnsupportedFromCore(Class<?> type, Object value) {
    log("unsupported from core", type.getSimpleName(), value);
  }

  public static void reportUnsupportedPublicValue(Class<?> type, Object value) {
    log("unsupported public value", type.getSimpleName(), value);
  }

  public static void reportUnsupportedToCore(Class<?> type, Object value) {
    log("unsupported to core", type.getSimpleName(), value);
  }

  public static void reportUnsupportedValue(Class<?> type, Object value) {
    log("unsupported value", type.getSimpleName(), value);
  }
}
