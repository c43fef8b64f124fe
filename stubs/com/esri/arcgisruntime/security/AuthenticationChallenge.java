// Stand-in for the mapping SDK's class AuthenticationChallenge: what a resource needs to go on loading.
package com.esri.arcgisruntime.security;

import com.esri.arcgisruntime.io.RemoteResource;
import java.io.IOException;

public class AuthenticationChallenge {
  private final Type mType;
  private final RemoteResource mRemoteResource;
  private final String mOwningSystemUrl;
  private final IOException mException;

  // owningSystemUrl is the federating portal's URL, or null when the resource is not federated
  public AuthenticationChallenge(Type type, RemoteResource remoteResource, String owningSystemUrl, IOException exception) {
    mType = type;
    mRemoteResource = remoteResource;
    mOwningSystemUrl = owningSystemUrl;
    mException = exception;
  }

  public Type getType() {
    return mType;
  }

  public RemoteResource getRemoteResource() {
    return mRemoteResource;
  }

  public boolean isRemoteResourceFederated() {
    return mOwningSystemUrl != null;
  }

  public String getRemoteResourceOwningSystemUrl() {
    return mOwningSystemUrl;
  }

  public IOException getException() {
    return mException;
  }

  public enum Type {
    SELF_SIGNED_CHALLENGE, CERTIFICATE_CHALLENGE, USER_CREDENTIAL_CHALLENGE, OAUTH_CREDENTIAL_CHALLENGE
  }
}
