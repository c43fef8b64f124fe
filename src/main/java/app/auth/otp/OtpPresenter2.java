/*
 * Drives a password-reset code screen. requestOtp asks the backend to send a code to an email,
 * verifyOtp checks an entered code, and onCountdownTick updates a resend countdown. Each request
 * shows loading and checks connectivity through networkState. If online, it builds a Retrofit
 * service and enqueues a call whose failure and response lambdas hide loading and send the outcome
 * to the attached OtpView. view is set by attachView and cleared by onEmpty, and every view call
 * is null-checked, because a callback can finish after the view is gone.
 */
package app.auth.otp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crashlytics.android.Crashlytics;

import app.auth.model.CheckOtpRequest;
import app.auth.model.CheckOtpResponse;
import app.auth.model.SendOtpRequest;
import app.auth.model.SendOtpResponse;
import app.auth.remote.OtpCheckCallback;
import app.auth.remote.OtpSendCallback;
import app.auth.remote.RetrofitAuthService.RetrofitAuthenService;
import app.checks.Checkable;
import app.di.DefaultComponentProvider;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class OtpPresenter2 implements OtpPresenter
{
	/**
	 * Built from the repository's network checker in the constructor. check() decides between
	 * sending a request and showing the offline error.
	 */
	@NonNull
	public final Checkable networkState;

	@NonNull
	public final DefaultComponentProvider repository;

	@Nullable
	public OtpView view;

	public OtpPresenter2(@NonNull final DefaultComponentProvider repo)
	{
		repository = repo;
		networkState = repo.createNetworkChecker();
	}

	@Override
	public void onEmpty()
	{
		// Callbacks still in flight keep running, but their view calls become no-ops.
		this.view = null;
	}

	public void verifyOtp(@NonNull final String email, @NonNull final String otp, @NonNull final String username)
	{
		// Loading is shown while the request runs. Every result path, including offline,
		// hides it again.
		if (view != null)
		{
			view.showLoading();
		}
		if (networkState.check())
		{
			// A new Retrofit service for each call, using AppUtils' HTTP client and Gson to
			// convert bodies.
			@NonNull RetrofitAuthenService myAPI =
					new Retrofit.Builder().baseUrl("https://api.example").addConverterFactory(
							GsonConverterFactory.create()).client(
							AppUtils.getHttpClient()).build().create(RetrofitAuthenService.class);

			final CheckOtpRequest otpRequest = new CheckOtpRequest(email, otp);
			myAPI.checkOtp(otpRequest).enqueue(
					new OtpCheckCallback(new Function2<Throwable, CheckOtpRequest, Unit>()
					{
						@Override
						public Unit invoke(Throwable th, CheckOtpRequest checkOtpResponse)
						{
							if (view != null)
							{
								view.hideLoading();
							}

							if (view != null)
							{
								// A transport failure passes a null reason, unlike the "1" and "2"
								// reasons used for HTTP errors.
								view.showOtpError(email, otp, username, null);
							}
							return Unit.INSTANCE;
						}
					}, otpRequest, new Function2<Response, CheckOtpRequest, Unit>()
					{
						@Override
						public Unit invoke(Response networkResponse, CheckOtpRequest checkOtpResponse)
						{
							if (view != null)
							{
								view.hideLoading();
							}

							String reason = null;
							try
							{
								if (!networkResponse.isSuccessful())
								{
									// A 404 is handled as a wrong code: the pin is reset and the
									// wrong-code dialog is shown instead of the error screen.
									if (networkResponse.code() == HttpURLConnection.HTTP_NOT_FOUND)
									{
										if (view != null)
										{
											view.resetPinInput();
										}
										if (view != null)
										{
											view.showWrongOtpDialog();
										}
									}
									else
									{

										// The error body is parsed only if present. A missing body
										// and a failed parse both leave errorBody1 null.
										ApiErrorBody errorBody1 = null;
										ResponseBody cc = networkResponse.errorBody();
										if (cc != null)
										{
											errorBody1 = AppUtils.parseErrorBody(cc);
										}


										if (errorBody1 != null)
										{


											// Boolean.TRUE.equals treats a null flag as false. A
											// parsed body without the flag shows no error, and
											// only the pin reset below runs.
											if (Boolean.TRUE.equals(errorBody1.backendError))
											{
												reason = "2";

												if (view != null)
												{
													view.showOtpError(email, otp, username, reason);
												}

											}

										}
										else
										{
											// For example, a 500 with no parsable body gives
											// reason "1".
											reason = "1";

											if (view != null)
											{
												view.showOtpError(email, otp, username, reason);
											}
										}

										// Runs for every non-404 error, after any error is shown.
										if (view != null)
										{
											view.resetPinInput();
										}
									}

								}

								else
								{
									if (networkResponse.body() != null)
									{
										final CheckOtpResponse checkOTPRes = (CheckOtpResponse) networkResponse.body();
										// Compared with the exact, case-sensitive string
										// "Success". Any other status, or null, leads to
										// showUnexpectedError.
										if ("Success".equals(checkOTPRes.status))
										{
											if (view != null)
											{
												view.resetPinInput();
											}
											if (view != null)
											{
												// Missing fields end up in the catch block below
												if (checkOTPRes.uid == null || checkOTPRes.token == null)
												{
													throw new NullPointerException();
												}
												// Passes the server's uid and token along with the
												// username given by the caller.
												view.navigateToResetPassword(checkOTPRes.uid, checkOTPRes.token, username);
											}

										}

										else
										{
											if (view != null)
											{
												view.resetPinInput();
											}
											if (view != null)
											{
												view.showUnexpectedError();
											}

										}

									}
									else
									{
										// An empty body is handled by the catch block below
										throw new NullPointerException();
									}
								}

							}
							catch (Exception e)
							{
								// Catches the NullPointerExceptions thrown above as well as any
								// failure from parsing or view calls, and logs it before the
								// generic error is shown.
								Crashlytics.logException(e);
								if (view != null)
								{
									view.resetPinInput();
								}
								if (view != null)
								{
									view.showUnexpectedError();
								}


							}

							return Unit.INSTANCE;
						}
					}));
		}
		else
		{
			if (view != null)
			{
				view.hideLoading();
			}

			if (view != null)
			{
				// No request is sent. The verify-specific offline error gets all three inputs.
				view.showVerifyNoInternetError(email, otp, username);
			}

		}
	}

	@Override
	public void attachView(OtpView view)
	{
		this.view = view;
	}

	/**
	 * The text is always set first. Only the exact string "00" hides the countdown, so "01" keeps
	 * it shown, and so would "0".
	 */
	public void onCountdownTick(@NonNull String sec)
	{
		if (view != null)
		{
			view.setCountdownText(sec);
		}
		if ("00".equals(sec))
		{
			if (view != null)
			{
				view.hideCountdown();
			}
		}
		else
		{

			if (view != null)
			{
				view.showCountdown();
			}

		}
	}

	public void requestOtp(@NonNull final String email)
	{
		if (view != null)
		{
			view.showLoading();
		}
		if (networkState.check())
		{
			@NonNull RetrofitAuthenService myAPI =
					new Retrofit.Builder().baseUrl("https://api.example").addConverterFactory(
							GsonConverterFactory.create()).client(
							AppUtils.getHttpClient()).build().create(RetrofitAuthenService.class);

			final SendOtpRequest forgotPasswordRequest = new SendOtpRequest(email);
			myAPI.sendOtp(forgotPasswordRequest).enqueue(
					new OtpSendCallback(new Function2<Throwable, SendOtpRequest, Unit>()
					{
						@Override
						public Unit invoke(Throwable th, SendOtpRequest sendOtpRequest)
						{

							if (view != null)
							{
								view.hideLoading();
							}
							if (view != null)
							{
								// A send failure resets the pin and shows the server error with a
								// null reason.
								view.resetPinInput();
							}
							if (view != null)
							{
								view.showServerError(email, null);
							}
							return Unit.INSTANCE;
						}
					}, forgotPasswordRequest, new Function2<Response, SendOtpRequest, Unit>()
					{
						@Override
						public Unit invoke(@NonNull Response networkResponse, SendOtpRequest sendOtpRequest)
						{
							if (view != null)
							{
								view.hideLoading();
							}

							String reason = null;
							try
							{
								if (!networkResponse.isSuccessful())
								{
									// Here the pin is reset before the error body is parsed, while
									// verifyOtp resets it afterwards.
									if (view != null)
									{
										view.resetPinInput();
									}

									int code = networkResponse.code();

									ApiErrorBody errorBody1 = null;
									ResponseBody cc = networkResponse.errorBody();
									if (cc != null)
									{
										errorBody1 = AppUtils.parseErrorBody(cc);
									}
									if (errorBody1 != null)
									{


										// Uses the same reason rule as verifyOtp: "2" when the
										// body flags a backend error, "1" when no body can be
										// parsed, and no message for a parsed body without the
										// flag.
										if (Boolean.TRUE.equals(errorBody1.backendError))
										{
											reason = "2";
											if (view != null)
											{
												view.showServerError(email, reason);
											}
										}

									}
									else
									{
										reason = "1";

										if (view != null)
										{
											view.showServerError(email, reason);
										}
									}


								}

								else
								{
									if (networkResponse.body() != null)
									{
										final SendOtpResponse forgotPassRes = (SendOtpResponse) networkResponse.body();
										// On success, the countdown starts with the email returned
										// in the response, not the one passed in.
										if ("Success".equals(forgotPassRes.status))
										{
											if (view != null)
											{
												view.resetPinInput();
											}
											if (view != null)
											{
												// A missing field ends up in the catch block below
												if (forgotPassRes.email == null)
												{
													throw new NullPointerException();
												}
												// The email is checked just above. A null value
												// goes to the catch block instead.
												view.startCountdown(forgotPassRes.email);
											}

										}
										else
										{
											if (view != null)
											{
												view.resetPinInput();
											}

											if (view != null)
											{
												view.showUnexpectedError();
											}
										}

									}
									else
									{
										// An empty body is handled by the catch block below
										throw new NullPointerException();
									}
								}

							}
							catch (Exception e)
							{
								// Logs both the NullPointerExceptions thrown for missing data and
								// any other failure, then shows the generic error.
								Crashlytics.logException(e);
								if (view != null)
								{
									view.resetPinInput();
								}

								if (view != null)
								{
									view.showUnexpectedError();
								}
							}

							return Unit.INSTANCE;
						}
					}));
		}
		else
		{
			if (view != null)
			{
				view.hideLoading();
			}

			if (view != null)
			{
				// No request is sent. The offline error gets only the email.
				view.showNoInternetError(email);
			}
		}
	}

}
