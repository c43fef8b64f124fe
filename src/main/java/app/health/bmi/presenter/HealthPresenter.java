/*
 * Declares the calls a health screen makes into its presenter: loading the day and BMI cards,
 * picking and saving weight and height, setting the date, page changes and logout. Extending
 * ResultCallback lets a HealthView be attached.
 */
package app.health.bmi.presenter;

import app.dialog.HeightPickerDialogFragment.HeightSelection;
import app.dialog.WeightPickerDialog.WeightSelection;
import app.ui.base.ResultCallback;

public interface HealthPresenter extends ResultCallback<HealthView> {

    void loadBmi();

    void onHeightSelected(HeightSelection heightSelection, String weight);

    void loadDashboard();

    void logout();

    void onWeightSelected(WeightSelection weightSelection, String height);

    void onPageSelected(int position);

    void updateWeight(String weight, String height);

    void setDate(String date);

    void updateHeight(String height);

    void onWeightHeightEntered(String weight, String height);
}
