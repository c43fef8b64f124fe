// Stand-in for the mapping SDK's class AuthenticationChallengeResponse: how to go on, with what.
package com.esri.arcgisruntime.security;

public class AuthenticationChallengeResponse {
  private final Action mAction;
  private final Object mParameter;

  public AuthenticationChallengeResponse(Action action, Object parameter) {
    mAction = action;
    mParameter = parameter;
  }

  public Action getAction() {
    return mAction;
  }

  public Object getParameter() {
    return mParameter;
  }

  public enum Action {
    CONTINUE_WITH_SELF_SIGNED_RESPONSE, CONTINUE_AFTER_APPLYING_CLIENT_CERT, CONTINUE_WITH_CREDENTIAL
  }
}
