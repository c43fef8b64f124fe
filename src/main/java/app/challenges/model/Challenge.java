/*
 * Parcelable model of one challenge with 22 public mutable fields: text, URLs, date strings, a
 * point goal, registration state and display flags. The main constructor rejects null for all 16
 * string fields, while registerStatus may be null. A masked constructor substitutes defaults for
 * selected arguments, and the no-arg constructor uses it to build an all-default instance.
 * writeToParcel and ChallengeCreator must keep the same field order, because the creator rebuilds
 * the object by reading values back by position through the checking constructor.
 */
package app.challenges.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ranking.ChallengeType;

import com.telrelix.tmt.CDGMyMove.R;

import kotlin.jvm.internal.Intrinsics;

public final class Challenge implements Parcelable {
  public String logo;
  public String name;
  public String info;
  public String tagLine;
  public String timeLeft;
  public String dialogBanner;
  public String activity;
  public String startTime;
  public String endTime;
  public String goal;
  public int pointsGoal;
  public String registerExpireDate;
  public String urlShare;
  public String urlJoin;
  public String joinType;
  public String challengeBanner;
  public String challengeId;
  public boolean isRegistered;
  /**
   * The only nullable reference field; it is parcelled behind a presence flag.
   */
  public ChallengeType registerStatus;
  public boolean isHighlighted;
  public boolean isEnabled;
  public int sortOrder;

  public Challenge(String logo, String name, String info,
      String tagLine,
      String timeLeft, String dialogBanner, String activity,
      String startTime, String endTime, String goal, int pointsGoal,
      String registerExpireDate, String urlShare, String urlJoin,
      String joinType, String challengeBanner, String challengeId,
      boolean isRegistered,
      ChallengeType registerStatus, boolean isHighlighted, boolean isEnabled,
      int sortOrder) {
    // Null checks cover every String parameter; ints, booleans and registerStatus are stored as
    // given.
    if (logo == null) {
      Intrinsics.checkNotNullParameter(null, "logo");
      throw null;
    }
    if (name == null) {
      Intrinsics.checkNotNullParameter(null, "name");
      throw null;
    }
    if (info == null) {
      Intrinsics.checkNotNullParameter(null, "info");
      throw null;
    }
    if (tagLine == null) {
      Intrinsics.checkNotNullParameter(null, "tagLine");
      throw null;
    }
    if (timeLeft == null) {
      Intrinsics.checkNotNullParameter(null, "timeLeft");
      throw null;
    }
    if (dialogBanner == null) {
      Intrinsics.checkNotNullParameter(null, "dialogBanner");
      throw null;
    }
    if (activity == null) {
      Intrinsics.checkNotNullParameter(null, "activity");
      throw null;
    }
    if (startTime == null) {
      Intrinsics.checkNotNullParameter(null, "startTime");
      throw null;
    }
    if (endTime == null) {
      Intrinsics.checkNotNullParameter(null, "endTime");
      throw null;
    }
    if (goal == null) {
      Intrinsics.checkNotNullParameter(null, "goal");
      throw null;
    }
    if (registerExpireDate == null) {
      Intrinsics.checkNotNullParameter(null, "registerExpireDate");
      throw null;
    }
    if (urlShare == null) {
      Intrinsics.checkNotNullParameter(null, "urlShare");
      throw null;
    }
    if (urlJoin == null) {
      Intrinsics.checkNotNullParameter(null, "urlJoin");
      throw null;
    }
    if (joinType == null) {
      Intrinsics.checkNotNullParameter(null, "joinType");
      throw null;
    }
    if (challengeBanner == null) {
      Intrinsics.checkNotNullParameter(null, "challengeBanner");
      throw null;
    }
    if (challengeId == null) {
      Intrinsics.checkNotNullParameter(null, "challengeId");
      throw null;
    }
    this.logo = logo;
    this.name = name;
    this.info = info;
    this.tagLine = tagLine;
    this.timeLeft = timeLeft;
    this.dialogBanner = dialogBanner;
    this.activity = activity;
    this.startTime = startTime;
    this.endTime = endTime;
    this.goal = goal;
    this.pointsGoal = pointsGoal;
    this.registerExpireDate = registerExpireDate;
    this.urlShare = urlShare;
    this.urlJoin = urlJoin;
    this.joinType = joinType;
    this.challengeBanner = challengeBanner;
    this.challengeId = challengeId;
    this.isRegistered = isRegistered;
    this.registerStatus = registerStatus;
    this.isHighlighted = isHighlighted;
    this.isEnabled = isEnabled;
    this.sortOrder = sortOrder;
  }

  /**
   * The field order here defines the layout that createFromParcel reads back, so a field added or
   * moved must change both places in the same way.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    if (parcel == null) {
      Intrinsics.checkNotNullParameter(null, "parcel");
      throw null;
    }
    parcel.writeString(logo);
    parcel.writeString(name);
    parcel.writeString(info);
    parcel.writeString(tagLine);
    parcel.writeString(timeLeft);
    parcel.writeString(dialogBanner);
    parcel.writeString(activity);
    parcel.writeString(startTime);
    parcel.writeString(endTime);
    parcel.writeString(goal);
    parcel.writeInt(pointsGoal);
    parcel.writeString(registerExpireDate);
    parcel.writeString(urlShare);
    parcel.writeString(urlJoin);
    parcel.writeString(joinType);
    parcel.writeString(challengeBanner);
    parcel.writeString(challengeId);
    // Booleans are written as the ints 1 or 0 and read back with a nonzero test.
    parcel.writeInt(isRegistered ? 1 : 0);
    // A presence flag comes before the enum name; for example, a null status writes only 0, and
    // the reader then skips the string read.
    if (registerStatus != null) {
      parcel.writeInt(1);
      // Stored by constant name, so createFromParcel needs Enum.valueOf to find that exact name in
      // ChallengeType.
      parcel.writeString(registerStatus.name());
    } else {
      parcel.writeInt(0);
    }

    parcel.writeInt(isHighlighted ? 1 : 0);
    parcel.writeInt(isEnabled ? 1 : 0);
    parcel.writeInt(sortOrder);
  }

  // Uses the default value for every argument whose bit is set in mask.
  public Challenge(String logo, String name, String info, String tagLine, String timeLeft,
      String dialogBanner, String activity, String startTime, String endTime, String goal,
      int pointsGoal, String registerExpireDate, String urlShare, String urlJoin,
      String joinType, String challengeBanner, String challengeId, boolean isRegistered,
      ChallengeType registerStatus, boolean isHighlighted, boolean isEnabled, int sortOrder,
      int mask) {
    // Each argument owns one bit, from 1 for logo up to 0x200000 for sortOrder. With mask 0x3, for
    // example, logo and name become "" and every other argument passes through unchanged. The
    // defaults are "" for strings, R.string.empty_space for pointsGoal, false for booleans, null
    // for registerStatus and 8 for sortOrder.
    this((mask & 1) != 0 ? "" : logo, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : info,
        (mask & 8) != 0 ? "" : tagLine, (mask & 0x10) != 0 ? "" : timeLeft,
        (mask & 0x20) != 0 ? "" : dialogBanner, (mask & 0x40) != 0 ? "" : activity,
        (mask & 0x80) != 0 ? "" : startTime, (mask & 0x100) != 0 ? "" : endTime,
        (mask & 0x200) != 0 ? "" : goal,
        (mask & 0x400) != 0 ? R.string.empty_space : pointsGoal,
        (mask & 0x800) != 0 ? "" : registerExpireDate, (mask & 0x1000) != 0 ? "" : urlShare,
        (mask & 0x2000) != 0 ? "" : urlJoin, (mask & 0x4000) != 0 ? "" : joinType,
        (mask & 0x8000) != 0 ? "" : challengeBanner, (mask & 0x10000) != 0 ? "" : challengeId,
        (mask & 0x20000) != 0 ? false : isRegistered,
        (mask & 0x40000) != 0 ? null : registerStatus,
        (mask & 0x80000) != 0 ? false : isHighlighted,
        (mask & 0x100000) != 0 ? false : isEnabled,
        (mask & 0x200000) != 0 ? 8 : sortOrder);
  }

  /**
   * 4194303 is 0x3FFFFF, with all 22 argument bits set, so every null here is replaced by its
   * default before the null checks run.
   */
  public Challenge() {
    this((String)null, (String)null, (String)null, (String)null, (String)null,
        (String)null, (String)null, (String)null, (String)null,
        (String)null, 0, (String)null, (String)null, (String)null,
        (String)null, (String)null, (String)null, false, (ChallengeType)null,
        false, false, 0, 4194303);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Rebuilds a Challenge from a parcel written by writeToParcel.
   */
  public static final class ChallengeCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
      if (in == null) {
        Intrinsics.checkNotNullParameter(null, "in");
        throw null;
      }
      // Java evaluates the arguments left to right, so the reads happen in exactly the write
      // order. A string field that was set to null after construction reads back as null and fails
      // the constructor's checks.
      return new Challenge(in.readString(), in.readString(), in.readString(), in.readString(),
          in.readString(), in.readString(), in.readString(), in.readString(),
          in.readString(), in.readString(), in.readInt(), in.readString(),
          in.readString(), in.readString(), in.readString(), in.readString(),
          in.readString(), in.readInt() != 0,
          in.readInt() != 0 ? Enum.valueOf(ChallengeType.class, in.readString()) : null,
          in.readInt() != 0, in.readInt() != 0, in.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
      // Returns an array of nulls of the requested size.
      return new Challenge[size];
    }
  }

  /**
   * Android finds the creator through this public static field, which must be named CREATOR.
   */
  public static final Parcelable.Creator CREATOR = new ChallengeCreator();
}
