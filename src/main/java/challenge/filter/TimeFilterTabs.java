/*
 * Fixes six period labels as string resource ids in the constructor and turns them into dialog
 * options on request. getTabs builds a new list on each call, one option per label with black
 * text. The label's position in labelIds is passed as the option's index.
 */
package challenge.filter;

import com.telrelix.tmt.CDGMyMove.R;

import app.dialog.ItemSelectDialog2;

import java.util.ArrayList;

/**
 * Provides the time period filter options.
 * */
public final class TimeFilterTabs implements TabProvider {
    public final ArrayList<Integer> labelIds = new ArrayList<>();

    public TimeFilterTabs() {
        labelIds.add(R.string.this_week);
        labelIds.add(R.string.last_week);
        labelIds.add(R.string.this_month);
        labelIds.add(R.string.last_month);
        labelIds.add(R.string.this_year);
        labelIds.add(R.string.all_time);
    }

    @Override
    public ArrayList<ItemSelectDialog2.ItemSelectOption> getTabs() {
        ArrayList<ItemSelectDialog2.ItemSelectOption> timeFilters = new ArrayList<>();
        // Passes the loop index so each option matches its label's position, from this week = 0 to
        // all time = 5. Reordering labelIds changes these indexes.
        for(int i = 0; i < labelIds.size(); i++) {
            timeFilters.add(new ItemSelectDialog2.ItemSelectOption(
                    null, labelIds.get(i), R.color.color_black,
                    i, 1
            ));
        }
        return timeFilters;
    }

}
