// Stand-in for the mapping SDK's class CertificateCredential: a client certificate; it sends no token.
package com.esri.arcgisruntime.security;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class CertificateCredential implements Credential {
  // callers pass the alias, key and chain; nothing here reads them
  public CertificateCredential(String alias, PrivateKey privateKey, X509Certificate[] certificateChain) {
  }

  @Override
  public String getToken() {
    return null;
  }
}
