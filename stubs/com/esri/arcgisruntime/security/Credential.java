// Stand-in for the mapping SDK's base of credentials: what a request sends as its token.
package com.esri.arcgisruntime.security;

public interface Credential {
  String getToken();
}
