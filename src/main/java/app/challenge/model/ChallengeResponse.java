/*
 * Holds a server reply of three challenge lists and flattens them into one list for display.
 * buildItems walks the groups in a fixed order, adds a title before each group and calls addItems
 * for its challenges. addItems turns each raw Challenge into an app.challenges.model.Challenge,
 * picking Thai or English text, formatting dates and computing time-left text and flags against
 * the current date. equals, hashCode and toString use only the three lists.
 */
package app.challenge.model;

import com.telrelix.tmt.CDGMyMove.R;
import com.google.gson.annotations.SerializedName;

import app.challenges.model.ChallengeTitle;
import app.ranking.ChallengeType;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

public final class ChallengeResponse {
    @SerializedName("joinChallenge")
    public ArrayList<Challenge> joinChallenge;

    @SerializedName("myChallenge")
    public ArrayList<Challenge> myChallenge;

    @SerializedName("previousChallenge")
    public ArrayList<Challenge> previousChallenge;


    /**
     * Returns a mixed list of ChallengeTitle headers and challenge items, in the order my, join,
     * previous. A null or empty group adds nothing, not even its header, so an empty response
     * gives an empty list.
     */
    public final ArrayList<Object> buildItems(String lang) {
        ArrayList<Object> items = new ArrayList<>();

        // myC
        if(myChallenge != null && !myChallenge.isEmpty()) {
            ChallengeTitle title = new ChallengeTitle();
            title.title = R.string.my_challenges;
            items.add(title);
            addItems(items, myChallenge, lang);
        }

        // joinC
        if(joinChallenge != null && !joinChallenge.isEmpty()) {
            ChallengeTitle title = new ChallengeTitle();
            title.title = R.string.new_challenge;
            items.add(title);
            addItems(items, joinChallenge, lang);
        }

        // previousC
        if(previousChallenge != null && !previousChallenge.isEmpty()) {
            ChallengeTitle title = new ChallengeTitle();
            title.title = R.string.previous_challenge;
            items.add(title);
            addItems(items, previousChallenge, lang);
        }

        return items;
    }

    /**
     * Turns each challenge into a list item (app.challenges.model.Challenge). A null lang or any value other than "th" selects
     * the English fields. Missing text fields become "" rather than null.
     */
    public final void addItems(ArrayList<Object> items, ArrayList<Challenge> challenges, String lang) {

        // Items are appended to the caller's list one by one, so an exception partway through
        // leaves the earlier items in it.
        for (Challenge item : challenges) {
            // Starts from constructor defaults. The fields that matter are set one by one below.
            app.challenges.model.Challenge challengeItem = new app.challenges.model.Challenge(null, null, null, null, null, null, null, null, null, null, 0,
                    null, null, null, null, null, null, false, null, false, false, 0, 4194303);

            // logo
            String logo = item.logo;
            if (logo == null) {
                logo = "";
            }
            challengeItem.logo = logo;

            // challenge name
            String name = "";
            if (lang != null) {
                if (Intrinsics.areEqual(lang, "th")) {
                    name = item.nameTh;
                } else {
                    name = item.nameEn;
                }
            } else {
                name = item.nameEn;
            }
            if (name == null) {
                name = "";
            }
            challengeItem.name = name;

            // challenge tag line
            String tagLine = "";
            if (lang != null) {
                if (Intrinsics.areEqual(lang, "th")) {
                    tagLine = item.tagLineTh;
                } else {
                    tagLine = item.tagLineEn;
                }
            } else {
                tagLine = item.tagLineEn;
            }
            if (tagLine == null) {
                tagLine = "";
            }
            challengeItem.tagLine = tagLine;

            // time left
            String timeLeft = "";
            // End and start dates are required: a missing or unparseable one throws
            // NullPointerException, which stops the whole call.
            Date end = item.endDate != null ? AppUtils.parseIso8601(item.endDate) : null;
            if(end == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Date start = item.startDate != null ? AppUtils.parseIso8601(item.startDate) : null;
            if(start == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Three cases by the current time: before start, count down to the start; between
            // start and end, count days left; otherwise show the end date. The Thai branch follows
            // the same steps as the English one, with Thai text.
            if (lang != null) {
                if (Intrinsics.areEqual(lang, "th")) {
                    if (AppUtils.getCurrentDate().before(start)) {
                        if (AppUtils.getLeftDate(start) > 1) {
                            timeLeft = "กำลังจะเริ่มในอีก " + AppUtils.getLeftDate(start) + " วัน";
                        } else if (AppUtils.getLeftDate(start) == 1) {
                            timeLeft = "กำลังจะเริ่มในอีก " + AppUtils.getLeftDate(start) + " วัน";
                        } else if (AppUtils.getLeftHour(start) > 1) {
                            timeLeft = "กำลังจะเริ่มในอีก " + AppUtils.getLeftHourWithMinute(start) + " ชม.";
                        } else {
                            timeLeft = "กำลังจะเริ่มในอีก 1 ชม.";
                        }
                    } else if (AppUtils.getCurrentDate().after(start) && AppUtils.getCurrentDate().before(end)) {
                        if (AppUtils.getLeftDate(end) > 1) {
                            timeLeft = "เหลืออีก " + AppUtils.getLeftDate(end) + " วัน";
                        } else {
                            timeLeft = "เหลืออีก 1 วัน";
                        }
                    } else {
                        timeLeft = "สิ้นสุดวันที่ " + AppUtils.toDateLeftLabel(end) + "";
                    }
                } else {
                    // Before start, whole days are preferred. For example, getLeftDate(start) = 3
                    // gives "In 3 Days" and 1 gives "In 1 Day". At 0 days with more than one hour
                    // left, the text uses hours with minutes. Anything shorter reads "Within 1
                    // hr.".
                    if (AppUtils.getCurrentDate().before(start)) {
                        if (AppUtils.getLeftDate(start) > 1) {
                            timeLeft = "In " + AppUtils.getLeftDate(start) + " Days";
                        } else if (AppUtils.getLeftDate(start) == 1) {
                            timeLeft = "In " + AppUtils.getLeftDate(start) + " Day";
                        } else if (AppUtils.getLeftHour(start) > 1) {
                            timeLeft = "In " + AppUtils.getLeftHourWithMinute(start) + " hrs.";
                        } else {
                            timeLeft = "Within 1 hr.";
                        }
                    } else if (AppUtils.getCurrentDate().after(start) && AppUtils.getCurrentDate().before(end)) {
                        // While running, any count of 1 or less, including 0, is shown as "1 Day
                        // Left".
                        if (AppUtils.getLeftDate(end) > 1) {
                            timeLeft = "" + AppUtils.getLeftDate(end) + " Days Left";
                        } else {
                            timeLeft = "1 Day Left";
                        }
                    } else {
                        timeLeft = "Ended " + AppUtils.toDateLeftLabel(end) + "";
                    }
                }
            } else {
                // A null language takes the same text as English.
                if (AppUtils.getCurrentDate().before(start)) {
                    if (AppUtils.getLeftDate(start) > 1) {
                        timeLeft = "In " + AppUtils.getLeftDate(start) + " Days";
                    } else if (AppUtils.getLeftDate(start) == 1) {
                        timeLeft = "In " + AppUtils.getLeftDate(start) + " Day";
                    } else if (AppUtils.getLeftHour(start) > 1) {
                        timeLeft = "In " + AppUtils.getLeftHourWithMinute(start) + " hrs.";
                    } else {
                        timeLeft = "Within 1 hr.";
                    }
                } else if (AppUtils.getCurrentDate().after(start) && AppUtils.getCurrentDate().before(end)) {
                    if (AppUtils.getLeftDate(end) > 1) {
                        timeLeft = "" + AppUtils.getLeftDate(end) + " Days Left";
                    } else {
                        timeLeft = "1 Day Left";
                    }
                } else {
                    timeLeft = "Ended " + AppUtils.toDateLeftLabel(end) + "";
                }
            }
            if (timeLeft == null) {
                timeLeft = "";
            }
            challengeItem.timeLeft = timeLeft;

            // challenge banner
            String dialogBanner = item.banner1;
            if (dialogBanner == null) {
                dialogBanner = "";
            }
            challengeItem.dialogBanner = dialogBanner;

            // challenge info
            String info = "";
            if (lang != null) {
                if (Intrinsics.areEqual(lang, "th")) {
                    info = item.descriptionTh;
                } else {
                    info = item.descriptionEn;
                }
            } else {
                info = item.descriptionEn;
            }
            if (info == null) {
                info = "";
            }
            challengeItem.info = info;

            // challenge type name
            String activity = "";
            if (lang != null) {
                if (Intrinsics.areEqual(lang, "th")) {
                    activity = item.challengeTypeNameTh;
                } else {
                    activity = item.challengeTypeNameEn;
                }
            } else {
                activity = item.challengeTypeNameEn;
            }
            if (activity == null) {
                activity = "";
            }
            challengeItem.activity = activity;

            // Dates are parsed again for display. Unlike the required checks above, a missing or
            // unparseable value here just leaves "".
            String startTime = "";
            String endTime = "";
            if (item.startDate != null) {
                Date startDate = AppUtils.parseIso8601(item.startDate);
                if (startDate != null) {
                    String masteredStartDate = AppUtils.toDateLeftLabel(startDate);
                    if (masteredStartDate != null) {
                        startTime = masteredStartDate;
                    }
                }
            }

            if (item.endDate != null) {
                Date endDateMastered = AppUtils.parseIso8601(item.endDate);
                if (endDateMastered != null) {
                    String endDateTitle = AppUtils.toDateLeftLabel(endDateMastered);
                    if (endDateTitle != null) {
                        endTime = endDateTitle;
                    }
                }
            }

            challengeItem.startTime = startTime;
            challengeItem.endTime = endTime;

            // challenge goal
            int strRes = AppUtils.getDistanceLabelRes(item.scoreUnit, item.goal);

            challengeItem.pointsGoal = strRes;
            challengeItem.goal = AppUtils.formatDistanceWithUnit(item.scoreUnit, item.goal).getSecond();

            // The registration deadline is optional; if it is absent or unparseable, the label is
            // "".
            String registerExpireDate = "";
            if (item.registerExpireDate != null) {
                Date registerExpireDateMastered = AppUtils.parseIso8601(item.registerExpireDate);
                if (registerExpireDateMastered != null) {
                    String registerExpireDateTitle = AppUtils.toDateLeftLabel(registerExpireDateMastered);
                    if (registerExpireDateTitle != null) {
                        registerExpireDate = registerExpireDateTitle;
                    }
                }
            }

            challengeItem.registerExpireDate = registerExpireDate;


            // challenge links
            String urlShare = item.urlShare;
            if (urlShare == null) {
                urlShare = "";
            }
            challengeItem.urlShare = urlShare;

            String urlJoin = item.urlJoin;
            if (urlJoin == null) {
                urlJoin = "";
            }
            challengeItem.urlJoin = urlJoin;

            // join type
            challengeItem.joinType = String.valueOf(item.joinType);

            // challenge banner
            String banner = item.banner2;
            if (banner == null) {
                banner = "";
            }
            challengeItem.challengeBanner = banner;

            //challenge Id
            challengeItem.challengeId = String.valueOf(item.challengeId);

            boolean teamIsChallenge = Intrinsics.areEqual(item.teamChallenge, Boolean.valueOf(true));
            challengeItem.registerStatus = teamIsChallenge ? ChallengeType.TEAM : ChallengeType.INDIVIDUAL;

            // Highlighted once the current date is past the end date.
            boolean outOfDateChallenge = AppUtils.getCurrentDate().after(item.endDate != null ? AppUtils.parseIso8601(item.endDate) : null);
            challengeItem.isHighlighted = outOfDateChallenge;

            // Enabled only when a registration deadline exists and has already passed; with no
            // deadline it stays false.
            Date registerExpiry = item.registerExpireDate != null ? AppUtils.parseIso8601(item.registerExpireDate) : null;
            boolean outOfDateRegister = registerExpiry != null && AppUtils.getCurrentDate().after(registerExpiry);
            challengeItem.isEnabled = outOfDateRegister;

            // Lists are matched by equals, not identity, and checked in the order my, join,
            // previous. A list equal to none of them leaves the constructor's default.
            if(Intrinsics.areEqual(challenges, myChallenge)) {
                challengeItem.isRegistered = true;
            } else if(Intrinsics.areEqual(challenges, joinChallenge)) {
                challengeItem.isRegistered = false;
            } else if(Intrinsics.areEqual(challenges, previousChallenge)) {
                challengeItem.isRegistered = true;
            }

            // The goal is truncated toward zero. For example, -2.5 gives -2 and sortOrder 8, while
            // -0.5 gives 0 and sortOrder 0. A null goal also gives 0.
            int f = item.goal != null ? (int) item.goal.doubleValue() : 0;
            challengeItem.sortOrder = f < 0 ? 8 : 0;

            items.add(challengeItem);
        }
    }

    /**
     * Two responses are equal when all three lists are equal, with nulls equal only to nulls.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChallengeResponse)) return false;
        ChallengeResponse object = (ChallengeResponse) other;

        return (Intrinsics.areEqual(joinChallenge, object.joinChallenge)) &&
                (Intrinsics.areEqual(myChallenge, object.myChallenge)) &&
                (Intrinsics.areEqual(previousChallenge, object.previousChallenge));
    }

    @Override
    public int hashCode() {
        // Folds the three list hashes with 31, counting null as 0, in the same fields equals uses.
        // All null lists give 0.
        return ((((((joinChallenge != null ? joinChallenge.hashCode() : 0) * 31) + (myChallenge != null ? myChallenge.hashCode() : 0)) * 31) + (previousChallenge != null ? previousChallenge.hashCode() : 0)));
    }


    @Override
    public String toString() {
        return "ChallengeResponse(joinChallenge=" + joinChallenge + ", myChallenge=" + myChallenge + ", previousChallenge=" + previousChallenge + ")";
    }
}
