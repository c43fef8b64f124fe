/*
 * Immutable pair of two int values; GraphLabelAdapter uses name as a string resource for the row
 * text and label as an image resource for the icon.
 */
package app.activity.adapter.item;

public final class AllActivitiesLabel {

    public final int name;
    public final int label;


    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AllActivitiesLabel) {
                AllActivitiesLabel src = (AllActivitiesLabel) o;
                if (this.name == src.name && this.label == src.label) {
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
        // For example name 1 and label 2 give 1*31+2 = 33.
        return this.name * 31 + this.label;
    }


    @Override
    public String toString() {
        return "AllActivitiesLabel(name=" + this.name + ", label=" + this.label + ")";
    }

    public AllActivitiesLabel(int name, int label) {
        this.name = name;
        this.label = label;
    }
}
