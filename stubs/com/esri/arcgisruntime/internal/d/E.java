// Stand-in for the mapping SDK's class E: only what the library code here calls.
package com.esri.arcgisruntime.internal.d;

public class E {
}
