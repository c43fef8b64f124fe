/*
 * Three string resources that title the date pager's pages and fix its page count at three.
 */
package app.challenges.ui.adapter;

import com.telrelix.tmt.CDGMyMove.R;

public final class MetricLabels {
   public static final Integer[] LABELS;

   static {
      LABELS = new Integer[]{Integer.valueOf(R.string.run_distance), Integer.valueOf(R.string.steps), Integer.valueOf(R.string.calories)};
   }
}
