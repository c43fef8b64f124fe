/*
 * Keeps the window for a stress trend chart (period, start and end dates, currentDate, firstDate),
 * turns it into a HistoryStressRequest and passes that to repository.getHistoryStress with an
 * error callback and a response callback. The response callback reads the returned range, builds a
 * HistoryStressItem flagged by whether the range lies within currentDate and firstDate, and hands
 * it to the attached StatsView. The navigation and period methods move endDate, toggle buttons,
 * then reload through loadData with null arguments so the stored values are reused. Forward
 * navigation throws unless setCurrentDate ran first, and backward navigation throws until a
 * successful load has set firstDate.
 */
package activity.stats.presenter;

import com.crashlytics.android.Crashlytics;
import com.telrelix.tmt.CDGMyMove.R;

import app.ui.widget.TrendEntryMapper;
import app.di.ComponentProvider;
import app.checks.Checkable;
import app.history.api.WearableApi;
import app.activity.response.HistoryStressRequest;
import app.activity.response.HistoryStressResponse;
import app.activity.response.StressData;
import app.trend.ui.ApiErrorBody;
import app.history.graph2.HistoryStressItem;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import app.util2.AppUtils;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * STRESS TREND PRESENTER
 */
public final class StressTrendPresenter implements TrendContract
{
	/**
	 * Both are obtained once from the ComponentProvider in the constructor and reused for every
	 * load.
	 */
	public final WearableApi repository;
	public final Checkable connectivity;

	/**
	 * These request values persist between calls, so a loadData call with null arguments reuses
	 * what earlier calls stored.
	 */
	public String uid;
	public String endDate;
	public String startDate;
	public String currentDate;
	public String deviceCode;
	public String token;
	/**
	 * Only "DAY" and "MONTH" are set by this class; the constructor starts it at "DAY".
	 */
	public String period;

	/**
	 * The item last sent to the view by a successful response.
	 */
	public HistoryStressItem stressResult;
	public HistoryStressRequest request;
	/**
	 * Earliest date reported by the last successful response; it is the lower bound for the
	 * backward check and the currentDateValid flag.
	 */
	public Date firstDate;

	/**
	 * Null while detached; every view call in this class checks for null first.
	 */
	public StatsView view;

	public StressTrendPresenter(ComponentProvider repo)
	{
		this.repository = repo.createHistoryRepository();
		this.connectivity = repo.createNetworkChecker();
		this.period = "DAY";
	}

	/**
	 * Attaches the view that later callbacks report to.
	 */
	@Override public void onResult(StatsView view)
	{
		this.view = view;
	}

	/**
	 * A null argument keeps the stored value. refresh picks whether the empty state is shown or
	 * hidden before the call, and which loading method toggleLoading calls afterwards.
	 */
	@SuppressWarnings("ConstantConditions")
	@Override public void loadData(String token, String uid, String date, String deviceCode, boolean refresh)
	{
		if (token != null) this.token = token;
		if (uid != null) this.uid = uid;
		if (deviceCode != null) this.deviceCode = deviceCode;
		if (date != null) this.endDate = date;
		// DAY asks for seven days ending at endDate: an end on the 10th gives startDate the
		// 4th. MONTH asks for twelve months. Any other period sends "" instead of a date.
		switch (this.period)
		{
			case "DAY":
				this.startDate = this.endDate != null ? AppUtils.addDays(endDate, -6) : null;
				break;
			case "MONTH":
				this.startDate = this.endDate != null ? AppUtils.addMonths(endDate, -11) : null;
				break;
			default:
				this.startDate = "";
				break;
		}
		// String.valueOf turns a null uid into the text "null" instead of failing.
		this.request = new HistoryStressRequest(this.deviceCode, this.endDate, this.period, this.startDate,
			String.valueOf(this.uid));
		// The request was just created, so in practice a stored token is what allows the call.
		if (this.token != null && this.request != null)
		{
			if (!refresh)
			{
				if (this.view != null) this.view.showEmptyState();
			}
			else if (this.view != null) this.view.hideEmptyState();
			// The error callback comes first and the response callback second; both receive the
			// request that was sent.
			this.repository.getHistoryStress(String.valueOf(this.token), this.request,
				new Function2<Throwable, HistoryStressRequest, Unit>()
				{
					@Override public Unit invoke(Throwable error, HistoryStressRequest request)
					{
						// Loading is toggled before the failure is reported.
						toggleLoading(StressTrendPresenter.this, refresh);
						// Without connectivity the view shows no-connection; otherwise it shows a
						// generic error for the current deviceCode.
						if (!connectivity.check())
						{
							if (view != null) view.showNoInternetDialog();
						}
						else if (view != null) view.showErrorMessage(StressTrendPresenter.this.deviceCode, null);
						return Unit.INSTANCE;
					}
				},
				new Function2<Response<HistoryStressResponse>, HistoryStressRequest, Unit>()
				{
					@Override public Unit invoke(Response<HistoryStressResponse> response, HistoryStressRequest request)
					{
						try
						{
							String rangeType;
							if (response.isSuccessful())
							{
								HistoryStressResponse body = response.body();
								// throw null raises NullPointerException, which the catch below
								// turns into showUnexpectedError.
								if (body == null) throw null;
								ArrayList<StressData> stressData = body.data;
								if (stressData == null) throw null;
								// On an empty list CollectionsKt.first throws
								// NoSuchElementException, which also ends in showUnexpectedError.
								// The range is the first element's start and the last element's
								// end.
								String rangeStart = CollectionsKt.first(stressData).startDate;
								Date startDate = rangeStart != null ? AppUtils.parseDate(rangeStart) : null;
								String rangeEnd = CollectionsKt.last(stressData).endDate;
								Date endDate = rangeEnd != null ? AppUtils.parseDate(rangeEnd) : null;
								firstDate = body.firstDate != null ? AppUtils.parseDate(body.firstDate) : null;
								// The label follows the mode of the request that produced this
								// response, not the presenter's current period.
								switch (request.mode)
								{
									case "DAY":
										rangeType = "SEVEN_DAY";
										break;
									case "MONTH":
										rangeType = "TWELVE_MONTH";
										break;
									default:
										rangeType = "";
										break;
								}
								TrendEntryMapper dataList = new TrendEntryMapper(body, rangeType);
								// Stays null when the response carries no end date.
								Boolean lessThanOrEqual = null;
								if (endDate != null)
								{
									String currentEnd = StressTrendPresenter.this.currentDate;
									Date currentEndDate = currentEnd != null ? AppUtils.parseDate(currentEnd) : null;
									// A response with an end date needs setCurrentDate to have been
									// called first, or the load ends in showUnexpectedError.
									if (currentEndDate == null) throw null;
									lessThanOrEqual = AppUtils.isOnOrBefore(endDate, currentEndDate);
								}
								// Stays null when the response carries no start date; otherwise
								// true when the range starts on or after firstDate.
								Boolean currentDateValid = null;
								if (startDate != null)
								{
									if (firstDate == null) throw null;
									currentDateValid = AppUtils.isOnOrAfter(startDate, firstDate);
								}
								stressResult = new HistoryStressItem(R.string.stress_level, R.drawable.ic_stress, dataList,
									request.mode.equals("DAY"), request.mode.equals("MONTH"), startDate, endDate,
									false, true, lessThanOrEqual, currentDateValid);
								if (view != null) view.showBreakdown(stressResult);
							}
							else
							{
								// 401 means the session expired. Otherwise an error flagged
								// backendError shows "2", a missing or unparsable body shows "1",
								// and a parsed body without the flag shows nothing.
								switch (response.code())
								{
									case 401:
										if (view != null)
											view.showDialog();
										break;
									default:
									{
										ApiErrorBody apiErrorBody = null;
										ResponseBody errorBody = response.errorBody();
										// Without an error body, or when parsing returns null, the
										// "1" branch below runs.
										if (errorBody != null) apiErrorBody = AppUtils.parseErrorBody(errorBody);
										if (apiErrorBody != null)
										{
											if (Boolean.TRUE.equals(apiErrorBody.backendError))
												if (view != null)
													view.showErrorMessage(request.deviceCode, "2");
										}
										else if (view != null)
											view.showErrorMessage(request.deviceCode, "1");
										break;
									}
								}
							}
							// On the normal path loading is toggled once, after either outcome;
							// the catch toggles it on the failure path.
							toggleLoading(StressTrendPresenter.this, refresh);
						}
						catch (Exception exception)
						{
							toggleLoading(StressTrendPresenter.this, refresh);
							// The exception is printed locally and also reported to Crashlytics.
							exception.printStackTrace();
							Crashlytics.logException(exception);
							if (view != null) view.showUnexpectedError();
						}
						return Unit.INSTANCE;
					}
				}
			);
		}
	}

	@SuppressWarnings("ConstantConditions")
	@Override public void refreshDateBackward()
	{
		switch (this.period)
		{
			case "DAY":
			{
				Date date = this.endDate != null ? AppUtils.parseDate(this.endDate) : null;
				Date shifted = date != null ? AppUtils.previousDayRange(date) : null;
				// endDate is stored again as yyyy-MM-dd text so loadData and the next shift can
				// read it.
				this.endDate = shifted != null ? AppUtils.formatDate(shifted, "yyyy-MM-dd") : null;
				this.startDate = this.endDate != null ? AppUtils.addDays(endDate, -6) : null;
				break;
			}
			case "MONTH":
			{
				Date date = this.endDate != null ? AppUtils.parseDate(this.endDate) : null;
				Date shifted = date != null ? AppUtils.previousMonthRange(date) : null;
				this.endDate = shifted != null ? AppUtils.formatDate(shifted, "yyyy-MM-dd") : null;
				this.startDate = this.endDate != null ? AppUtils.addMonths(endDate, -11) : null;
				break;
			}
		}
		Boolean bool = null;
		if (this.startDate != null)
		{
			Date date = AppUtils.parseDate(this.startDate);
			if (date != null)
			{
				// firstDate is set only by a successful load, so calling this earlier throws to
				// the caller.
				if (this.firstDate == null) throw null;
				bool = AppUtils.isOnOrAfter(date, this.firstDate);
			}
		}
		// A null startDate, or one parseDate cannot read, leaves bool null, and this throws
		// NullPointerException to the caller.
		if (bool == null) throw null;
		// Previous stays enabled while the new window start is on or after firstDate.
		if (bool)
		{
			if (this.view != null) this.view.showPreviousButton();
		}
		else if (this.view != null) this.view.hidePreviousButton();
		// Reloads with refresh false, so the empty state shows until the response arrives.
		loadData(null, null, null, null, false);
	}

	@Override public void selectDayPeriod()
	{
		this.period = "DAY";
		// Switching period restarts the window at currentDate.
		this.endDate = this.currentDate;
		this.startDate = this.currentDate != null ? AppUtils.addDays(this.currentDate, -6) : null;
		// The view switches to the day layout before the reload starts.
		if (this.view != null) this.view.showDayView();
		loadData(null, null, null, null, false);
	}

	@Override public void selectMonthPeriod()
	{
		this.period = "MONTH";
		this.endDate = this.currentDate;
		this.startDate = this.currentDate != null ? AppUtils.addMonths(this.currentDate, -11) : null;
		// The view switches to the month layout before the reload starts.
		if (this.view != null) this.view.showMonthView();
		loadData(null, null, null, null, false);
	}

	@SuppressWarnings("ConstantConditions")
	@Override public void refreshDateForward()
	{
		switch (this.period)
		{
			case "DAY":
			{
				Date date = this.endDate != null ? AppUtils.parseDate(this.endDate) : null;
				Date shifted = date != null ? AppUtils.nextDayRange(date) : null;
				this.endDate = shifted != null ? AppUtils.formatDate(shifted, "yyyy-MM-dd") : null;
				this.startDate = this.endDate != null ? AppUtils.addDays(this.endDate, -6) : null;
				break;
			}
			case "MONTH":
			{
				Date date = this.endDate != null ? AppUtils.parseDate(this.endDate) : null;
				Date shifted = date != null ? AppUtils.nextMonthRange(date) : null;
				this.endDate = shifted != null ? AppUtils.formatDate(shifted, "yyyy-MM-dd") : null;
				this.startDate = this.endDate != null ? AppUtils.addMonths(this.endDate, -11) : null;
				break;
			}
		}
		Date currentEnd = this.currentDate != null ? AppUtils.parseDate(this.currentDate) : null;
		// setCurrentDate must have been called first, or this throws.
		if (currentEnd == null) throw null;
		Boolean bool = null;
		if (this.endDate != null)
		{
			Date date = AppUtils.parseDate(this.endDate);
			if (date != null) bool = AppUtils.isOnOrBefore(date, currentEnd);
		}
		// A null or unparsable endDate leaves bool null, so this throws to the caller.
		if (bool == null) throw null;
		// Next stays enabled while the new end is on or before currentDate.
		if (bool)
		{
			if (this.view != null) this.view.showNextButton();
		}
		else if (this.view != null) this.view.hideNextButton();
		loadData(null, null, null, null, false);
	}

	@Override public void setCurrentDate(String currentDate)
	{
		// Kept as text and parsed on each use; it is the upper bound for Next and for the
		// response's lessThanOrEqual flag.
		this.currentDate = currentDate;
	}

	@Override public void onEmpty()
	{
		// Detaches the view; callbacks that arrive later still update fields but skip every view
		// call.
		this.view = null;
	}

	/**
	 * Static and given the presenter explicitly so that both anonymous callbacks can call it.
	 * refresh false calls hideLoading and refresh true calls showLoadingIndicator.
	 */
	public static void toggleLoading(StressTrendPresenter presenter, boolean refresh)
	{
		if (!refresh)
		{
			if (presenter.view != null) presenter.view.hideLoading();
		}
		else if (presenter.view != null) presenter.view.showLoadingIndicator();
	}
}
