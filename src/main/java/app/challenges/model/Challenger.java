/*
 * Row model for one challenger in a ranking: identity, rank text and icon, names, group, team
 * icon, score and a highlight flag. It has setters for every field except the final id. Its only
 * constructor takes a mask that swaps in defaults for chosen arguments before the null checks run.
 * equals, hashCode and toString cover all twelve fields, so two rows with identical contents
 * compare equal.
 */
package app.challenges.model;

import com.telrelix.tmt.CDGMyMove.R;

import kotlin.jvm.internal.Intrinsics;

public final class Challenger {
  public final String challengerId;
  public String rank;
  /**
   * A resource id, not a URL; the mask default is android.R.color.transparent.
   */
  public int rankIcon;
  public String photo;
  public String firstName;
  public String lastName;
  public String groupCode;
  public String groupNameFull;
  public String teamIcon;
  public String score;
  /**
   * A resource id; the mask default is R.string.empty_space.
   */
  public int scoreUnit;
  public boolean isHighlight;

  // Uses the default value for every argument whose bit is set in mask.
  public Challenger(String challengerId, String rank, int rankIcon, String photo,
      String firstName, String lastName, String groupCode, String groupNameFull,
      String teamIcon, String score, int scoreUnit, boolean isHighlight, int mask) {
    // Bits run from 2 for rank to 0x800 for isHighlight. Bit 1 would belong to challengerId but
    // has no default, so the id must always be passed non-null. Example: mask 0x30 with null names
    // stores a single space in both firstName and lastName.
    if ((mask & 2) != 0) {
      rank = "";
    }
    if ((mask & 4) != 0) {
      rankIcon = android.R.color.transparent;
    }
    if ((mask & 8) != 0) {
      photo = "";
    }
    if ((mask & 0x10) != 0) {
      firstName = " ";
    }
    if ((mask & 0x20) != 0) {
      lastName = " ";
    }
    if ((mask & 0x40) != 0) {
      groupCode = "";
    }
    if ((mask & 0x80) != 0) {
      groupNameFull = "";
    }
    if ((mask & 0x100) != 0) {
      teamIcon = "";
    }
    if ((mask & 0x200) != 0) {
      score = "";
    }
    if ((mask & 0x400) != 0) {
      scoreUnit = R.string.empty_space;
    }
    if ((mask & 0x800) != 0) {
      isHighlight = false;
    }
    // These checks run after the defaulting, so a null is accepted only where its mask bit
    // supplied a replacement. The messages use "id" and "name" for challengerId and firstName.
    if (challengerId == null) {
      Intrinsics.checkNotNullParameter(null, "id");
      throw null;
    }
    if (rank == null) {
      Intrinsics.checkNotNullParameter(null, "rank");
      throw null;
    }
    if (photo == null) {
      Intrinsics.checkNotNullParameter(null, "photo");
      throw null;
    }
    if (firstName == null) {
      Intrinsics.checkNotNullParameter(null, "name");
      throw null;
    }
    if (lastName == null) {
      Intrinsics.checkNotNullParameter(null, "lastName");
      throw null;
    }
    if (groupCode == null) {
      Intrinsics.checkNotNullParameter(null, "groupCode");
      throw null;
    }
    if (groupNameFull == null) {
      Intrinsics.checkNotNullParameter(null, "groupNameFull");
      throw null;
    }
    if (teamIcon == null) {
      Intrinsics.checkNotNullParameter(null, "teamIcon");
      throw null;
    }
    if (score == null) {
      Intrinsics.checkNotNullParameter(null, "score");
      throw null;
    }
    this.challengerId = challengerId;
    this.rank = rank;
    this.rankIcon = rankIcon;
    this.photo = photo;
    this.firstName = firstName;
    this.lastName = lastName;
    this.groupCode = groupCode;
    this.groupNameFull = groupNameFull;
    this.teamIcon = teamIcon;
    this.score = score;
    this.scoreUnit = scoreUnit;
    this.isHighlight = isHighlight;
  }

  /**
   * Setters assign directly, without the constructor's null checks, so fields can become null
   * later; equals and hashCode tolerate that.
   */
  public void setRankLabel(String rank) { this.rank = rank; }

  public void setRankIcon(int rankIcon) { this.rankIcon = rankIcon; }

  public void setPhoto(String photo) { this.photo = photo; }

  public void setFirstName(String firstName) { this.firstName = firstName; }

  public void setLastName(String lastName) { this.lastName = lastName; }

  public void setGroupCode(String groupCode) { this.groupCode = groupCode; }

  public void setGroupNameFull(String groupNameFull) { this.groupNameFull = groupNameFull; }

  public void setScore(String score) { this.score = score; }

  public void setScoreUnit(int scoreUnit) { this.scoreUnit = scoreUnit; }

  public void setTeamIcon(String teamIcon) { this.teamIcon = teamIcon; }

  public void setHighlight(boolean highlight) { this.isHighlight = highlight; }

  @Override
  public boolean equals(Object other) {
    // The same instance returns true at once; otherwise a non-Challenger or any differing field
    // gives false.
    if (this != other) {
      if (other instanceof Challenger) {
        Challenger challenger = (Challenger)other;
        // Intrinsics.areEqual accepts null on either side and otherwise compares with equals.
        if (Intrinsics.areEqual((Object) this.challengerId, (Object) challenger.challengerId)
            && Intrinsics.areEqual((Object) this.rank, (Object) challenger.rank)
            && this.rankIcon == challenger.rankIcon
            && Intrinsics.areEqual((Object) this.photo, (Object) challenger.photo)
            && Intrinsics.areEqual((Object) this.firstName, (Object) challenger.firstName)
            && Intrinsics.areEqual((Object) this.lastName, (Object) challenger.lastName)
            && Intrinsics.areEqual((Object) this.groupCode, (Object) challenger.groupCode)
            && Intrinsics.areEqual((Object) this.groupNameFull, (Object) challenger.groupNameFull)
            && Intrinsics.areEqual((Object) this.teamIcon, (Object) challenger.teamIcon)
            && Intrinsics.areEqual((Object) this.score, (Object) challenger.score)
            && this.scoreUnit == challenger.scoreUnit
            && this.isHighlight == challenger.isHighlight) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order as result = (result + field) * 31. Null strings count
    // as 0 and ints are added directly. isHighlight is added last, with no multiply after it.
    // Example: with every string null, both ints 0 and isHighlight true, the result is 1.
    int result = (challengerId != null ? challengerId.hashCode() : 0) * 31;
    result = ((result + (rank != null ? rank.hashCode() : 0)) * 31 + rankIcon) * 31;
    result = (result + (photo != null ? photo.hashCode() : 0)) * 31;
    result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
    result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
    result = (result + (groupCode != null ? groupCode.hashCode() : 0)) * 31;
    result = (result + (groupNameFull != null ? groupNameFull.hashCode() : 0)) * 31;
    result = (result + (teamIcon != null ? teamIcon.hashCode() : 0)) * 31;
    result = ((result + (score != null ? score.hashCode() : 0)) * 31 + scoreUnit) * 31;
    return result + (isHighlight ? 1 : 0);
  }

  @Override
  public String toString() {
    // The output labels challengerId as id and firstName as name.
    return "Challenger(id=" + this.challengerId + ", rank="
        + this.rank
        + ", rankIcon=" + this.rankIcon + ", photo="
        + this.photo + ", name=" + this.firstName + ", lastName="
        + this.lastName + ", groupCode=" + this.groupCode
        + ", groupNameFull=" + this.groupNameFull + ", teamIcon="
        + this.teamIcon + ", score=" + this.score
        + ", scoreUnit=" + this.scoreUnit + ", isHighlight="
        + this.isHighlight + ")";
  }
}
