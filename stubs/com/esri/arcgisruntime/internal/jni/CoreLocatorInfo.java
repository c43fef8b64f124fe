// Stand-in for the mapping SDK's class CoreLocatorInfo: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreLocatorInfo {
}
