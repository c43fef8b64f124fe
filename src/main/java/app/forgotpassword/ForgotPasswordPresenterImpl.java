/*
 * Presenter for the forgot-password screen. onEmailChanged keeps the send button in step with
 * whether the field is empty. sendOtp shows loading, checks the network, then posts the request
 * through Retrofit and turns the reply into a single view outcome: email sent, wrong username,
 * server error or unexpected error. Every view call goes through the nullable view field, so once
 * onEmpty or the fragment's onDetach clears it, replies are handled without touching any screen. A
 * successful send records the email returned by the server and the username that was sent, and the
 * email-sent dialog later passes both to the OTP screen.
 */
package app.forgotpassword;

import com.crashlytics.android.Crashlytics;

import app.di.DefaultComponentProvider;
import app.checks.Checkable;
import app.auth.remote.OtpSendCallback;
import app.auth.remote.RetrofitAuthService.RetrofitAuthenService;
import app.auth.model.SendOtpRequest;
import app.auth.model.SendOtpResponse;
import app.trend.ui.ApiErrorBody;

import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import app.util2.AppUtils;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds a nullable view, plus the email and username from the last successful send.
 */
public final class ForgotPasswordPresenterImpl
        implements ForgotPasswordPresenter {

    /**
     * Only emptiness is checked, not format: "a" enables the send button and "" disables it.
     */
    public final void onEmailChanged(String email) {
        if (email.length() > 0) {
            ForgotPasswordView forgotpasswordview = view;
            if (forgotpasswordview != null) {
                forgotpasswordview.enableSendButton();
            }
        } else {
            ForgotPasswordView forgotpasswordview = view;
            if (forgotpasswordview != null) {
                forgotpasswordview.disableSendButton();
            }
        }
    }


    /**
     * username is whatever the email field holds. It is sent in SendOtpRequest and, on success,
     * stored next to the email the server returns.
     */
    public final void sendOtp(final String username) {
        final class OtpFailureListener extends Lambda
                implements Function2 {


            /**
             * Both arguments are ignored; loading is closed and a server error with no detail text
             * is shown.
             */
            public final Object invoke(Object obj, Object obj1) {
                ForgotPasswordView forgotpasswordview = view;
                if (forgotpasswordview != null) {
                    forgotpasswordview.hideLoading();
                }
                forgotpasswordview = view;
                if (forgotpasswordview != null) {
                    forgotpasswordview.showServerError(null);
                }
                return Unit.INSTANCE;
            }

            OtpFailureListener() {
                super(2);
            }
        }


        final class EmailReqListener extends Lambda
                implements Function2 {


            /**
             * Loading is hidden first for every reply. A 2xx reply is read as SendOtpResponse, and
             * other replies are sorted by HTTP code. Any exception, such as a missing body that
             * makes the status read fail, is logged to Crashlytics and shown as an unexpected
             * error.
             */
            public final Object invoke(Object response, Object obj) {
                Response response1 = null;

                response1 = (Response) response;


                ApiErrorBody apiErrorBody = null;
                ForgotPasswordView forgotpasswordview = view;
                if (forgotpasswordview != null) {
                    forgotpasswordview.hideLoading();
                }
                try {
                    if (response1.isSuccessful()) {

                        SendOtpResponse sendotpresponse = (SendOtpResponse) response1.body();

                        // Intrinsics.areEqual is null-safe, so a null status counts as not
                        // "Success" and leads to showUnexpectedError, just as a status such as
                        // "Failed" does.
                        if (Intrinsics.areEqual(((Object) sendotpresponse.status), ((Object) "Success"))) {
                            forgotpasswordview = view;

                            if (forgotpasswordview != null) {
                                forgotpasswordview.showEmailSent();
                            }
                            // The email-sent dialog is already showing when a null email throws.
                            // In that case email and username stay unchanged and an
                            // unexpected-error dialog follows.
                            String email = sendotpresponse.email;
                            if (email == null) {
                                throw new NullPointerException();
                            }
                            ForgotPasswordPresenterImpl.this.email = email;
                            ForgotPasswordPresenterImpl.this.username = username;

                        } else {
                            forgotpasswordview = view;
                            if (forgotpasswordview != null) {
                                forgotpasswordview.showUnexpectedError();
                            }
                        }
                    } else {
                        // A 404 is shown as the wrong-username dialog; any other error code goes
                        // on to the error-body check.
                        if (response1.raw().code() != HttpURLConnection.HTTP_NOT_FOUND) {
                            ResponseBody errorBody = response1.errorBody();
                            if (errorBody != null) {
                                apiErrorBody = AppUtils.toApiErrorObject(errorBody);
                            }
                            // A missing or unreadable error body maps to detail "1", and a body
                            // whose backendError is true maps to "2".
                            if (apiErrorBody != null) {
                                if (Intrinsics.areEqual(apiErrorBody.backendError, Boolean.valueOf(true))) {

                                    forgotpasswordview = view;
                                    if (forgotpasswordview != null) {
                                        forgotpasswordview.showServerError("2");
                                    }
                                }
                            } else {
                                forgotpasswordview = view;
                                if (forgotpasswordview != null) {
                                    forgotpasswordview.showServerError("1");
                                }
                            }

                        } else {
                            forgotpasswordview = view;
                            if (forgotpasswordview != null) {
                                forgotpasswordview.showWrongUsernameDialog();
                            }
                        }


                    }


                } catch (Exception exception) {
                    Crashlytics.logException(exception);
                    forgotpasswordview = view;
                    if (forgotpasswordview != null) {
                        forgotpasswordview.showUnexpectedError();
                    }
                }

                return Unit.INSTANCE;


            }

            EmailReqListener() {
                super(2);
            }
        }
        ForgotPasswordView forgotpasswordview = view;
        if (forgotpasswordview != null) {
            forgotpasswordview.showLoading();
        }

        // With no network, no request is made: loading is closed and the no-internet dialog is
        // shown, and its retry calls sendOtp again.
        if (networkChecker.check()) {
            String serverUrl = "https://server.example";
            // A new Retrofit instance and service are built on each send, using Gson for the JSON
            // bodies and the HTTP client from AppUtils.buildHttpClient.
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(serverUrl);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(AppUtils.buildHttpClient());
            RetrofitAuthenService authService = builder.build().create(RetrofitAuthenService.class);
            SendOtpRequest sendotprequest = new SendOtpRequest(username);

            OtpFailureListener failureListener = new OtpFailureListener();
            EmailReqListener responseListener = new EmailReqListener();
            // enqueue runs the call asynchronously; OtpSendCallback is given both listeners
            // together with the request.
            authService.sendOtp(sendotprequest).enqueue(
                    new OtpSendCallback(failureListener, sendotprequest, responseListener));
        } else {
            ForgotPasswordView forgotpasswordview1 = view;

            if (forgotpasswordview1 != null) {
                forgotpasswordview1.hideLoading();
            }


            forgotpasswordview1 = view;
            if (forgotpasswordview1 != null) {
                forgotpasswordview1.showNoInternetDialog();
            }
        }


    }

    @Override
    public final void attachView(ForgotPasswordView view) {
        this.view = view;
    }

    /**
     * Drops the view the same way the fragment's onDetach does, so later replies skip every view
     * call.
     */
    @Override
    public final void onEmpty() {
        view = null;
    }


    /**
     * Null whenever no screen is attached; each use copies it to a local and checks for null
     * before calling it.
     */
    public ForgotPasswordView view;
    /**
     * Taken once from the component provider in the constructor and consulted at the start of each
     * sendOtp.
     */
    public final Checkable networkChecker;

    public ForgotPasswordPresenterImpl(DefaultComponentProvider defaultcomponentprovider) {
        super();
        repository = defaultcomponentprovider;
        networkChecker = repository.createNetworkChecker();
        // email and username stay empty until a send succeeds.
        email = "";
        username = "";

    }

    /**
     * Read by the email-sent dialog's confirm action and passed on to openOtpScreen.
     */
    public String email;
    public String username;
    public final DefaultComponentProvider repository;
}
