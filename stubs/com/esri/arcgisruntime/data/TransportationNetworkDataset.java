// Stand-in for the mapping SDK's class TransportationNetworkDataset: only what the library code here calls.
package com.esri.arcgisruntime.data;

public class TransportationNetworkDataset {
  private final Object mInternal;

  protected TransportationNetworkDataset(Object internal) {
    mInternal = internal;
  }

  public static TransportationNetworkDataset createFromInternal(Object internal) {
    return new TransportationNetworkDataset(internal);
  }

  public Object getInternal() {
    return mInternal;
  }
}
