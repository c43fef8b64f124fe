/*
 * Holds a string resource id for a title, defaulting to empty_space.
 */
package app.challenges.model;

import com.telrelix.tmt.CDGMyMove.R;

public final class ChallengeTitle {
  public int title = R.string.empty_space;
}
