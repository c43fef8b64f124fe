// Stand-in for the mapping SDK's class CertificateCredential: a client certificate chosen by alias.
package com.esri.arcgisruntime.security;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class CertificateCredential implements Credential {
  private final String mAlias;
  private final PrivateKey mPrivateKey;
  private final X509Certificate[] mCertificateChain;

  public CertificateCredential(String alias, PrivateKey privateKey, X509Certificate[] certificateChain) {
    mAlias = alias;
    mPrivateKey = privateKey;
    mCertificateChain = certificateChain;
  }

  public String getAlias() {
    return mAlias;
  }

  @Override
  public String getToken() {
    return null;
  }
}
