// Stand-in for the mapping SDK's class CoreStringDictionary: string keys to string values.
package com.esri.arcgisruntime.internal.jni;

import java.util.LinkedHashMap;
import java.util.Map;

public class CoreStringDictionary {
  private final Map<String, String> mEntries = new LinkedHashMap<>();

  public void insert(String key, String value) {
    mEntries.put(key, value);
  }

  public String get(String key) {
    return mEntries.get(key);
  }

  public String[] getKeys() {
    return mEntries.keySet().toArray(new String[0]);
  }
}
