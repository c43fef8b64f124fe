package app.challenge.presenter;

import app.dialog.ItemSelectDialog;
import app.dialog.ItemSelectDialog2.ItemSelectOption;

import java.util.ArrayList;

/**
 * Screen contract for the challenge picker. Retry, loading, success and next page each have a
 * paired show and hide call.
 */
public interface ChallengeListView {

    void showError(String message);

    void showEmptyState();

    void showTitle(String message);

    void showCount(int count);

    void showTitleAndSubtitle(String period, String type);

    void showItems(ArrayList<ItemSelectOption> result);

    void showChallengeDetails(ArrayList<ItemSelectDialog.SelectItem> items);

    void showRetry();

    void hideRetry();

    void showLoading();

    void hideLoading();

    void showSuccess();

    void hideSuccess();

    void showNextPage();

    void hideNextPage();

    void navigateBack();
}
