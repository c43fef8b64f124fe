// Stand-in for the mapping SDK's class Item: only what the library code here calls.
package com.esri.arcgisruntime.mapping;

public class Item {
}
