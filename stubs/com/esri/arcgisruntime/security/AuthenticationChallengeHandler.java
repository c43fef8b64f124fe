// Stand-in for the mapping SDK's interface AuthenticationChallengeHandler.
package com.esri.arcgisruntime.security;

public interface AuthenticationChallengeHandler {
  AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge challenge);
}
