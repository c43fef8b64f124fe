// Stand-in for the part list of the mapping SDK's MultipartBuilder (callers never name its type).
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;

public class Parts extends ArrayList<Part> {
}
