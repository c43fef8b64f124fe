// Stand-in for the mapping SDK's class CoreMobileMapPackage: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreMobileMapPackage {
}
