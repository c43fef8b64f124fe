/*
 * Callback through which a page receives the latest date list and the selected tracker id.
 */
package app.history.ui;

import java.util.ArrayList;

public interface GraphCallback {
    void onGraphDataChanged(ArrayList<String> stringArrayList, String selectedTrackId);
}
