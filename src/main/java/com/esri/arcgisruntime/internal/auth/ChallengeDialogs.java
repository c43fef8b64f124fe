/*
 * Shows Android dialogs that let a user answer an authentication challenge, and hands the answer
 * back to a blocked calling thread. showChallengeDialog posts dialog construction to the
 * activity's UI thread, then waits on a one-count latch. The layout id selects a builder for a
 * username and password, a self-signed certificate decision, or a client certificate choice from
 * the system key chain. Each builder's callbacks store the answer in a shared one-element array
 * and count the latch down, after which the caller reads the array. Colors read once from the
 * themed context in the constructor are applied to the dialogs' text.
 */
package com.esri.arcgisruntime.internal.auth;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.esri.arcgisruntime.R;
import com.esri.arcgisruntime.io.MismatchedHostnameException;
import com.esri.arcgisruntime.security.AuthenticationChallenge;
import com.esri.arcgisruntime.security.CertificateCredential;
import com.esri.arcgisruntime.security.SelfSignedResponse;
import com.esri.arcgisruntime.security.UserCredential;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.CountDownLatch;

public final class ChallengeDialogs {

  public final Activity mContext;
  /**
   * Wraps the activity in the auth dialog style; every builder and the two colors below come from
   * this themed context.
   */
  public final ContextThemeWrapper mCTW;
  public final int mPrimaryColor;
  public final int mSecondaryColor;

  public ChallengeDialogs(Activity activity) {
    mContext = activity;
    mCTW = new ContextThemeWrapper(mContext, R.style.arcgisruntime_theme_auth_dialog);
    // Index 0 of the array is the primary text color and index 1 the secondary; either falls back
    // to white when the theme lacks it.
    TypedArray attrArray = mCTW.getTheme()
        .obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
    mPrimaryColor = attrArray.getColor(0, Color.WHITE);
    mSecondaryColor = attrArray.getColor(1, Color.WHITE);
    // The TypedArray has to be recycled once both colors are read.
    attrArray.recycle();
  }

  /*
   * UserCredential Challenge
   */
  private Dialog createCredentialDialog(AlertDialog.Builder builder, final View view,
      final AuthenticationChallenge challenge, final Object[] result, final CountDownLatch latch) {

    TextView authTitle = (TextView) view.findViewById(R.id.auth_title);
    authTitle.setTextColor(mPrimaryColor);
    // The error line is shown only when the resource already carries a credential.
    if (challenge.getRemoteResource().getCredential() != null) {
      TextView authError = (TextView) view.findViewById(R.id.auth_error);
      authError.setVisibility(View.VISIBLE);
    }
    final EditText username = (EditText) view.findViewById(R.id.auth_username);
    username.setTextColor(mSecondaryColor);
    final EditText password = (EditText) view.findViewById(R.id.auth_password);
    password.setTextColor(mSecondaryColor);

    // One listener serves both buttons, but only the positive one stores a UserCredential; the
    // negative one leaves the result null. Both count down, so the waiting thread wakes in either
    // case.
    DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
          result[0] = new UserCredential(username.getText().toString(), password.getText().toString());
        }
        latch.countDown();
      }
    };
    // The dialog is shown before getButton is called, because AlertDialog creates its buttons only
    // when it is shown.
    final AlertDialog dialog =
        builder.setPositiveButton(R.string.arcgisruntime_http_auth_request_dialog_button_positive, buttonListener)
            .setNegativeButton(R.string.arcgisruntime_http_auth_request_dialog_button_negative, buttonListener)
            .setView(view).show();
    // Both fields start empty, so the positive button starts disabled.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);

    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void afterTextChanged(Editable s) {
        // The button is enabled only when both fields are non-empty; for example, username "a"
        // with an empty password keeps it disabled.
        boolean enabled = (username.getText().length() > 0 && password.getText().length() > 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(enabled);
      }
    };
    username.addTextChangedListener(textWatcher);
    password.addTextChangedListener(textWatcher);

    return dialog;
  }

  /*
   * Self-Signed Certificate Challenge
   */
  private Dialog createSelfSignedDialog(AlertDialog.Builder builder, View view,
      AuthenticationChallenge challenge, final Object[] result, final CountDownLatch latch) {

    IOException exception = challenge.getException();
    TextView authTitle = (TextView) view.findViewById(R.id.auth_title);
    TextView authMessage = (TextView) view.findViewById(R.id.auth_message);

    // Any other exception keeps the title and message that the layout supplies.
    if (exception instanceof MismatchedHostnameException) {
      authTitle.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_title);
      authMessage.setText(R.string.arcgisruntime_self_signed_dialog_mismatched_host);
    }
    authTitle.setTextColor(mPrimaryColor);
    authMessage.setTextColor(mSecondaryColor);

    final CheckedTextView rememberBox = (CheckedTextView) view.findViewById(R.id.auth_remember);
    // Tapping the box toggles it explicitly; the checked state is read only when a button is
    // pressed.
    rememberBox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        rememberBox.toggle();
      }
    });
    rememberBox.setTextColor(mSecondaryColor);

    DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int which) {
        // Accept and reject both produce a SelfSignedResponse that carries the remember choice;
        // only cancelling gives a null result.
        switch (which) {
        case DialogInterface.BUTTON_POSITIVE:
          result[0] = new SelfSignedResponse(true, rememberBox.isChecked());
          break;
        case DialogInterface.BUTTON_NEGATIVE:
          result[0] = new SelfSignedResponse(false, rememberBox.isChecked());
          break;
        }
        latch.countDown();
      }
    };

    // The shown dialog is returned so that showChallengeDialog can attach a cancel listener that
    // ends the wait with no result.
    return builder.setPositiveButton(R.string.arcgisruntime_self_signed_dialog_button_positive, buttonListener)
        .setNegativeButton(R.string.arcgisruntime_self_signed_dialog_button_negative, buttonListener).setView(view)
        .show();
  }

  /*
   * Certificate Challenge
   */
  @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
  private Dialog createCertificateDialog(AlertDialog.Builder builder, View view,
      final AuthenticationChallenge challenge, final Object[] result, final CountDownLatch latch) {

    final KeyguardManager keyMan = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);

    // Without a secure keyguard, an explanatory dialog comes first, and both its button and
    // cancelling lead on to the system certificate chooser. With a secure keyguard, the chooser
    // opens directly.
    if (!keyMan.isKeyguardSecure()) {

      TextView authTitle = (TextView) view.findViewById(R.id.auth_title);
      authTitle.setTextColor(mPrimaryColor);
      TextView authMessage = (TextView) view.findViewById(R.id.auth_message);
      authMessage.setTextColor(mSecondaryColor);

      DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
          // Pressing the button does not count the latch down; the alias callback does that after
          // the chooser closes.
          chooseCertificateAlias(result, challenge.getRemoteResource().getUri(), latch);
        }
      };

      final AlertDialog dialog = builder.setPositiveButton(R.string.arcgisruntime_client_cert_dialog_button_positive, buttonListener)
          .setView(view).show();
      // Cancelling also opens the chooser, so the latch still reaches zero through the alias
      // callback.
      dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
          chooseCertificateAlias(result, challenge.getRemoteResource().getUri(), latch);
        }
      });

    } else {
      chooseCertificateAlias(result, challenge.getRemoteResource().getUri(), latch);
    }
    // Returning null keeps showChallengeDialog from replacing the cancel listener set above, so a
    // cancel still leads to the chooser.
    return null;
  }

  public Context getContext() {
    return mContext;
  }

  /**
   * Spawn an alert and allow the user to respond with the correct answer.
   *
   * @param challenge The authentication challenge to respond to.
   * @param layout The layout of the dialog to show.
   * @return The challenge response. null if no response was received.
   */
  public Object showChallengeDialog(final AuthenticationChallenge challenge, final int layout) {

    // The latch lets the calling thread wait for a UI-thread callback, and the one-element array
    // carries the answer back across threads.
    final CountDownLatch latch = new CountDownLatch(1);
    final Object[] result = new Object[1];
    // This method must not run on the UI thread, because the await below would block the thread
    // that has to build and show the dialog.
    mContext.runOnUiThread(new Runnable() {
      @Override
      public void run() {

        // Get the context and inflate the UI.
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mCTW);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflating with a null root leaves the dialog, through setView, to supply the layout
        // parameters.
        final View view = inflater.inflate(layout, null);

        // Set the base dialog's contents.
        TextView authText1 = (TextView) view.findViewById(R.id.auth_hostname);
        authText1.setText(challenge.getRemoteResource().getUri());
        authText1.setTextColor(mPrimaryColor);
        View authSeparator1 = view.findViewById(R.id.auth_separator);
        authSeparator1.setBackgroundColor(mSecondaryColor);

        // Initialize callbacks and data input for each kind of challenge layout.
        Dialog result1 = null;
        // Only these three layout ids are dispatched, each to its own builder.
        if (layout == R.layout.cred_dialog) {
          result1 = createCredentialDialog(dialogBuilder, view, challenge, result, latch);
        } else if (layout == R.layout.selfsigned_dialog) {
          result1 = createSelfSignedDialog(dialogBuilder, view, challenge, result, latch);
        } else if (layout == R.layout.cert_dialog) {
          result1 = createCertificateDialog(dialogBuilder, view, challenge, result, latch);
        }

        // A back press or outside touch cancels the dialog; the cancel counts the latch down and
        // leaves the result null.
        if (result1 != null) {
          result1.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
              latch.countDown();
            }
          });
        }
      }
    });

    try {
      latch.await();
    } catch (InterruptedException e) {
      // An interrupt restores the thread's interrupt flag and returns whatever the array holds at
      // that point, possibly null.
      Thread.currentThread().interrupt();
    }

    return result[0];
  }

  /**
   * The host is passed to choosePrivateKeyAlias as the requesting-server hint; the key types,
   * issuers and alias are null, and the port is -1.
   */
  private void chooseCertificateAlias(final Object[] result, String host, final CountDownLatch latch) {
    KeyChainAliasCallback callback = new KeyChainAliasCallback() {
      @Override
      public void alias(String s) {
        // A failure while fetching the chain or key leaves the result null. The finally block
        // always counts down, so the waiting thread wakes whether or not a credential was built.
        try {
          X509Certificate[] chain = KeyChain.getCertificateChain(getActivity(), s);
          PrivateKey key = KeyChain.getPrivateKey(getActivity(), s);
          result[0] = new CertificateCredential(s, key, chain);
        } catch (Exception e) {
          // No certificate credential is returned.
        } finally {
          latch.countDown();
        }
      }
    };
    KeyChain.choosePrivateKeyAlias(mContext, callback, null, null, host, -1, null);
  }

  /**
   * Returns the same activity that is stored in mContext.
   */
  Activity getActivity() {
    return mContext;
  }
}
