// Stand-in for the mapping SDK's request parameter type Param: a form field (name and text value).
package com.esri.arcgisruntime.internal.param;

import com.esri.arcgisruntime.internal.d.y_2;

public interface Param extends y_2 {
}
