/*
 * Pairs a list of Challenger entries with a String id. Both are required and fixed after
 * construction, while label stays mutable. Equality and hashing use only the list and the id.
 */
package app.challenges.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TopChallengers {
    /**
     * Top challengers
     * */
    public final ArrayList<Challenger> challengers;
    public final String id;
    /**
     * Never set by the constructor, so it starts null; it is left out of equals, hashCode and
     * toString, so two instances that differ only in label are equal.
     */
    public String label;

    public TopChallengers(ArrayList<Challenger> challengers, String id) {
        if (challengers == null) {
            Intrinsics.checkNotNullParameter(null, "challengers");
            throw null;
        }
        if (id == null) {
            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        }
        this.challengers = challengers;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TopChallengers) {
                TopChallengers otherPager = (TopChallengers) obj;
                if (Intrinsics.areEqual(this.challengers, otherPager.challengers) && Intrinsics.areEqual((Object) this.id, (Object) otherPager.id)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 31 * list hash + id hash over the same fields equals compares.
        ArrayList<Challenger> arrayList = this.challengers;
        int hashCode = (arrayList != null ? arrayList.hashCode() : 0) * 31;
        String str = this.id;
        int idHash = 0;
        if (str != null) {
            idHash = str.hashCode();
        }
        return hashCode + idHash;
    }

    @Override
    public String toString() {
        return "TopChallengers(challengers=" + this.challengers + ", id=" + this.id + ")";
    }
}
