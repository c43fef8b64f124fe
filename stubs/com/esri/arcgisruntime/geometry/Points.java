// Stand-in for the point list of the mapping SDK's MultipointBuilder (callers never name its type).
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;

public class Points extends ArrayList<Point> {
}
