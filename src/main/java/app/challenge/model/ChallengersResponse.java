/*
 * Holds a Gson-mapped challenge leaderboard (a start date, the caller's own entry and the ranked
 * list) and turns its Rank entries into Challenger display items. buildOverallChallenges takes
 * list positions 0 to 2 and pads with placeholders so its result has exactly three items.
 * buildRankList takes position 3 onward, so the two together cover the list once; both hand each
 * entry to addRankItem. buildMyRankItem maps myRanking with the same rules but marks the item
 * highlighted. Each builder takes a language code that picks Thai or English group names, and an
 * optional unit that overrides each entry's own scoreUnit.
 */
package app.challenge.model;

import app.challenges.model.Challenger;
import app.challenges.model.TopChallengers;
import app.util2.AppUtils;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengersResponse {
    /**
     * Not parsed here; buildOverallChallenges copies it unchanged into the TopChallengers label.
     */
    @SerializedName("beginDate")
    public String beginDate;
    /**
     * The caller's own entry, read only by buildMyRankItem; it may be null, and that method then
     * fills the item with defaults.
     */
    @SerializedName("myRanking")
    public Rank myRanking;
    /**
     * List position, not rankNum, decides which builder shows an entry.
     */
    @SerializedName("ranking")
    public List<Rank> ranking;

    /**
     * Compares myRanking, ranking and beginDate with Intrinsics.areEqual, so two nulls count as
     * equal; uses the same fields as hashCode.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChallengersResponse) {
                ChallengersResponse challengersResponse = (ChallengersResponse) obj;
                if (Intrinsics.areEqual((Object) this.myRanking, (Object) challengersResponse.myRanking) && Intrinsics.areEqual((Object) this.ranking, (Object) challengersResponse.ranking) && Intrinsics.areEqual((Object) this.beginDate, (Object) challengersResponse.beginDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds myRanking, ranking and beginDate in that order with multiplier 31; a null field adds
     * 0.
     */
    public int hashCode() {
        Rank rank = this.myRanking;
        int i = 0;
        int hashCode = (rank != null ? rank.hashCode() : 0) * 31;
        List<Rank> list = this.ranking;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        String str = this.beginDate;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("ChallengersResponse(myRanking=").append(this.myRanking).append(", ranking=").append(this.ranking).append(", beginDate=");
        return append.append(this.beginDate).append(")").toString();
    }

    /**
     * Returns a new list with one Challenger for each entry after the first three; a null, empty
     * or three-or-fewer ranking gives an empty list. str (the language code) and num (the unit
     * override) pass unchanged to addRankItem.
     */
    public final ArrayList<Challenger> buildRankList(String str, Integer num) {
        ArrayList<Challenger> arrayList = new ArrayList<>();
        List<Rank> list = this.ranking;
        if (!(list == null || list.isEmpty())) {
            int size = this.ranking.size();
            // ranks from the fourth one onward
            for (int i = 3; i < size; i++) {
                addRankItem(arrayList, i, str, num);
            }
        }
        return arrayList;
    }

    /**
     * Maps myRanking to one highlighted Challenger by the same field rules as addRankItem, except
     * that a null score text becomes "0". A null myRanking still yields an item, with empty text
     * fields and the label "#.".
     */
    public final Challenger buildMyRankItem(String str, Integer num) {
        String userId;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        String str8 = "";
        String teamLogo = "";
        Rank rank = this.myRanking;
        // Without a userId, the id is built from name, lastName, '@' and userGroupId;
        // StringBuilder writes a null part as "null". So name "Ann", lastName "Lee" and group 7
        // give "AnnLee@7", and a missing rank gives "nullnull@null".
        if (rank == null || (userId = rank.userId) == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(rank != null ? rank.name : null);
            sb.append(rank != null ? rank.lastName : null);
            sb.append('@');
            sb.append(rank != null ? rank.userGroupId : null);
            userId = sb.toString();
        }
        Challenger challenger = new Challenger(userId, null, 0, null, null, null, null, null, null, null, 0, false, 4094);
        Integer rankNum = rank != null ? rank.rankNum : null;
        // rankNum 5 gives the label "5."; a null rankNum gives "#.".
        challenger.setRankLabel((rankNum != null ? String.valueOf(rankNum.intValue()) : "#") + ".");
        // badge drawables for first, second and any other place
        challenger.setRankIcon((rankNum != null && rankNum.intValue() == 1) ? 2131165522 : (rankNum != null && rankNum.intValue() == 2) ? 2131165523 : 2131165524);
        // Each nullable text field falls back to an empty string before it is set, so the
        // Challenger never receives null here.
        if (rank == null || (str2 = rank.profilePath) == null) {
            str2 = "";
        }
        challenger.setPhoto(str2);
        if (rank == null || (str3 = rank.name) == null) {
            str3 = "";
        }
        challenger.setFirstName(str3);
        if (rank == null || (str4 = rank.lastName) == null) {
            str4 = "";
        }
        challenger.setLastName(str4);
        if (rank == null || (str5 = rank.compCode) == null) {
            str5 = "";
        }
        challenger.setGroupCode(str5);
        // The hash test is only a quick check before equals ("th" hashes to 3700). Only the exact
        // lowercase code "th" selects compNameTh; null or any other code selects compNameEn.
        if (str != null && str.hashCode() == 3700 && str.equals("th")) {
            if (rank != null && (str6 = rank.compNameTh) != null) {
                str8 = str6;
            }
            challenger.setGroupNameFull(str8);
        } else {
            if (rank != null && (str6 = rank.compNameEn) != null) {
                str8 = str6;
            }
            challenger.setGroupNameFull(str8);
        }
        // An explicit num wins over the entry's own scoreUnit. The returned pair's first part
        // becomes the score unit and its second part the score text.
        Pair<Integer, String> formatDistanceWithUnit = AppUtils.formatDistanceWithUnit(num != null ? num : rank != null ? rank.scoreUnit : null, rank != null ? rank.score : null);
        int intValue = ((Number) formatDistanceWithUnit.getFirst()).intValue();
        str7 = (String) formatDistanceWithUnit.getSecond();
        // A null score text is replaced by "0" here, whereas addRankItem stores the text as
        // returned.
        challenger.setScore(str7 != null ? str7 : String.valueOf(0));
        challenger.setScoreUnit(intValue);
        if (rank != null && rank.teamLogo != null) {
            teamLogo = rank.teamLogo;
        }
        challenger.setTeamIcon(teamLogo);
        // Only this builder sets highlight; items from addRankItem leave it unset.
        challenger.setHighlight(true);
        return challenger;
    }

    /**
     * Builds the top-three block and wraps it in a TopChallengers tagged "OverallChallenges",
     * labelled with beginDate.
     */
    public final TopChallengers buildOverallChallenges(String str, Integer num) {
        ArrayList<Challenger> arrayList = new ArrayList<>();
        List<Rank> list = this.ranking;
        int i = 0;
        // A null ranking counts as size 0, which leads to three placeholders.
        int size = list != null ? list.size() : 0;
        if (size < 3) {
            for (int i2 = 0; i2 < size; i2++) {
                addRankItem(arrayList, i2, str, num);
            }
            // pad the list with placeholder entries
            int i3 = 2 - size;
            // i3 = 2 - size is one less than the number of placeholders needed, and it is never
            // negative here because size < 3. The loop runs i from 0 to i3 inclusive, so it adds 3
            // - size items.
            if (i3 >= 0) {
                while (true) {
                    // From here size is the 1-based position of the next placeholder. Example:
                    // with one real entry, i3 is 1, so positions 2 and 3 are added and the list
                    // ends with three items.
                    size++;
                    // A placeholder gets the id "unidentified" plus its position and the same icon
                    // choice that rankNum 1, 2 or other gets in addRankItem. Its unit comes from
                    // AppUtils.getDistanceUnit for a score of 0.0.
                    arrayList.add(new Challenger("unidentified" + size, null, size != 1 ? size != 2 ? 2131165524 : 2131165523 : 2131165522, null, null, null, null, null, null, "", AppUtils.getDistanceUnit(num, Double.valueOf(0.0)), false, 2554));
                    if (i == i3) {
                        break;
                    }
                    i++;
                }
            }
        } else {
            // With three or more entries only positions 0, 1 and 2 are taken; buildRankList covers
            // the rest.
            for (; i <= 2; i++) {
                addRankItem(arrayList, i, str, num);
            }
        }
        TopChallengers topChallengers = new TopChallengers(arrayList, "OverallChallenges");
        // label is a public field set after construction, not a constructor argument.
        topChallengers.label = this.beginDate;
        return topChallengers;
    }

    /**
     * Converts ranking entry i to a Challenger and appends it to arrayList. str selects Thai or
     * English group names, and num, when non-null, overrides the entry's scoreUnit. The callers
     * shown keep i below the ranking size, since List.get throws for an out-of-range index.
     */
    public final void addRankItem(ArrayList<Challenger> arrayList, int i, String str, Integer num) {
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        String str7;
        List<Rank> list = this.ranking;
        String str8 = "";
        String teamLogo = "";
        // A null ranking gives a null rank, so the item gets the same defaults buildMyRankItem
        // uses for a missing myRanking.
        Rank rank = list != null ? (Rank) list.get(i) : null;
        // Same id fallback as buildMyRankItem: name, lastName, '@' and userGroupId joined, with
        // null parts written as "null".
        if (rank == null || (str2 = rank.userId) == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(rank != null ? rank.name : null);
            sb.append(rank != null ? rank.lastName : null);
            sb.append('@');
            sb.append(rank != null ? rank.userGroupId : null);
            str2 = sb.toString();
        }
        Challenger challenger = new Challenger(str2, null, 0, null, null, null, null, null, null, null, 0, false, 4094);
        Integer rankNum = rank != null ? rank.rankNum : null;
        challenger.setRankLabel((rankNum != null ? String.valueOf(rankNum.intValue()) : "#") + ".");
        // badge drawables for first, second and any other place
        challenger.setRankIcon((rankNum != null && rankNum.intValue() == 1) ? 2131165522 : (rankNum != null && rankNum.intValue() == 2) ? 2131165523 : 2131165524);
        if (rank == null || (str4 = rank.profilePath) == null) {
            str4 = "";
        }
        challenger.setPhoto(str4);
        if (rank == null || (str5 = rank.name) == null) {
            str5 = "";
        }
        challenger.setFirstName(str5);
        if (rank == null || (str6 = rank.lastName) == null) {
            str6 = "";
        }
        challenger.setLastName(str6);
        if (rank == null || (str7 = rank.compCode) == null) {
            str7 = "";
        }
        challenger.setGroupCode(str7);
        // Only the exact code "th" selects compNameTh; everything else, null included, selects
        // compNameEn.
        if (str != null && str.hashCode() == 3700 && str.equals("th")) {
            if (rank != null && (str3 = rank.compNameTh) != null) {
                str8 = str3;
            }
            challenger.setGroupNameFull(str8);
        } else {
            if (rank != null && (str3 = rank.compNameEn) != null) {
                str8 = str3;
            }
            challenger.setGroupNameFull(str8);
        }
        // num is reassigned only inside this call, so the caller's argument is unchanged for the
        // next entry.
        if (num == null) {
            num = rank != null ? rank.scoreUnit : null;
        }
        Pair<Integer, String> formatDistanceWithUnit = AppUtils.formatDistanceWithUnit(num, rank != null ? rank.score : null);
        int intValue = ((Number) formatDistanceWithUnit.getFirst()).intValue();
        // The score text is stored as returned, without the "0" fallback that buildMyRankItem
        // uses.
        challenger.setScore((String) formatDistanceWithUnit.getSecond());
        challenger.setScoreUnit(intValue);
        if (rank != null && rank.teamLogo != null) {
            teamLogo = rank.teamLogo;
        }
        challenger.setTeamIcon(teamLogo);
        // Items are appended in call order, so each caller's index loop fixes the list order.
        arrayList.add(challenger);
    }
}
