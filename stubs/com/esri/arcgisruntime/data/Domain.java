// Stand-in for the mapping SDK's class Domain: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class Domain {
}
