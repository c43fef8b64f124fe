package com.esri.arcgisruntime.internal.auth;

import android.app.Activity;
import android.content.Intent;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.internal.request.UrlUtils;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeHandler;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.DefaultOAuthIntentReceiver;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthLoginManager;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.net.MalformedURLException;
import java.util.concurrent.CountDownLatch;

/**
 * Handles AuthenticationChallenges by prompting the user.
 */
public final class ChallengeHandler implements AuthenticationChallengeHandler {

  /**
   * Simple extension of {@link CountDownLatch} to support returning an {@link OAuthTokenCredential}.
   */
  public static final class CredentialLatch extends CountDownLatch {
    /**
     * Written by deliverCredential before countDown and read by the waiting thread after await, so
     * the latch makes the write visible.
     */
    public OAuthTokenCredential mCredential = null;

    public CredentialLatch(int count) {
      super(count);
    }

    public void setCredential(OAuthTokenCredential credential) {
      mCredential = credential;
    }

    public OAuthTokenCredential getCredential() {
      return mCredential;
    }
  }

  /**
   * The ChallengeHandler encapsulates a {@link ChallengeDialogs} object and stores the context of that call.
   */
  public final ChallengeDialogs mViewController;

  /**
   * Non-null only while an OAuth challenge waits. Each new challenge replaces it, so only one
   * login can be waited on at a time.
   */
  public static CredentialLatch sOAuthCountDownLatch = null;

  public static OAuthLoginManager sOAuthLoginManager = null;

  public static OAuthLoginManager getOAuthLoginManager() {
    return sOAuthLoginManager;
  }

  public ChallengeHandler(Activity context) {
    mViewController = new ChallengeDialogs(context);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AuthenticationChallengeResponse handleChallenge(AuthenticationChallenge challenge) {
    // Dispatch the challenge based on its type.
    AuthenticationChallengeResponse response = null;

    switch (challenge.getType()) {
    case SELF_SIGNED_CHALLENGE:
      // Obtain a SelfSignedResponse from the user.
      final SelfSignedResponse selfSignedResponse = (SelfSignedResponse) mViewController.showChallengeDialog(
        challenge, R.layout.selfsigned_dialog);

      // Convert the self-signed response to an AuthenticationChallengeResponse.
      if (selfSignedResponse != null) {
        response = new AuthenticationChallengeResponse(
          AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE,
          selfSignedResponse);
      }
      break;

    case CERTIFICATE_CHALLENGE:
      // Obtain a certificate from the user to be used with the request.
      final Object certificate = mViewController.showChallengeDialog(challenge, R.layout.cert_dialog);

      // Convert the certificate to an AuthenticationChallengeResponse.
      if (certificate != null) {
        response = new AuthenticationChallengeResponse(
          AuthenticationChallengeResponse.Action.CONTINUE_AFTER_APPLYING_CLIENT_CERT, certificate);
      }
      break;

    case USER_CREDENTIAL_CHALLENGE:
      // Obtain a UserCredential from the user.
      final UserCredential userCredential = (UserCredential) mViewController.showChallengeDialog(
        challenge, R.layout.cred_dialog);

      // Convert the user credential to an AuthenticationChallengeResponse.
      if (userCredential != null) {
        response = new AuthenticationChallengeResponse(
          AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, userCredential);
      }
      break;

    case OAUTH_CREDENTIAL_CHALLENGE:
      // This is a fresh one-count latch for this challenge. deliverCredential stores the
      // credential and releases it.
      sOAuthCountDownLatch = new CredentialLatch(1);

      // Resolve the host of the challenged resource.
      String host = UrlUtils.getHostUrl(challenge.getRemoteResource().getUri());

      // Look up an OAuth configuration for the host, falling back to the owning system of a federated resource.
      OAuthConfiguration oAuthConfig = null;

      // When the host has no configuration and the resource is federated, the owning system's host
      // is tried. host is reassigned so the login manager and the error text name the host that
      // was last looked up.
      try {
        oAuthConfig = AuthenticationManager.getOAuthConfiguration(host);
        if ((oAuthConfig == null) && challenge.isRemoteResourceFederated()) {
          host = UrlUtils.getHostUrl(challenge.getRemoteResourceOwningSystemUrl());
          oAuthConfig = AuthenticationManager.getOAuthConfiguration(host);
        }
      } catch (MalformedURLException e) {
        // A missing configuration is reported below.
      }

      if (oAuthConfig != null) {
        // If there's an OAuthConfiguration available for this host name in the AuthenticationManager, then use that:
        String clientId = oAuthConfig.getClientId();
        String redirectUri = oAuthConfig.getRedirectUri();
        int expiration = oAuthConfig.getExpiration();

        // Kept in the static field so getOAuthLoginManager returns the manager for the login in
        // progress.
        sOAuthLoginManager = new OAuthLoginManager(host, clientId, redirectUri, expiration);

        // Use our default IntentReceiver.
        Intent intent = new Intent(mViewController.getContext(), DefaultOAuthIntentReceiver.class);
        intent.putExtra("redirectUri", oAuthConfig.getRedirectUri());

        // Kick off OAuth.
        mViewController.getContext().startActivity(intent);

        // Block until the user either cancels or supplies a credential.
        try {
          // This blocks the calling thread until deliverCredential runs or the wait is
          // interrupted.
          sOAuthCountDownLatch.await();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        // A null credential means a cancelled login or an interrupted wait, and it leaves response
        // null.
        OAuthTokenCredential credential = sOAuthCountDownLatch.getCredential();
        if (credential != null) {
          response = new AuthenticationChallengeResponse(
            AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, credential);
        }
        // Cleared so that a later deliverCredential call finds no latch and does nothing.
        sOAuthCountDownLatch = null;
      } else {
        // Also reached when a host URL fails to parse, because MalformedURLException leaves
        // oAuthConfig null.
        throw new IllegalStateException("Missing OAuthConfiguration for host name " + host + ". " +
          "Unable to authenticate, make sure an OAuthConfiguration was added via AuthenticationManager for the " +
          "specified host name.");
      }
      break;
    }
    // This is null when the user cancelled or the dialog produced nothing.
    return response;
  }

  /**
   * A null credential counts as a cancellation. The call does nothing when no OAuth challenge is
   * waiting.
   */
  public static void deliverCredential(OAuthTokenCredential credential) {
    CredentialLatch latch = sOAuthCountDownLatch;
    if (latch != null) {
      latch.setCredential(credential);
      latch.countDown();
    }
  }
}
