// Stand-in for the mapping SDK's enum CoreAxisOrder: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public enum CoreAxisOrder {
  AUTO, SWAP, NOSWAP
}
