/*
 * Lists the screen callbacks the health presenter drives: progress, an info panel per pager
 * position, the day and BMI card lists, the pickers and the error displays. Error methods taking a
 * String receive null for transport failures, "1" or "2" for server failures, or the weight or
 * height text entered.
 */
package app.health.bmi.presenter;

import java.util.ArrayList;

public interface HealthView {

    void hideProgress();

    void showProgress();

    void showGenericError();

    void showAuthError();

    void showNoData();

    void showHeartRateInfo();

    void showWeightUpdate(String weight, String height);

    void showOfflineDay();

    void showHeightError(String height);

    void showDayItems(ArrayList<Object> dayItems);

    void showMyDayError(String s);

    void showHeightPicker(String weight, String height);

    void showWeightPicker(String weight, String weightFraction,String height);

    void showOfflineWeightError(String s);

    void showBmiInfo();

    void showStepsInfo();

    void showCaloriesInfo();

    void showSleepInfo();

    void showStatusMessage(String heading, String message);

    void showBmiItems(ArrayList<Object> bmiItems);

    void showNoNetwork();

    void showBmiError(String s);

    void showStressInfo();

    void navigateToLogin();
}
