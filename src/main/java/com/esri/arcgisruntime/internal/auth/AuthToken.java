/*
 * Holds a token string, its expiry as a long and an SSL flag; getExpiration turns the long into a
 * Calendar through DateUtils.
 */
package com.esri.arcgisruntime.internal.auth;

import java.util.Calendar;

public class AuthToken {

  public String mToken;

  public long mExpires;

  public boolean mSsl;

  public AuthToken(String token, long expires, boolean ssl)  {
    mToken = token;
    mExpires = expires;
    mSsl = ssl;
  }

  public String getToken() {
    return mToken;
  }

  public Calendar getExpiration() {
    return com.esri.arcgisruntime.internal.convert.DateUtils.toCalendar(mExpires);
  }
}
