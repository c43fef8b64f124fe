/*
 * Exercises ChallengeHandler under Robolectric with a plain Application. ChallengeHandler turns an
 * authentication challenge into a response by asking the user through dialogs or an OAuth sign-in.
 * Each test builds a fresh activity and handler. handleChallenge waits for the user's answer, so
 * the answer helper runs it on a worker thread, pumps the main looper until the handler's
 * AlertDialog appears, acts on the dialog, pumps again, and waits up to five seconds for the
 * result. The tests cover the credential, self-signed and certificate dialogs, and check the OAuth
 * intent and authorization URL before a credential is delivered from outside.
 */
package com.esri.arcgisruntime.internal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.portal.Portal;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.AuthenticationChallengeResponse;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.DefaultOAuthIntentReceiver;
import com.esri.arcgisruntime.security.OAuthConfiguration;
import com.esri.arcgisruntime.security.OAuthTokenCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;
import java.io.IOException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChallengeHandlerTest {
  /**
   * The activity and handler are recreated in setUp for every test, so no dialog or handler state
   * carries over between tests.
   */
  private Activity mActivity;
  private ChallengeHandler mHandler;

  @Before
  public void setUp() {
    mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    mHandler = new ChallengeHandler(mActivity);
  }

  /**
   * Every challenge names the same portal, whose URL answer() checks in the dialog's hostname
   * field. The exception argument selects variants such as the mismatched-host self-signed dialog.
   */
  private static AuthenticationChallenge challenge(AuthenticationChallenge.Type type, IOException exception) {
    return new AuthenticationChallenge(type, new Portal("https://portal.example.com/sharing/rest"), null, exception);
  }

  /** Handles the challenge on a worker thread, as the SDK does, and answers its dialog on the UI thread. */
  private AuthenticationChallengeResponse answer(AuthenticationChallenge challenge, Consumer<AlertDialog> answer)
      throws Exception {
    // A FutureTask lets the test collect the handler's result, or its exception, from the worker
    // thread.
    FutureTask<AuthenticationChallengeResponse> task = new FutureTask<>(() -> mHandler.handleChallenge(challenge));
    new Thread(task).start();
    AlertDialog dialog = null;
    // Polls up to 500 times at 10 ms, about five seconds. Each round idles the main looper so the
    // dialog the handler posts can be shown.
    for (int i = 0; i < 500 && dialog == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
      dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }
    assertEquals("https://portal.example.com/sharing/rest", ((TextView) dialog.findViewById(R.id.auth_hostname)).getText().toString());
    // The caller's consumer fills in fields and presses buttons on the test thread, which is
    // Robolectric's main thread.
    answer.accept(dialog);
    // Idles again so that anything the button handlers posted runs before the worker's result is
    // awaited.
    shadowOf(Looper.getMainLooper()).idle();
    // task.get rethrows a failure from handleChallenge wrapped in ExecutionException, and times
    // out after five seconds if the handler never returns.
    return task.get(5, TimeUnit.SECONDS);
  }

  @Test
  public void credentialDialogGivesTheUserCredential() throws Exception {
    AuthenticationChallengeResponse response = answer(challenge(AuthenticationChallenge.Type.USER_CREDENTIAL_CHALLENGE, null),
        dialog -> {
          // OK is disabled before any username or password has been entered.
          assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
          ((EditText) dialog.findViewById(R.id.auth_username)).setText("ann");
          ((EditText) dialog.findViewById(R.id.auth_password)).setText("secret");
          dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
    assertEquals(AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, response.getAction());
    assertEquals("ann", ((UserCredential) response.getParameter()).getUsername());
    assertEquals("secret", ((UserCredential) response.getParameter()).getPassword());
  }

  @Test
  public void cancelledCredentialDialogGivesNoResponse() throws Exception {
    // Cancelling the dialog makes handleChallenge return null instead of a response.
    assertNull(answer(challenge(AuthenticationChallenge.Type.USER_CREDENTIAL_CHALLENGE, null), DialogInterface::cancel));
  }

  @Test
  public void selfSignedDialogAcceptsAndRejects() throws Exception {
    // Pressing positive with remember left unticked gives a response that trusts but does not
    // remember.
    SelfSignedResponse accepted = (SelfSignedResponse) answer(challenge(AuthenticationChallenge.Type.SELF_SIGNED_CHALLENGE, null),
        dialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()).getParameter();
    assertTrue(accepted.isTrust());
    assertFalse(accepted.isRemember());

    AuthenticationChallengeResponse rejected = answer(
        challenge(AuthenticationChallenge.Type.SELF_SIGNED_CHALLENGE, new MismatchedHostnameException("other host")), dialog -> {
          assertEquals(mActivity.getString(R.string.arcgisruntime_self_signed_dialog_mismatched_title),
              ((TextView) dialog.findViewById(R.id.auth_title)).getText().toString());
          // Ticking remember and then pressing negative gives a response that distrusts and
          // remembers.
          dialog.findViewById(R.id.auth_remember).performClick();
          dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        });
    assertEquals(AuthenticationChallengeResponse.Action.CONTINUE_WITH_SELF_SIGNED_RESPONSE, rejected.getAction());
    assertFalse(((SelfSignedResponse) rejected.getParameter()).isTrust());
    assertTrue(((SelfSignedResponse) rejected.getParameter()).isRemember());
  }

  @Test
  public void certificateDialogHandsTheChosenAliasToKeyChain() throws Exception {
    AuthenticationChallengeResponse response = answer(challenge(AuthenticationChallenge.Type.CERTIFICATE_CHALLENGE, null),
        dialog -> {
          // OK asks the system certificate chooser for an alias, and the idle lets that request
          // start.
          dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
          shadowOf(Looper.getMainLooper()).idle();
          // the system certificate chooser was asked for an alias; it answers through the binder it was given
          Intent chooser = shadowOf(mActivity).getNextStartedActivity();
          try {
            // The chooser intent carries a binder under the key response. Its alias method is
            // invoked reflectively with null, standing for no certificate chosen.
            Object callback = chooser.getExtras().getBinder("response");
            callback.getClass().getMethod("alias", String.class).invoke(callback, (String) null);
          } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
          }
        });
    // no alias chosen: no certificate, so no response
    assertNull(response);
  }

  @Test
  public void oauthWaitsForTheDeliveredCredential() throws Exception {
    // Registers an OAuth configuration with a client id, a redirect URI and an expiration of 120.
    // These values reappear in the started intent and the authorization URL below.
    AuthenticationManager.addOAuthConfiguration(new OAuthConfiguration("https://portal.example.com", "app1", "my-app://auth", 120));
    FutureTask<AuthenticationChallengeResponse> task = new FutureTask<>(
        () -> mHandler.handleChallenge(challenge(AuthenticationChallenge.Type.OAUTH_CREDENTIAL_CHALLENGE, null)));
    new Thread(task).start();
    Intent intent = null;
    // Uses the same five-second poll as answer(), but waits for a started activity instead of a
    // dialog, with no looper idling.
    for (int i = 0; i < 500 && intent == null; i++) {
      Thread.sleep(10);
      intent = shadowOf(mActivity).getNextStartedActivity();
    }
    // The handler launches DefaultOAuthIntentReceiver and hands it the redirect URI as an extra.
    assertEquals(DefaultOAuthIntentReceiver.class.getName(), intent.getComponent().getClassName());
    assertEquals("my-app://auth", intent.getStringExtra("redirectUri"));
    // The authorization URL appends oauth2/authorize to the portal's sharing/rest base, followed
    // by the configured client id, redirect URI and expiration.
    assertEquals("https://portal.example.com/sharing/rest/oauth2/authorize?client_id=app1&hideCancel=false"
        + "&response_type=code&redirect_uri=my-app://auth&expiration=120",
        ChallengeHandler.getOAuthLoginManager().getAuthorizationUrl());

    OAuthTokenCredential credential = new OAuthTokenCredential();
    // The static deliverCredential releases the waiting handleChallenge, which answers with this
    // same credential object.
    ChallengeHandler.deliverCredential(credential);
    AuthenticationChallengeResponse response = task.get(5, TimeUnit.SECONDS);
    assertEquals(AuthenticationChallengeResponse.Action.CONTINUE_WITH_CREDENTIAL, response.getAction());
    assertSame(credential, response.getParameter());
  }
}
