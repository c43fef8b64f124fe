// Stand-in for the mapping SDK's interface ResponseListener: told the HTTP status of a streamed response.
package com.esri.arcgisruntime.internal.request;

public interface ResponseListener {
  void onResponse(int statusCode);
}
