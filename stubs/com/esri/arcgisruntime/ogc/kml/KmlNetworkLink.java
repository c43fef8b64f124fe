// Stand-in for the mapping SDK's class KmlNetworkLink: only what the library code here calls.
package com.esri.arcgisruntime.ogc.kml;

import com.esri.arcgisruntime.internal.jni.CoreKMLNetworkLink;

public class KmlNetworkLink extends KmlNode {
  protected KmlNetworkLink(CoreKMLNetworkLink internal) {
    super(internal);
  }

  public static KmlNetworkLink createFromInternal(CoreKMLNetworkLink internal) {
    return new KmlNetworkLink(internal);
  }
}
