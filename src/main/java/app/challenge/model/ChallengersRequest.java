/*
 * Immutable request body for a paged query over a date range for a user and group. Every value,
 * including page number and row count, is sent as a string under its annotated JSON key. equals,
 * hashCode and toString each cover all six fields, so two requests with the same values compare
 * equal and hash alike.
 */
package app.challenge.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengersRequest {
    @SerializedName("endDate")
    public final String endDate;

    @SerializedName("pageNumber")
    public final String pageNumber;

    @SerializedName("rowPerPage")
    public final String rowPerPage;

    @SerializedName("startDate")
    public final String startDate;

    @SerializedName("uid")
    public final String uid;

    @SerializedName("userGroupId")
    public final String userGroupId;


    public ChallengersRequest(String endDate, String pageNumber, String rowPerPage, String startDate, String uid, String userGroupId) {
        this.endDate = endDate;
        this.pageNumber = pageNumber;
        this.rowPerPage = rowPerPage;
        this.startDate = startDate;
        this.uid = uid;
        this.userGroupId = userGroupId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChallengersRequest)) return false;
        ChallengersRequest object = (ChallengersRequest) other;

        return
            (Intrinsics.areEqual(endDate, object.endDate)) && (Intrinsics.areEqual(pageNumber, object.pageNumber)) &&
            (Intrinsics.areEqual(rowPerPage, object.rowPerPage)) && (Intrinsics.areEqual(startDate, object.startDate)) &&
            (Intrinsics.areEqual(uid, object.uid)) && (Intrinsics.areEqual(userGroupId, object.userGroupId));
    }

    @Override
    public int hashCode() {
        // Folds each field's hash with 31 in declaration order, counting null as 0.
        return (((((((((((((endDate != null ? endDate.hashCode() : 0) * 31) + (pageNumber != null ? pageNumber.hashCode() : 0)) * 31) + (rowPerPage != null ? rowPerPage.hashCode() : 0)) * 31) + (startDate != null ? startDate.hashCode() : 0)) * 31) + (uid != null ? uid.hashCode() : 0)) * 31) + (userGroupId != null ? userGroupId.hashCode() : 0))));
    }

    @Override
    public String toString() {
        return "ChallengersRequest(endDate=" + endDate + ", pageNumber=" + pageNumber + ", rowPerPage=" + rowPerPage + ", startDate=" + startDate + ", uid=" + uid + ", userGroupId=" + userGroupId + ")";
    }
}
