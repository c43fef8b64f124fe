// Stand-in for the mapping SDK's class CoreColor: only what the library code here calls.
package com.esri.arcgisruntime.internal.jni;

public class CoreColor {
}
