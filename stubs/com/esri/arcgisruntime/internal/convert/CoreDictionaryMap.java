// Stand-in for the mapping SDK's class CoreDictionaryMap: a Map view of a CoreDictionary; keys and
// values go through ObjectConverter both ways.
package com.esri.arcgisruntime.internal.convert;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CoreDictionaryMap<K, V> extends AbstractMap<K, V> {
  private final CoreDictionary mDictionary;

  public CoreDictionaryMap(CoreDictionary dictionary) {
    mDictionary = dictionary;
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return new AbstractSet<Map.Entry<K, V>>() {
      @Override
      public Iterator<Map.Entry<K, V>> iterator() {
        List<Map.Entry<K, V>> entries = new ArrayList<>();
        CoreArray keys = mDictionary.getKeys();
        for (long i = 0; i < keys.getSize(); i++) {
          entries.add(new SimpleImmutableEntry<K, V>(ObjectConverter.<K>toObject(keys.get(i)),
              ObjectConverter.<V>toObject(mDictionary.get(keys.get(i)))));
        }
        return entries.iterator();
      }

      @Override
      public int size() {
        return (int) mDictionary.getKeys().getSize();
      }

      @Override
      public boolean add(Map.Entry<K, V> entry) {
        mDictionary.insert(ObjectConverter.toCoreElement(entry.getKey()), ObjectConverter.toCoreElement(entry.getValue()));
        return true;
      }
    };
  }
}
