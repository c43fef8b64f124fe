// Stand-in for the mapping SDK's class ArcGISTiledLayer: only what the library code here calls.
package com.esri.arcgisruntime.layers;

import com.esri.arcgisruntime.security.Credential;
import com.esri.arcgisruntime.internal.jni.CoreArcGISTiledLayer;

public class ArcGISTiledLayer extends Layer {
  protected ArcGISTiledLayer(CoreArcGISTiledLayer internal) {
    super(internal);
  }

  public static ArcGISTiledLayer createFromInternal(CoreArcGISTiledLayer internal) {
    return new ArcGISTiledLayer(internal);
  }

  private String mUri;
  private Credential mCredential;

  /**
   * Only stores the URI; the SDK's layer loads its tiles from that service.
   */
  public ArcGISTiledLayer(String uri) {
    this(new CoreArcGISTiledLayer());
    mUri = uri;
  }

  public String getUri() {
    return mUri;
  }

  public Credential getCredential() {
    return mCredential;
  }

  public void setCredential(Credential credential) {
    mCredential = credential;
  }
}
