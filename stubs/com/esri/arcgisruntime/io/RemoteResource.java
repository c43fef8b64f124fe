// Stand-in for the mapping SDK's interface RemoteResource: a resource at a URI, with its credential.
package com.esri.arcgisruntime.io;

import com.esri.arcgisruntime.security.Credential;

public interface RemoteResource {
  String getUri();

  Credential getCredential();
}
