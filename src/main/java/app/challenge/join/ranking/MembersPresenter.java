/*
 * Contract for a presenter that loads members for a team id and receives the list's last visible
 * scroll position.
 */
package app.challenge.join.ranking;

import app.ui.base.ResultCallback;

public interface MembersPresenter extends ResultCallback<MembersView> {

    void loadMembers(String teamId);

    void setScrollPosition(int position);

}
