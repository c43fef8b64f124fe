/*
 * Drives a daily health dashboard and its BMI card. It keeps a seven-slot list of cards, fills it
 * from day and BMI requests, and pushes the results to an attached HealthView. setDate must supply
 * a parseable ISO-8601 text before loadDashboard or loadBmi builds a request, and loadDashboard
 * must fill the list before any response handler replaces slots by index. A successful day
 * response calls loadBmi, and picking a weight then a height runs updateWeight, then updateHeight,
 * then loadBmi. Each request carries two inner callback objects, one for transport failures and
 * one for HTTP responses, and view calls are guarded by a null check on the attached view.
 */
package app.health.bmi.presenter;

import android.text.format.DateUtils;

import com.crashlytics.android.Crashlytics;

import app.activity.response.PlaceholderModel;
import app.api.model.Device;
import app.checks.Checkable;
import app.config.AppConfig;
import app.config.AppConfigRepository;
import app.di.ComponentProvider;
import app.dialog.HeightPickerDialogFragment.HeightSelection;
import app.dialog.WeightPickerDialog.WeightSelection;
import app.health.model.BmiRequest;
import app.health.model.BmiResponse;
import app.health.model.HeightRequest;
import app.health.model.MyDayRequest;
import app.health.model.MyDayResponse;
import app.health.model.SleepInfo;
import app.health.model.WeightRequest;
import app.model.sample.EmptyTypeB;
import app.model.sample.EmptyTypeC;
import app.model.sample.EmptyTypeD;
import app.model.sample.EmptyTypeF;
import app.model.sample.Measurement;
import app.model.sample.TextBox;
import app.myday.remote.MyDayApi;
import app.trend.ui.ApiErrorBody;
import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * All state lives in the public fields below, and the inner callback classes read them through the
 * enclosing instance. Callbacks therefore see the date and view that are current when they run,
 * not when the request was sent.
 */
public final class HealthPresenterImpl implements HealthPresenter {
    /**
     * Card slots by index: 0 steps, 1 calories, 2 heart rate, 3 stress, 4 sleep, 5 placeholder, 6
     * BMI. loadDashboard refills it with seven empty cards, and the handlers then replace entries
     * with set, which throws IndexOutOfBoundsException on a shorter list. The same list instance
     * is handed to showDayItems and showBmiItems.
     */
    public ArrayList<Object> dayItems;
    /**
     * Source of the login config and the tracker list; it is also passed to AppUtils.logout.
     */
    public final AppConfigRepository profileStore;
    /**
     * Sends the day, BMI, weight and height requests; each call takes the token, a request object,
     * a failure callback and a response callback.
     */
    public final MyDayApi repository;
    /**
     * Checked before every request; when it reports offline, no request is sent.
     */
    public final Checkable connectivity;
    /**
     * Requests pass token as the first argument and uid inside the request object. date is the
     * ISO-8601 text given to setDate and stays null until then.
     */
    public String  uid, token, date;

    /**
     * Set by onResult and cleared by onEmpty. It is read again in each callback, so responses that
     * arrive after detaching update no screen.
     */
    public HealthView view;

    /**
     * Takes its collaborators from the provider. A null provider is rejected with the
     * NullPointerException from checkNotNullParameter, labelled "repo".
     */
    public HealthPresenterImpl(final ComponentProvider componentProvider) {
        if (componentProvider == null) {
            Intrinsics.checkNotNullParameter(null, "repo");
            throw null;
        }

        this.repository = componentProvider.createMyDayApi();
        this.profileStore = componentProvider.getAppConfigRepository();
        this.connectivity = componentProvider.createNetworkChecker();
        this.dayItems = new ArrayList<>();

        // token and uid are read once here and reused by updateWeight, updateHeight and loadBmi;
        // loadDashboard reads its own copies on each call.
        AppConfig config = profileStore.loadAppConfig();
        token = String.valueOf(config != null ? config.token : null);
        AppConfig config2 = profileStore.loadAppConfig();
        uid = String.valueOf(config2 != null ? config2.uid : null);
    }

    @Override
    public void loadDashboard() {
        // Offline, it only shows the offline state and hides progress, leaving dayItems as it was.
        if (!connectivity.check()) {
            HealthView view = this.view;
            if (view != null) {
                view.showOfflineDay();
            }
            view = this.view;
            if (view != null) {
                view.hideProgress();
            }
            return;
        }
        // The list is reset to one empty card per slot before any request, so the response
        // handlers can replace slots 0 to 6 by index; the TextBox carries the selected date.
        ArrayList<Object> dayItems = this.dayItems;
        dayItems.clear();
        dayItems.add(new TextBox(date));
        dayItems.add(new EmptyTypeB());
        dayItems.add(new EmptyTypeC());
        dayItems.add(new EmptyTypeF());
        dayItems.add(new EmptyTypeD());
        dayItems.add(new PlaceholderModel());
        dayItems.add(new Measurement());

        // The first tracker with id 1 decides whether there is data to load
        Device tracker = null;
        for (Device device : profileStore.getTrackers()) {
            // deviceId is compared as text, so an id of 1 matches "1"; a null id never matches.
            if (Intrinsics.areEqual((Object) ((device.deviceId != null) ? String.valueOf(device.deviceId.intValue()) : null), (Object) String.valueOf(1))) {
                tracker = device;
                break;
            }
        }
        // isData must equal the text "true". With no matching tracker, the day request is never
        // sent and the no-data state is shown.
        boolean hasMeasurement = Intrinsics.areEqual((Object) (tracker != null ? tracker.isData : null), (Object) "true");

        // The seven empty cards stay in dayItems but are not passed to the view on this path.
        if (!hasMeasurement) {
            HealthView weightUpdateView = this.view;
            if(weightUpdateView != null) {
                view.hideProgress();
            }

            HealthView weightEmptyView = this.view;
            if(weightEmptyView != null) {
                view.showNoData();
            }
        } else {
            // Progress stays shown until a day-request error, or the BMI request that follows a
            // successful day response, ends it.
            HealthView progressView = this.view;
            if(progressView != null) {
                view.showProgress();
            }

            // Token and uid are reread from the config for this request, unlike the fields set in
            // the constructor.
            AppConfig profile = profileStore.loadAppConfig();
            String token = String.valueOf(profile != null ? profile.token : null);
            AppConfig profile2 = profileStore.loadAppConfig();
            String uid = String.valueOf(profile2 != null ? profile2.uid : null);
            // The day request always names device 1, the same id used to pick the tracker above.
            int deviceId = 1;
            String device = String.valueOf(deviceId);

            // The stored ISO-8601 text is reduced to its yyyy-MM-dd calendar day. A null date, or
            // one that parseIso8601 cannot read, leaves requestDate null.
            String requestDate;
            String selectedDate = date;
            if (selectedDate != null) {
                Date dateTime = AppUtils.parseIso8601(selectedDate);
                String formatted = "yyyy-MM-dd";
                if (selectedDate != null && dateTime != null) {
                    formatted = AppUtils.toDateStringPattern(dateTime, formatted);
                } else {
                    formatted = null;
                }
                requestDate = formatted;
            } else {
                requestDate = null;
            }
            // Without a usable date, no request is sent and a NullPointerException reaches the
            // caller, after progress has already been shown.
            if(requestDate != null) {
                MyDayRequest myDay = new MyDayRequest(requestDate, uid, device);
                // MyDayError handles transport failures and MyDayResponseHandler handles any HTTP
                // response.
                repository.myDay(token, myDay, new MyDayError(), new MyDayResponseHandler());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void updateWeight(final String weight, final String height) {
        if (weight == null) {
            Intrinsics.checkNotNullParameter(null, "weight");
            throw null;
        }
        HealthView healthView = this.view;
        if (healthView != null) {
            healthView.showProgress();
        }

        // Offline, progress is hidden again and the weight text is handed back to the view through
        // showOfflineWeightError.
        if (!connectivity.check()) {
            HealthView view = this.view;
            if (view != null) {
                view.hideProgress();
            }
            HealthView view2 = this.view;
            if (view2 != null) {
                view2.showOfflineWeightError(weight);
            }
        } else {
            WeightRequest weightRequest = new WeightRequest(uid, weight);
            // UpdateWeightError keeps the weight for its message, and UpdateWeightResponse keeps
            // the height to choose between updateHeight and loadBmi.
            repository.updateWeight(token, weightRequest, new UpdateWeightError(weight), new UpdateWeightResponse(height));
        }
    }

    @Override
    public void updateHeight(final String height) {
        if (height == null) {
            Intrinsics.checkNotNullParameter(null, "height");
            throw null;
        }
        HealthView healthView = this.view;
        if (healthView != null) {
            healthView.showProgress();
        }

        if (!connectivity.check()) {
            HealthView view = this.view;
            if (view != null) {
                view.hideProgress();
            }
            HealthView view2 = this.view;
            if (view2 != null) {
                view2.showHeightError(height);
            }
        } else {
            HeightRequest heightRequest = new HeightRequest(uid, height);
            repository.updateHeight(token, heightRequest, new UpdateHeightError(height), new UpdateHeightResponse());
        }
    }

    @Override
    public void logout() {
        // Requests already sent are not cancelled.
        AppUtils.logout(profileStore);
        // Navigation happens only after the config has been passed to AppUtils.logout, and only
        // when a view is attached.
        HealthView view = this.view;
        if (view != null) {
            view.navigateToLogin();
        }
    }

    @Override
    public void onHeightSelected(HeightSelection heightSelect, String weight) {
        if(heightSelect == null) {
            Intrinsics.checkNotNullParameter(null, "heightSelect");
            throw null;
        }
        if(weight == null) {
            Intrinsics.checkNotNullParameter(null, "weight");
            throw null;
        }
        updateWeight(weight, heightSelect.height);
    }

    @Override
    public void onWeightSelected(WeightSelection weightSelect, String height) {
        if (weightSelect == null) {
            Intrinsics.checkNotNullParameter(null, "weightSelect");
            throw null;
        }
        if(height == null) {
            Intrinsics.checkNotNullParameter(null, "height");
            throw null;
        }
        String weight = weightSelect.kilogram + "." + weightSelect.milliKilogram;
        HealthView view2 = this.view;
        if (view2 != null) {
            view2.showHeightPicker(weight, height);
        }
    }

    @Override
    public void onResult(final HealthView view) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        this.view = view;
    }

    @Override
    public void onWeightHeightEntered(String weight, String height) {
        if (weight == null) {
            Intrinsics.checkNotNullParameter(null, "weight");
            throw null;
        }
        if(height == null) {
            Intrinsics.checkNotNullParameter(null, "height");
            throw null;
        }
        List parts = StringsKt.split(weight, new String[]{"."}, false, 0);
        String kilogram = (String) parts.get(0);
        String milliKilogram = (parts.size() > 1) ? (String) parts.get(1) : String.valueOf(0);
        HealthView view = this.view;
        if (view != null) {
            view.showWeightPicker(kilogram, milliKilogram, height);
        }
    }

    @Override
    public void loadBmi() {
        if (!connectivity.check()) {
            HealthView view = this.view;
            if (view != null) {
                view.showNoNetwork();
            }
        } else {
            HealthView view = this.view;
            if (view != null) {
                view.showProgress();
            }
            // As in loadDashboard, a missing or unreadable date throws a NullPointerException
            // instead of sending a request.
            String requestDate;
            String selectedDate = date;
            if (selectedDate != null) {
                Date dateTime = AppUtils.parseIso8601(selectedDate);
                String formatted = "yyyy-MM-dd";
                if (selectedDate != null && dateTime != null) {
                    formatted = AppUtils.toDateStringPattern(dateTime, formatted);
                } else {
                    formatted = null;
                }
                requestDate = formatted;
            } else {
                requestDate = null;
            }
            if(requestDate != null) {
                BmiRequest bmiRequest = new BmiRequest(requestDate, uid);
                repository.bmi(token, bmiRequest, new BmiError(), new BmiResponseHandler());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void setDate(final String date) {
        if (date == null) {
            Intrinsics.checkNotNullParameter(null, "date");
            throw null;
        }
        this.date = date;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            HealthView weightStepView = view;
            if(weightStepView != null) {
                view.showStepsInfo();
            }
        } else if (position == 1) {
            HealthView heightstepView = view;
            if(heightstepView != null) {
                view.showCaloriesInfo();
            }
        } else if (position == 2) {
            HealthView weightlogView = view;
            if(weightlogView != null) {
                view.showHeartRateInfo();
            }
        } else if (position == 3) {
            HealthView mydayView = view;
            if(mydayView != null) {
                view.showStressInfo();
            }
        } else if (position == 4) {
            HealthView bmistepView = view;
            if(bmistepView != null) {
                view.showSleepInfo();
            }
        } else if (position == 6) {
            HealthView additionalstepView = view;
            if(additionalstepView != null) {
                view.showBmiInfo();
            }
        }
    }

    @Override
    public void onEmpty() {
        view = null;
    }

    /**
     * Transport-failure callback for the weight update: it hides progress and passes the kept
     * weight text to showWeightUpdate with no second value. super(2) sets the Kotlin lambda arity
     * to the two arguments of invoke.
     */
    private final class UpdateWeightError extends Lambda implements Function2 {
        private final String weight;

        UpdateWeightError(String weight) {
            super(2);
            this.weight = weight;
        }

        @Override
        public Object invoke(Object error, Object request) {
            // Both arguments arrive untyped through Function2 and are cast; a null error or
            // request is rejected by checkNotNullParameter.
            Throwable throwable = (Throwable) error;
            WeightRequest weightRequest = (WeightRequest) request;
            if (throwable == null) {
                Intrinsics.checkNotNullParameter(null, "error");
                throw null;
            }
            if (weightRequest == null) {
                Intrinsics.checkNotNullParameter(null, "requestedUpdateWeight");
                throw null;
            }
            HealthView hideprgrsbar = view;
            if (hideprgrsbar != null) {
                hideprgrsbar.hideProgress();
            }
            HealthView messageView = view;
            if (messageView != null) {
                messageView.showWeightUpdate(weight, null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * HTTP callback for the weight update, keeping the height text that decides the next step.
     */
    private final class UpdateWeightResponse extends Lambda implements Function2 {
        private final String height;

        UpdateWeightResponse(String height) {
            super(2);
            this.height = height;
        }

        @Override
        public Object invoke(Object result, Object request) {
            Response response = (Response) result;
            WeightRequest weightRequest = (WeightRequest) request;
            if (response == null) {
                Intrinsics.checkNotNullParameter(null, "response");
                throw null;
            }
            if (weightRequest == null) {
                Intrinsics.checkNotNullParameter(null, "requestedUpdateWeight");
                throw null;
            }
            HealthView progressView = view;
            if (progressView != null) {
                progressView.hideProgress();
            }
            try {
                // On success, a non-empty kept height goes on to updateHeight, whose success
                // reloads BMI, while an empty or null height reloads BMI directly. A 401 shows the
                // auth error. Any other failure shows code "2" when the parsed error body has
                // backendError true, and code "1" when no error body could be parsed.
                if (response.isSuccessful()) {
                    if (height == null || height.length() == 0) {
                        loadBmi();
                    } else {
                        updateHeight(height);
                    }
                } else if (response.code() != 401) {
                    ApiErrorBody body = null;
                    ResponseBody errBody = response.errorBody();
                    if (errBody != null) {
                        body = AppUtils.toApiErrorObject(errBody);
                    }
                    if (body != null) {
                        if (Intrinsics.areEqual(body.backendError, true)) {
                            HealthView successView = view;
                            if(successView != null) {
                                successView.showWeightUpdate("2", null);
                            }
                        }
                    } else {
                        HealthView failureView = view;
                        if(failureView != null) {
                            failureView.showWeightUpdate("1", null);
                        }
                    }
                } else {
                    HealthView authView = view;
                    if (authView != null) {
                        authView.showAuthError();
                    }
                }
                return Unit.INSTANCE;
            } catch (Exception ex) {
                // Exceptions are logged and swallowed, so the caller always gets Unit.INSTANCE.
                Crashlytics.logException(ex);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Transport-failure callback for the height update; the kept height text becomes the heading
     * passed to showStatusMessage.
     */
    private final class UpdateHeightError extends Lambda implements Function2 {
        private final String height;

        UpdateHeightError(String height) {
            super(2);
            this.height = height;
        }

        @Override
        public Object invoke(Object error, Object request) {
            Throwable throwable = (Throwable) error;
            HeightRequest requestedUpdateHeight = (HeightRequest) request;
            if (throwable == null) {
                Intrinsics.checkNotNullParameter(null, "error");
                throw null;
            }
            if (requestedUpdateHeight == null) {
                Intrinsics.checkNotNullParameter(null, "requestedUpdateHeight");
                throw null;
            }

            HealthView hideprgrsbar = view;
            if (hideprgrsbar != null) {
                hideprgrsbar.hideProgress();
            }
            HealthView messageView = view;
            if (messageView != null) {
                messageView.showStatusMessage(height, null);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * HTTP callback for the height update. It mirrors UpdateWeightResponse but reports through
     * showStatusMessage and always reloads BMI on success.
     */
    private final class UpdateHeightResponse extends Lambda implements Function2 {
        UpdateHeightResponse() {
            super(2);
        }

        @Override
        public Object invoke(Object result, Object request) {
            Response response = (Response) result;
            HeightRequest requestedUpdateHeight = (HeightRequest) request;
            if (response == null) {
                Intrinsics.checkNotNullParameter(null, "response");
                throw null;
            }
            if (requestedUpdateHeight == null) {
                Intrinsics.checkNotNullParameter(null, "requestedUpdateHeight");
                throw null;
            }

            HealthView progressView = view;
            if (progressView != null) {
                progressView.hideProgress();
            }
            // Exceptions here, including a date failure inside loadBmi, are logged and the
            // callback still returns Unit.INSTANCE without showing an error.
            try {
                if (response.isSuccessful()) {
                    loadBmi();
                } else if (response.code() != 401) {
                    ApiErrorBody body = null;
                    ResponseBody err = response.errorBody();
                    if (err != null) {
                        body = AppUtils.toApiErrorObject(err);
                    }
                    if (body != null) {
                        if (Intrinsics.areEqual(body.backendError, true)) {
                            HealthView successView = view;
                            if(successView != null) {
                                successView.showStatusMessage("2", null);
                            }
                        }
                    } else {
                        HealthView failureView = view;
                        if(failureView != null) {
                            failureView.showStatusMessage("1", null);
                        }
                    }
                } else {
                    HealthView authView = view;
                    if (authView != null) {
                        authView.showAuthError();
                    }
                }
                return Unit.INSTANCE;
            } catch (Exception ex) {
                Crashlytics.logException(ex);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Transport failure of the day request: progress is hidden and showMyDayError gets null,
     * unlike the "1" and "2" codes of the HTTP failure paths.
     */
    private final class MyDayError extends Lambda implements Function2 {
        MyDayError() {
            super(2);
        }

        @Override
        public Object invoke(Object error, Object request) {
            Throwable throwable = (Throwable) error;
            MyDayRequest requestedMyDay = (MyDayRequest) request;
            if (throwable == null) {
                Intrinsics.checkNotNullParameter(null, "error");
                throw null;
            }
            if (requestedMyDay == null) {
                Intrinsics.checkNotNullParameter(null, "requestedMyDay");
                throw null;
            }

            HealthView hideprgrsbar = view;
            if (hideprgrsbar != null) {
                hideprgrsbar.hideProgress();
            }

            HealthView view2 = view;
            if (view2 != null) {
                view2.showMyDayError(null);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Turns a successful day response into cards in slots 0 to 5, shows them, then chains loadBmi
     * for slot 6. The date used for card labels is read when the response arrives.
     */
    private final class MyDayResponseHandler extends Lambda implements Function2 {
        MyDayResponseHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object result, Object request) {
            Response response = (Response) result;
            MyDayRequest requestedMyDay = (MyDayRequest) request;
            if (response == null) {
                Intrinsics.checkNotNullParameter(null, "response");
                throw null;
            }
            if (requestedMyDay == null) {
                Intrinsics.checkNotNullParameter(null, "requestedMyDay");
                throw null;
            }
            try {
                if (response.isSuccessful()) {
                    // A successful response with no body throws, and the catch below turns that
                    // into a logged exception, hidden progress and the generic error.
                    MyDayResponse myDay = (MyDayResponse) response.body();
                    if (myDay == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    boolean update = false;
                    ArrayList<Object> dayItems = HealthPresenterImpl.this.dayItems;

                    // A step count of zero replaces the step card with the date-only TextBox; a
                    // null step count still builds the step card.
                    if (myDay.steps == null || myDay.steps != 0) {
                        String time;
                        String currentDate = HealthPresenterImpl.this.date;
                        Date date = currentDate != null ? AppUtils.parseIso8601(currentDate) : null;

                        // For today the card shows the last update time instead of the date
                        if (date == null ? false : DateUtils.isToday(date.getTime())) {
                            // The update time is cut at its first "."; for example, "14:32:10.123"
                            // becomes "14:32:10".
                            String updateTime = myDay.updateTime;
                            if (updateTime != null) {
                                List timeParts = StringsKt.split(updateTime, new String[]{"."}, false, 0);
                                if (timeParts != null) {
                                    time = (String) timeParts.get(0);
                                } else {
                                    time = null;
                                }
                            } else {
                                time = null;
                            }
                        } else {
                            // On any other day, or when the date is missing or unreadable, the
                            // card shows the selected date text instead.
                            time = HealthPresenterImpl.this.date;
                        }

                        Integer dailyGoal = myDay.dailyGoal;
                        Double distance = myDay.distance;
                        Integer stepsWalked = myDay.steps;

                        // The step card takes the label, goal, distance and steps as received, so
                        // goal and distance may be null.
                        dayItems.set(0, new MyDayResponse.Step(time, dailyGoal, distance, stepsWalked));
                    } else {
                        String selectedDate = HealthPresenterImpl.this.date;
                        dayItems.set(0, new TextBox(selectedDate));
                    }
                    // Calories follow the same rule: only an explicit 0 gives the empty card
                    // EmptyTypeB.
                    if (myDay.calories == null || myDay.calories != 0) {
                        Integer calories = myDay.calories;
                        Double activeCalories = myDay.activeCalories;
                        Double restingCalories = myDay.restCalories;

                        dayItems.set(1, new MyDayResponse.Calories(calories, activeCalories, restingCalories));
                    } else {
                        dayItems.set(1, new EmptyTypeB());
                    }
                    // The heart-rate card is empty only when average, max and min are all present
                    // and zero. A null or non-zero value in any of them builds the card, which
                    // also carries the resting rate.
                    if (((myDay.averageHeartRate) != null)&&myDay.averageHeartRate == 0 && (((myDay.maxHeartRate) != null) && myDay.maxHeartRate == 0) && (((myDay.minHeartRate) != null) && myDay.minHeartRate == 0)) {
                        dayItems.set(2, new EmptyTypeC());
                    } else {
                        Integer averageHeartRate = myDay.averageHeartRate;
                        Integer maxHeartRate = myDay.maxHeartRate;
                        Integer minHeartRate = myDay.minHeartRate;
                        Integer restHeartRate = myDay.restHeartRate;

                        dayItems.set(2, new MyDayResponse.HeartRate(averageHeartRate, maxHeartRate, minHeartRate, restHeartRate));
                    }
                    // With max stress 0 and no average, a NullPointerException is thrown, which
                    // the catch below reports as the generic error.
                    if (((myDay.maxStressLevel) != null) && myDay.maxStressLevel == 0 && myDay.averageStressLevel == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Max stress 0 with an average of 0 or less gives the empty card. A null max,
                    // a non-zero max or a positive average builds the stress card.
                    if (((myDay.maxStressLevel) != null) && myDay.maxStressLevel == 0 && myDay.averageStressLevel <= 0) {
                        dayItems.set(3, new EmptyTypeF());
                    } else {
                        Integer averageStressLevel = myDay.averageStressLevel;
                        Integer maxStressLevel = myDay.maxStressLevel;

                        dayItems.set(3, new MyDayResponse.Stress(averageStressLevel, maxStressLevel));
                    }
                    // A null or empty sleep list gives EmptyTypeD; otherwise the list itself is
                    // wrapped in the sleep card.
                    if (myDay.sleep == null || myDay.sleep.isEmpty()) {
                        update = true;
                    }
                    if (update) {
                        dayItems.set(4, new EmptyTypeD());
                    } else {
                        List<SleepInfo> mysleep = myDay.sleep;
                        dayItems.set(4, new MyDayResponse.Sleep(mysleep));
                    }

                    // Slot 5 is reset to its placeholder on each successful response.
                    dayItems.set(5, new PlaceholderModel());

                    // Slot 6 still holds its previous BMI card at this point; loadBmi replaces it
                    // later and the view then gets the same list again through showBmiItems.
                    HealthView dayModelView = view;
                    if(dayModelView != null) {
                        dayModelView.showDayItems(HealthPresenterImpl.this.dayItems);
                    }

                    // loadBmi runs inside this try, so its missing-date NullPointerException is
                    // caught below and shown as the generic error.
                    loadBmi();
                } else {
                    // Failure handling matches the weight handler: 401 shows the auth error, code
                    // "2" means backendError is true, and code "1" means no error body parsed.
                    // Here progress is hidden before any of them.
                    ApiErrorBody body = null;
                    HealthView progressView = view;
                    if (progressView != null) {
                        progressView.hideProgress();
                    }
                    if (response.code() != 401) {
                        ResponseBody errBody = response.errorBody();
                        if (errBody != null) {
                            body = AppUtils.toApiErrorObject(errBody);
                        }
                        if (body != null) {
                            if (Intrinsics.areEqual(body.backendError, true)) {
                                HealthView successView = view;
                                if (successView != null) {
                                    successView.showMyDayError("2");
                                }
                            }
                        } else {
                            HealthView failureView = view;
                            if (failureView != null) {
                                failureView.showMyDayError("1");
                            }
                        }
                    } else {
                        HealthView authView = view;
                        if (authView != null) {
                            authView.showAuthError();
                        }
                    }
                }
            } catch (Exception ex) {
                // Any exception in the success path, such as a missing body, the stress case above
                // or set on a list shorter than seven, is logged and ends with hidden progress and
                // the generic error.
                Crashlytics.logException(ex);
                HealthView hideprgrsbar = view;
                if (hideprgrsbar != null) {
                    hideprgrsbar.hideProgress();
                }
                HealthView view2 = view;
                if (view2 != null) {
                    view2.showGenericError();
                }
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Transport failure of the BMI request: hides progress and calls showBmiError with null.
     */
    private final class BmiError extends Lambda implements Function2 {
        BmiError() {
            super(2);
        }

        @Override
        public Object invoke(Object error, Object request) {
            Throwable throwable = (Throwable) error;
            BmiRequest requestedBmi = (BmiRequest) request;
            if (throwable == null) {
                Intrinsics.checkNotNullParameter(null, "error");
                throw null;
            }
            if (requestedBmi == null) {
                Intrinsics.checkNotNullParameter(null, "requestedBmi");
                throw null;
            }
            HealthView bmiView = view;
            if (bmiView != null) {
                bmiView.hideProgress();
            }

            bmiView = view;
            if(bmiView!= null) {
                bmiView.showBmiError(null);
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Fills slot 6 from a successful BMI response, shows the list through showBmiItems and then
     * hides progress. Failures use the same 401, "2" and "1" codes as the other handlers.
     */
    private final class BmiResponseHandler extends Lambda implements Function2 {
        BmiResponseHandler() {
            super(2);
        }

        @Override
        public Object invoke(Object result, Object request) {
            Response response = (Response) result;
            BmiRequest requestedBmi = (BmiRequest) request;
            if (response == null) {
                Intrinsics.checkNotNullParameter(null, "response");
                throw null;
            }
            if (requestedBmi == null) {
                Intrinsics.checkNotNullParameter(null, "requestedBmi");
                throw null;
            }
            try {
                if (response.isSuccessful()) {
                    BmiResponse bmi = (BmiResponse) response.body();
                    if (bmi == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    // The server's values are kept only when BMI and weight both round to non-zero
                    boolean hasValues = false;
                    // roundToInt rounds to the nearest whole number with halves going up, so a BMI
                    // of 0.4 counts as zero while 0.5 counts as one. A NaN makes it throw, which
                    // the catch handles.
                    if ((bmi.bmi) != null && MathKt.roundToInt(bmi.bmi) != 0) {
                        Integer roundedWeight = (bmi.weight) != null ? MathKt.roundToInt(bmi.weight) : null;

                        if (roundedWeight != null && MathKt.roundToInt(bmi.weight) != 0) {
                            // The response object itself becomes the card, after its date is
                            // overwritten with the selected date text.
                            bmi.date = HealthPresenterImpl.this.date;

                            dayItems.set(6, bmi);
                            hasValues = true;
                        }
                    }

                    if (!hasValues) {
                        // Otherwise a Measurement card is built from the selected date and the
                        // returned height and weight, either of which may be null.
                        dayItems.set(6, new Measurement(HealthPresenterImpl.this.date, bmi.height, bmi.weight));
                    }
                    HealthView successView = view;
                    if (successView != null) {
                        // The whole list, slots 0 to 6, is passed, not just the BMI card.
                        successView.showBmiItems(HealthPresenterImpl.this.dayItems);
                    }
                    HealthView bmiView = view;
                    if (bmiView != null) {
                        bmiView.hideProgress();
                    }
                } else {
                    HealthView progressView = view;
                    if (progressView != null) {
                        progressView.hideProgress();
                    }
                    if ((response.code()) != 401) {
                        ApiErrorBody body = null;
                        ResponseBody errBody = response.errorBody();
                        if (errBody != null) {
                            body = AppUtils.toApiErrorObject(errBody);
                        }
                        if (body != null) {
                            if (Intrinsics.areEqual(body.backendError, true)) {
                                HealthView successView = view;
                                if (successView != null) {
                                    successView.showBmiError("2");
                                }
                            }
                        } else {
                            HealthView failureView = view;
                            if (failureView != null) {
                                failureView.showBmiError("1");
                            }
                        }
                    } else {
                        HealthView authView = view;
                        if (authView != null) {
                            authView.showAuthError();
                        }
                    }
                }
            } catch (Exception ex) {
                // Exceptions, including an empty body or a list shorter than seven slots, are
                // logged and shown as the generic error after progress is hidden.
                Crashlytics.logException(ex);
                HealthView view2 = view;
                if (view2 != null) {
                    view2.hideProgress();
                }
                HealthView errorView = view;
                if (errorView != null) {
                    errorView.showGenericError();
                }
            }

            return Unit.INSTANCE;
        }
    }
}
