// Stand-in for the mapping SDK's class Symbols: only what the library code here calls.
package com.esri.arcgisruntime.internal.view.sketch;

public class Symbols {
}
