// Stand-in for the mapping SDK's header class b: keeps the name and value it is given.
package com.esri.arcgisruntime.internal.d.k;

import com.esri.arcgisruntime.internal.d.e_2;

public class b implements e_2 {
  private final String mName;
  private final String mValue;

  public b(String name, String value) {
    mName = name;
    mValue = value;
  }

  @Override
  public String getName() {
    return mName;
  }

  @Override
  public String getValue() {
    return mValue;
  }
}
