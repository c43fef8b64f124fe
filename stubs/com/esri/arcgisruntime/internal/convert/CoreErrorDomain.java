// Stand-in for the mapping SDK's enum CoreErrorDomain: only what the library code here calls.
package com.esri.arcgisruntime.internal.convert;

public enum CoreErrorDomain {
  ARCGISRUNTIME, ARCGISSERVER
}
