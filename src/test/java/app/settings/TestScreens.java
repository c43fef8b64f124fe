package app.settings;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telrelix.tmt.CDGMyMove.R;

/** Reaching rows of lists and dialogs the way a tap would. */
public final class TestScreens {

    private TestScreens() {
    }

    /** The view of one row, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps option `position` of the item dialog shown under `tag` (language, photo source or feedback). */
    public static void chooseOption(FragmentActivity activity, String tag, int position, int listId) {
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView list = dialog.requireView().findViewById(listId);
        row(list, position).findViewById(R.id.btnItemSelect).performClick();
    }
}
