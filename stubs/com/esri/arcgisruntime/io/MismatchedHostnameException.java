// Stand-in for the mapping SDK's class MismatchedHostnameException: a certificate names another host.
package com.esri.arcgisruntime.io;

import java.io.IOException;

public class MismatchedHostnameException extends IOException {
  public MismatchedHostnameException(String message) {
    super(message);
  }
}
