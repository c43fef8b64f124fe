/*
 * Feeds a ViewPager a fixed set of ranking pages, creating an OverallRankFragment per position
 * with a 1-based section number and the shared begin date in its arguments. Each page's title
 * comes from the matching string resource.
 */
package app.challenges.ui.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.challenge.presenter.OverallRankFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * One OverallRankFragment page per entry in MetricLabels.LABELS, all with the same begin date.
 */
public final class DatePagerAdapter extends FragmentPagerAdapter {
   public final String beginDate;
   public final Context context;

   public DatePagerAdapter(Context context, FragmentManager fm, String beginDate) {
      super(fm, 1);
      if(context == null) {
         Intrinsics.checkNotNullParameter(null, "context");
         throw null;
      } else if(fm == null) {
         Intrinsics.checkNotNullParameter(null, "fm");
         throw null;
      } else if(beginDate == null) {
         Intrinsics.checkNotNullParameter(null, "beginDate");
         throw null;
      } else {
         this.context = context;
         this.beginDate = beginDate;
      }
   }

   @Override
   public int getCount() {
      return MetricLabels.LABELS.length;
   }

   @Override
   public Fragment getItem(int position) {
      // Example: position 0 gives section_number 1 and title run_distance; position 2 gives 3 and
      // calories.
      int section_number  = position + 1;
      String beginDate = this.beginDate;
      if(beginDate != null) {
         Bundle args = new Bundle();
         Fragment fragment = new OverallRankFragment();
         args.putInt("section_number", section_number);
         args.putString("BeginDate", beginDate);
         fragment.setArguments(args);
         return fragment;
      } else {
         Intrinsics.checkNotNullParameter(null, "beginDate");
         throw null;
      }
   }

   @Override
   public CharSequence getPageTitle(int position) {
      // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
      return this.context.getResources().getString(MetricLabels.LABELS[position].intValue());
   }
}
