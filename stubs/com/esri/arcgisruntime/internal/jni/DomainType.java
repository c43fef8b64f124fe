// Stand-in for the mapping SDK's enum DomainType: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum DomainType {
  CODED_VALUE, INHERITED, RANGE
}
