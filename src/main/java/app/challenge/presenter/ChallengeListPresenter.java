package app.challenge.presenter;

import app.dialog.ItemSelectDialog;
import app.dialog.ItemSelectDialog2.ItemSelectOption;
import app.ui.base.ResultCallback;

/**
 * Presenter for the challenge item picker; its view attaches through ResultCallback.
 */
public interface ChallengeListPresenter extends ResultCallback<ChallengeListView> {

    void clearSelection();

    void refreshList();

    void selectChallenge(ItemSelectDialog.SelectItem item);

    void showItem(ItemSelectOption item);

    void showMessage(String message);

    void submitSelection();
}
