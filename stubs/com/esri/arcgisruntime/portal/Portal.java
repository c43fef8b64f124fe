// Stand-in for the mapping SDK's class Portal: a portal URL and the credential used with it.
package com.esri.arcgisruntime.portal;

import com.esri.arcgisruntime.internal.convert.TextUtils2;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.security.Credential;

public class Portal implements RemoteResource {
  private final String mUri;
  private Credential mCredential;

  public Portal(String uri) {
    mUri = TextUtils2.normalizeUrl(uri);
  }

  @Override
  public String getUri() {
    return mUri;
  }

  @Override
  public Credential getCredential() {
    return mCredential;
  }

  public void setCredential(Credential credential) {
    mCredential = credential;
  }
}
