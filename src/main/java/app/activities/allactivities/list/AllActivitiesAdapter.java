/*
 * Shows a user's activities in a RecyclerView with two row layouts. Items whose selected flag is
 * true get the first layout, which adds a today, yesterday or full-date header; all others get the
 * second layout, which shows only the time. Binding reads each UserActivityResponse.ActivitiesInfo
 * from the public items list and fills three stat columns through AppUtils helpers. The shared
 * static apply* methods map the activity type code and the device id to drawables. Each row gets a
 * FirstRowClickListener or SecondRowClickListener holding its bound texts; on click it builds an
 * ActivityData and passes it to onItemClick when that callback is set.
 */
package app.activities.allactivities.list;

import android.content.res.Resources;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrelix.tmt.CDGMyMove.R;

import app.activity.response.UserActivityResponse;

import app.ViewIds;

import util.MapKeys;

import app.util2.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AllActivitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Backing list read directly by getItemCount and onBindViewHolder. Callers that change it must
   * notify the adapter, or a bind can index past the end or show stale rows.
   */
  public ArrayList<UserActivityResponse.ActivitiesInfo> items =  new ArrayList<UserActivityResponse.ActivitiesInfo>();

  /**
   * Receives the ActivityData built by a row click listener. Left null, clicks do nothing, because
   * both listeners check it before building anything.
   */
  public Function1<? super ActivityData, Unit> onItemClick;

  @Override
  public int getItemViewType(int position) {
    // Selected items get type 0 (first layout) and all others type 1 (second layout).
    // onCreateViewHolder and onBindViewHolder depend on these two numbers meaning the same
    // layouts.
    return items.get(position).selected == false ? 1 : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // A null parent fails the Kotlin null check before any layout is inflated.
    if (parent == null) {
      Intrinsics.checkNotNullParameter(null, "parent");
      throw null;
    }

    // Only type 0 is matched explicitly. Type 1, or any other value, falls to the default branch
    // and gets the second layout and a SecondViewHolder.
    switch (viewType) {
      case 0:
        View view =  MapKeys.inflate(parent, R.layout.item_all_activities_first, parent, false);
        Intrinsics.checkExpressionValueIsNotNull( view, "v");
        return new AllActivitiesAdapter.FirstViewHolder(view);
      default:
        View view2 =  MapKeys.inflate(parent, R.layout.item_all_activities_second, parent, false);
        Intrinsics.checkExpressionValueIsNotNull( view2, "v");
        return new AllActivitiesAdapter.SecondViewHolder(view2);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder == null) {
      Intrinsics.checkNotNullParameter(null, "holder");
      throw null;
    }

    // The switch uses the holder's own view type rather than re-reading items, so each cast below
    // matches the holder class that onCreateViewHolder built for that type.
    switch (holder.getItemViewType()) {
      case 0: {
        FirstViewHolder firstViewHolder = (FirstViewHolder) holder;
        UserActivityResponse.ActivitiesInfo item = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull( item, "it");
        View itemView = ((FirstViewHolder) firstViewHolder).itemView;
        // A null timestamp leaves date null. Every later step that needs the date then yields null
        // text or false instead of parsing.
        String timestamp = item.timestamp;

        Date date;
        if (timestamp != null) {
          date  = AppUtils.toDate(timestamp);
        } else {
          date = null;
        }

        boolean isToday;
        if (date != null) {
          // DateUtils.isToday compares the time with the device's current day in the default time
          // zone.
          isToday = DateUtils.isToday(date.getTime());
        } else {
          isToday = false;
        }

        // A row from today shows the today string in txvDate and the formatted full date in
        // txvDateMonth.
        if (isToday) {
          MapKeys.setTextFromRes((TextView) itemView.findViewById(ViewIds.txvDate), "txvDate", itemView, R.string.today);
          TextView dateMonthView = (TextView) itemView.findViewById(ViewIds.txvDateMonth);
          Intrinsics.checkExpressionValueIsNotNull( dateMonthView, "txvDateMonth");
          // removePrefix drops the fixed leading text only when the formatted date starts with it;
          // otherwise the string is left unchanged.
          dateMonthView.setText(StringsKt.removePrefix(String.valueOf((date != null ?  AppUtils.formatDate(date,getDatePattern(firstViewHolder.adapterX)): null)), "\u0e27\u0e31\u0e19"));
        } else {
          // one day later is today, so the activity was yesterday
          boolean isYesterday;
          if (date != null) {
            // DAY_IN_MILLIS is 24 hours. For example, an activity at 23:30 the day before, plus 24
            // hours, lands at 23:30 today.
            isYesterday = DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS);
          } else {
            isYesterday =  false;
          }

          if (isYesterday) {
            // Same layout as the today case, with the yesterday string in txvDate and the full
            // date on the second line.
            MapKeys.setTextFromRes((TextView) itemView.findViewById(ViewIds.txvDate), "txvDate", itemView, R.string.yesterday);
            TextView dateMonthView = (TextView) itemView.findViewById(ViewIds.txvDateMonth);
            Intrinsics.checkExpressionValueIsNotNull( dateMonthView, "txvDateMonth");
            dateMonthView.setText(StringsKt.removePrefix(String.valueOf((date != null ?  AppUtils.formatDate(date,getDatePattern(firstViewHolder.adapterX)): null)), "\u0e27\u0e31\u0e19"));
          } else {
            // Older rows put the full date in txvDate itself.
            TextView dateView = (TextView) itemView.findViewById(ViewIds.txvDate);
            Intrinsics.checkExpressionValueIsNotNull( dateView, "txvDate");
            String formattedDate = String.valueOf((date != null ?  AppUtils.formatDate(date,getDatePattern(firstViewHolder.adapterX)): null));
            dateView.setText(StringsKt.removePrefix(formattedDate, "\u0e27\u0e31\u0e19"));
            TextView dateMonthView = (TextView) itemView.findViewById(ViewIds.txvDateMonth);
            Intrinsics.checkExpressionValueIsNotNull(  dateMonthView, "txvDateMonth");
            // Clearing txvDateMonth matters because holders are recycled: a view that last showed
            // a today or yesterday row would otherwise keep its old second line.
            dateMonthView.setText("");
          }
        }

        // The 24-hour HH:mm time fills the time view and is also handed to the click listener as
        // the row's time text.
        String dateFormatResult = date != null ? AppUtils.formatDate(date, "HH:mm") : null;

        TextView timeView = (TextView) itemView.findViewById(ViewIds.txvTimeActivity);
        Intrinsics.checkExpressionValueIsNotNull( timeView, "txvTimeActivity");
        timeView.setText(dateFormatResult);

        // Background and icon both follow activityTypeCode through the same code table in the two
        // helpers below.
        applyActivityBackground(firstViewHolder.adapterX, itemView.findViewById(ViewIds.viewActivityHighlight), item);
        applyActivityIcon(firstViewHolder.adapterX, (ImageView) itemView.findViewById(ViewIds.imvActivity), item);

        // Column 1's title and unit arrive as string resource ids that may be null. A null id
        // leaves the text null, which TextView.setText shows as empty.
        Number titleRes = AppUtils.getTitleColumn1(item);
        String title1 = null;

        if ( titleRes != null ) {
          int resId = titleRes.intValue();
          Resources res = itemView.getResources();
          title1 = res.getString(resId);
        }

        String total1 = AppUtils.getTotalColumn1(item);

        Number unitRes = AppUtils.getUnitColumn1(item);
        String unit1 = null;

        if ( unitRes != null ) {
          int resId = unitRes.intValue();
          Resources res = itemView.getResources();
          unit1 = res.getString(resId);
        }

        // Column 2 is the total duration. A null durationTotalSec passes null to
        // AppUtils.formatDuration rather than zero seconds.
        Integer durationTotalSec = item.durationTotalSec;
        String total2 =  AppUtils.formatDuration(durationTotalSec != null ? Long.valueOf(durationTotalSec.intValue()) : null);
        // Column 3's title and unit ids are resolved with no null check, so getTitleColumn3 and
        // getUnitColumn3 must return existing string resource ids, or getString throws.
        String title3 = itemView.getResources().getString(AppUtils.getTitleColumn3(item));
        Intrinsics.checkExpressionValueIsNotNull( title3, "resources.getString(getTitleColumn3(item))");
        String total3 =  AppUtils.getTotalColumn3(item);
        String unit3 = itemView.getResources().getString(AppUtils.getUnitColumn3(item));
        Intrinsics.checkExpressionValueIsNotNull( unit3, "resources.getString(getUnitColumn3(item))");

        // The seven views are filled in this order: title, total and unit for column 1; total only
        // for column 2; title, total and unit for column 3.
        TextView columnView = (TextView) itemView.findViewById(ViewIds.txvTitleColumnFirst1);
        Intrinsics.checkExpressionValueIsNotNull( columnView, "txvTitleColumnFirst1");
        columnView.setText(title1);
        columnView = (TextView) itemView.findViewById(ViewIds.txvTotalColumnFirst1);
        Intrinsics.checkExpressionValueIsNotNull(  columnView, "txvTotalColumnFirst1");
        columnView.setText(total1);
        columnView = (TextView) itemView.findViewById(ViewIds.txvUnitColumnFirst1);
        Intrinsics.checkExpressionValueIsNotNull(  columnView, "txvUnitColumnFirst1");
        columnView.setText(unit1);
        columnView = (TextView) itemView.findViewById(ViewIds.txvTotalColumnFirst2);
        Intrinsics.checkExpressionValueIsNotNull( columnView, "txvTotalColumnFirst2");
        columnView.setText(total2);
        columnView = (TextView) itemView.findViewById(ViewIds.txvTitleColumnFirst3);
        Intrinsics.checkExpressionValueIsNotNull( columnView, "txvTitleColumnFirst3");
        columnView.setText(title3);
        columnView = (TextView) itemView.findViewById(ViewIds.txvTotalColumnFirst3);
        Intrinsics.checkExpressionValueIsNotNull(  columnView, "txvTotalColumnFirst3");
        columnView.setText(total3);
        columnView = (TextView) itemView.findViewById(ViewIds.txvUnitColumnFirst3);
        Intrinsics.checkExpressionValueIsNotNull(  columnView, "txvUnitColumnFirst3");
        columnView.setText(unit3);

        // The tracker badge and the map link are set on every bind, so a recycled holder never
        // keeps them from a previous item.
        applyTrackerIcon(firstViewHolder.adapterX, (ImageView) itemView.findViewById(ViewIds.imvActTracker), item);
        applyViewOnMapVisibility(firstViewHolder.adapterX, (LinearLayout) itemView.findViewById(ViewIds.llViewOnMap), item);

        ConstraintLayout rowView = (ConstraintLayout) itemView.findViewById(ViewIds.linAllActivities);
        Intrinsics.checkExpressionValueIsNotNull( rowView, "linAllActivities");

        // Only the exact string "true" enables the row; null or any other value, such as "TRUE",
        // disables it. A disabled view does not run its click listener, so only rows with GPS data
        // reach onItemClick.
        rowView.setEnabled( "true".equals(item.haveGps));

        ((ConstraintLayout) itemView.findViewById(ViewIds.linAllActivities)).setOnClickListener( new FirstRowClickListener(
          date, dateFormatResult, title1, total1, unit1, total2, title3, total3, unit3, firstViewHolder, item
        ));
        break;
      }

      // Unselected items fill the same columns, icons and click handling as type 0, but show only
      // the time, with no today, yesterday or date header.
      case 1: {
        SecondViewHolder secondViewHolder = (SecondViewHolder) holder;
        UserActivityResponse.ActivitiesInfo item_2 = this.items.get(position);
        Intrinsics.checkExpressionValueIsNotNull(  item_2, "it");
        View itemView = ((SecondViewHolder) secondViewHolder).itemView;
        UserActivityResponse.ActivitiesInfo activity = item_2;
        // timeText stays null when no date is available, so the time view shows empty and the
        // listener receives null.
        String timeText = (String) null;
        String timestamp = item_2.timestamp;

        Date date;
        if (timestamp != null) {
          date =   AppUtils.toDate(timestamp);
        } else {
          date =  (Date) null;
        }

        if (date != null) {
          timeText =   AppUtils.formatDate(date, "HH:mm");
        }

        TextView timeView = (TextView) itemView.findViewById(ViewIds.txvTimeActivity2);
        Intrinsics.checkExpressionValueIsNotNull( timeView, "txvTimeActivity2");
        timeView.setText(timeText);
        // The second layout uses its own *2 view ids; the mapping from item to drawable is the
        // same as in the first layout.
        applyActivityBackground(secondViewHolder.adapterX, itemView.findViewById(ViewIds.viewActivityHighlight2), item_2);
        applyActivityIcon(secondViewHolder.adapterX, (ImageView) itemView.findViewById(ViewIds.imvActivity2), item_2);

        Number titleRes2 = AppUtils.getTitleColumn1(item_2);
        String title1 = null;

        if ( titleRes2 != null ) {
          int resId = titleRes2.intValue();
          Resources res = itemView.getResources();
          title1 = res.getString(resId);
        }

        String total1 = AppUtils.getTotalColumn1(item_2);

        Number unitRes2 = AppUtils.getUnitColumn1(item_2);
        String unit1 = null;

        if ( unitRes2 != null ) {
          int resId = unitRes2.intValue();
          Resources res = itemView.getResources();
          unit1 = res.getString(resId);
        }

        // Same duration rule as the first layout: a null total stays null.
        Integer durationTotalSec2 = item_2.durationTotalSec;
        String total2 =  AppUtils.formatDuration(durationTotalSec2 != null ? Long.valueOf(durationTotalSec2.intValue()) : null);
        String title3 = itemView.getResources().getString(AppUtils.getTitleColumn3(item_2));
        Intrinsics.checkExpressionValueIsNotNull( title3, "resources.getString(getTitleColumn3(item))");
        String total3 =  AppUtils.getTotalColumn3(item_2);
        String unit3 = itemView.getResources().getString(AppUtils.getUnitColumn3(item_2));
        Intrinsics.checkExpressionValueIsNotNull( unit3, "resources.getString(getUnitColumn3(item))");


        // Same column order as the first layout, written to this layout's *Second ids.
        TextView columnView = (TextView) itemView.findViewById(ViewIds.txvTitleColumnSecond1);
        Intrinsics.checkExpressionValueIsNotNull(  columnView, "txvTitleColumnSecond1");
        columnView.setText(title1);
        columnView = (TextView) itemView.findViewById(ViewIds.txvTotalColumnSecond1);
        Intrinsics.checkExpressionValueIsNotNull( columnView, "txvTotalColumnSecond1");
        columnView.setText(total1);
        columnView = (TextView) itemView.findViewById(ViewIds.txvUnitColumnSecond1);
        Intrinsics.checkExpressionValueIsNotNull( columnView, "txvUnitColumnSecond1");
        columnView.setText(unit1);
        columnView = (TextView) itemView.findViewById(ViewIds.txvTotalColumnSecond2);
        Intrinsics.checkExpressionValueIsNotNull( columnView, "txvTotalColumnSecond2");
        columnView.setText(total2);
        columnView = (TextView) itemView.findViewById(ViewIds.txvTitleColumnSecond3);
        Intrinsics.checkExpressionValueIsNotNull(  columnView, "txvTitleColumnSecond3");
        columnView.setText(title3);
        columnView = (TextView) itemView.findViewById(ViewIds.txvTotalColumnSecond3);
        Intrinsics.checkExpressionValueIsNotNull(  columnView, "txvTotalColumnSecond3");
        columnView.setText(total3);
        columnView = (TextView) itemView.findViewById(ViewIds.txvUnitColumnSecond3);
        Intrinsics.checkExpressionValueIsNotNull( columnView, "txvUnitColumnSecond3");
        columnView.setText(unit3);

        applyTrackerIcon(secondViewHolder.adapterX, (ImageView) itemView.findViewById(ViewIds.imvActTracker2), item_2);
        applyViewOnMapVisibility(secondViewHolder.adapterX, (LinearLayout) itemView.findViewById(ViewIds.llViewOnMap2), item_2);

        ConstraintLayout rowView = (ConstraintLayout) itemView.findViewById(ViewIds.linAllActivities2);
        Intrinsics.checkExpressionValueIsNotNull( rowView, "linAllActivities2");
        // Same haveGps rule as the first layout: the row is enabled, and so clickable, only for
        // the exact string "true".
        rowView.setEnabled( "true".equals(activity.haveGps) );
        ((ConstraintLayout) itemView.findViewById(ViewIds.linAllActivities2)).setOnClickListener(new SecondRowClickListener(date, timeText, title1, total1, unit1, total2, title3, total3, unit3, secondViewHolder, activity));
        break;
      }
    }
  }

  /**
   * Builds the date pattern passed to AppUtils.formatDate. Thai gets the full weekday name (EEEE)
   * and every other language the short one (E); both then give day, full month name and four-digit
   * year. Locale.getDefault() is read on each call, so a locale change shows at the next bind or
   * click.
   */
  public static final String getDatePattern(AllActivitiesAdapter adapter){
    String datePattern = "";

    Locale locale = Locale.getDefault();
    if  (Intrinsics.areEqual( (Object) locale.getLanguage(), (Object) "th")) {
      datePattern = "EEEE d MMMM yyyy";
    } else {
      datePattern = "E, d MMMM yyyy";
    }

    return datePattern;
  }

  /**
   * Maps activityTypeCode to a row background. Codes 1, 2, 4, 5, 6, 91, 92 and 93 each have their
   * own drawable; null or any other code gets bg_activity_other. For example, code 5 selects
   * bg_activity_ride.
   */
  public static final void applyActivityBackground(AllActivitiesAdapter adapter, View view, UserActivityResponse.ActivitiesInfo item) {
    Integer typeCode = item.activityTypeCode;
    if (typeCode != null && typeCode.intValue() == 1) {
      view.setBackground( view.getContext().getDrawable(R.drawable.bg_activity_walk));
    } else if (typeCode != null && typeCode.intValue() == 2) {
      view.setBackground( view.getContext().getDrawable(R.drawable.bg_activity_run));
    } else if (typeCode != null && typeCode.intValue() == 5) {
      view.setBackground( view.getContext().getDrawable(R.drawable.bg_activity_ride));
    } else if (typeCode != null && typeCode.intValue() == 4) {
      view.setBackground( view.getContext().getDrawable(R.drawable.bg_activity_swim));
    } else if (typeCode != null && typeCode.intValue() == 6) {
      view.setBackground( view.getContext().getDrawable(R.drawable.bg_activity_gym));
    } else if (typeCode != null && typeCode.intValue() == 91) {
      view.setBackground( view.getContext().getDrawable(R.drawable.bg_activity_treadmill));
    } else if (typeCode != null && typeCode.intValue() == 92) {
      view.setBackground( view.getContext().getDrawable(R.drawable.bg_activity_elliptical));
    } else if (typeCode != null && typeCode.intValue() == 93){
      view.setBackground( view.getContext().getDrawable(R.drawable.bg_activity_yoga));
    } else {
      view.setBackground( view.getContext().getDrawable(R.drawable.bg_activity_other));
    }
  }

  /**
   * Uses the same code list as applyActivityBackground for the row icon, with null or unknown
   * codes showing ic_activit_other. A code added to one method needs adding to the other to keep
   * icon and background matched.
   */
  public static final void applyActivityIcon(AllActivitiesAdapter adapter, ImageView view, UserActivityResponse.ActivitiesInfo item) {
    Integer typeCode = item.activityTypeCode;
    if (typeCode != null && typeCode.intValue() == 1) {
      view.setImageResource(R.drawable.ic_activi_walk);
    } else if (typeCode != null && typeCode.intValue() == 2) {
      view.setImageResource(R.drawable.ic_activi_run);
    } else if (typeCode != null && typeCode.intValue() == 5) {
      view.setImageResource(R.drawable.ic_activi_ride);
    } else if (typeCode != null && typeCode.intValue() == 4) {
      view.setImageResource(R.drawable.ic_activi_swim);
    } else if (typeCode != null && typeCode.intValue() == 6) {
      view.setImageResource(R.drawable.ic_activit_gym);
    } else if (typeCode != null && typeCode.intValue() == 91) {
      view.setImageResource(2131165428);
    } else if (typeCode != null && typeCode.intValue() == 92) {
      view.setImageResource(2131165424);
    } else if (typeCode != null && typeCode.intValue() == 93){
      view.setImageResource(2131165430);
    } else {
      view.setImageResource(R.drawable.ic_activit_other);
    }
  }

  /**
   * deviceId 1 to 4 picks an icon and shows it. A null or other id removes the
   * view, though an image is still set.
   */
  public static final void applyTrackerIcon(AllActivitiesAdapter adapter, ImageView view, UserActivityResponse.ActivitiesInfo item) {
    Integer deviceId = item.deviceID;
    if (deviceId != null && deviceId.intValue() == 1) {
      view.setImageResource(R.drawable.ic_garmin );
      view.setVisibility(View.VISIBLE);
    } else if (deviceId != null && deviceId.intValue() == 2) {
      view.setImageResource(R.drawable.ic_googlefit );
      view.setVisibility(View.VISIBLE);
    } else if (deviceId != null && deviceId.intValue() == 3) {
      view.setImageResource(R.drawable.ic_strava );
      view.setVisibility(View.VISIBLE);
    } else if (deviceId != null && deviceId.intValue() == 4) {
      view.setImageResource(R.drawable.ic_fitbit );
      view.setVisibility(View.VISIBLE);
    } else {
      view.setImageResource(R.drawable.ic_garmin );
      view.setVisibility(View.GONE);
    }
  }

  public static final void applyViewOnMapVisibility(AllActivitiesAdapter adapter, LinearLayout layout, UserActivityResponse.ActivitiesInfo item) {
    // 0 and 8 are View.VISIBLE and View.GONE, so the map link takes no space unless haveGps is
    // exactly "true".
    layout.setVisibility( "true".equals(item.haveGps) ? 0 : 8);
  }

  /**
   * Holder for the first layout. As an inner class, it is tied to the adapter instance that
   * created it.
   */
  public final class FirstViewHolder extends RecyclerView.ViewHolder {
    // adapter that created this holder, read by the row click listener
    final AllActivitiesAdapter adapterX = AllActivitiesAdapter.this;

    public FirstViewHolder ( View itemView) {
      super(itemView);
    }
  }

  /**
   * Holder for the second layout, tied to its adapter the same way.
   */
  public final class SecondViewHolder extends RecyclerView.ViewHolder {
    // adapter that created this holder, read by the row click listener
    final AllActivitiesAdapter adapterX = AllActivitiesAdapter.this;

    public SecondViewHolder ( View itemView) {
      super(itemView);
    }
  }

  /**
   * Value passed to onItemClick, holding the clicked row's id, type, date, time and the texts of
   * all three columns.
   */
  public static final class ActivityData {
    public String pkID;
    public String actType;
    public String date;
    public String timeAct;
    public  String titleColumn1;
    public  String totalColumn1;
    public  String unitColumn1;
    public  String totalColumn2;
    public String titleColumn3;
    public  String totalColumn3;
    public  String unitColumn3;

    /**
     * Every argument is checked before any field is assigned, so a null anywhere throws and no
     * partly filled object is returned.
     */
    public ActivityData(String pkID, String actType, String date, String timeAct, String titleColumn1, String totalColumn1, String unitColumn1, String totalColumn2, String titleColumn3, String totalColumn3, String unitColumn3) {
      if (pkID == null) {
        Intrinsics.checkNotNullParameter(null, "pkID");
        throw null;
      }
      if (actType == null) {
        Intrinsics.checkNotNullParameter(null, "actType");
        throw null;
      }
      if (date == null) {
        Intrinsics.checkNotNullParameter(null, "date");
        throw null;
      }
      if (timeAct == null) {
        Intrinsics.checkNotNullParameter(null, "timeAct");
        throw null;
      }
      if (titleColumn1 == null) {
        Intrinsics.checkNotNullParameter(null, "titleColumn1");
        throw null;
      }
      if (totalColumn1 == null) {
        Intrinsics.checkNotNullParameter(null, "totalColumn1");
        throw null;
      }
      if (unitColumn1 == null) {
        Intrinsics.checkNotNullParameter(null, "unitColumn1");
        throw null;
      }
      if (totalColumn2 == null) {
        Intrinsics.checkNotNullParameter(null, "totalColumn2");
        throw null;
      }
      if (titleColumn3 == null) {
        Intrinsics.checkNotNullParameter(null, "titleColumn3");
        throw null;
      }
      if (totalColumn3 == null) {
        Intrinsics.checkNotNullParameter(null, "totalColumn3");
        throw null;
      }
      if (unitColumn3 == null) {
        Intrinsics.checkNotNullParameter(null, "unitColumn3");
        throw null;
      }

      this.pkID =pkID;
      this.actType =actType;
      this.date =date;
      this.timeAct =timeAct;
      this.titleColumn1 =titleColumn1;
      this.totalColumn1 =totalColumn1;
      this.unitColumn1=unitColumn1;
      this.totalColumn2 =totalColumn2;
      this.titleColumn3 =titleColumn3;
      this.totalColumn3 =totalColumn3;
      this.unitColumn3 =unitColumn3;
    }

    @Override
    public boolean equals(Object other) {
      // Identity returns true at once. Otherwise the result is true only for another ActivityData
      // whose eleven fields all match under null-safe equality.
      if (this != other) {
        if (other instanceof ActivityData) {
          ActivityData that = (ActivityData)other;
          if (Intrinsics.areEqual((Object) pkID, (Object) that.pkID) && Intrinsics.areEqual((Object) actType, (Object) that.actType) && Intrinsics.areEqual((Object) date, (Object) that.date) && Intrinsics.areEqual((Object) timeAct, (Object) that.timeAct) && Intrinsics.areEqual((Object) titleColumn1, (Object) that.titleColumn1) && Intrinsics.areEqual((Object) totalColumn1  , (Object) that.totalColumn1) && Intrinsics.areEqual((Object) unitColumn1   , (Object) that.unitColumn1) && Intrinsics.areEqual((Object) totalColumn2, (Object) that.totalColumn2) && Intrinsics.areEqual((Object) titleColumn3, (Object) that.titleColumn3) && Intrinsics.areEqual((Object) totalColumn3  , (Object) that.totalColumn3) && Intrinsics.areEqual((Object) unitColumn3  , (Object) that.unitColumn3)) {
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
      // A 31-multiplier chain over the same eleven fields that equals compares, with a null field
      // counting as 0 and int overflow wrapping. pkID is multiplied by 31 ten times and
      // unitColumn3 not at all. With every field "" (hash 0) except unitColumn3 = "a", the result
      // is 97; with only titleColumn3 = "a", it is 97 * 31 = 3007.
      String value = pkID;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = actType;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = date;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = timeAct;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = titleColumn1;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = totalColumn1;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = unitColumn1;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = totalColumn2;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = titleColumn3;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = totalColumn3;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = unitColumn3;
      return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
     // Lists all eleven fields in constructor order under the label DataActivity.
     return MapKeys.appendAndBuild(MapKeys.newBuilder("DataActivity(pkID=").append(this.pkID).append(", actType=").append(this.actType).append(", date=").append(this.date).append(", timeAct=").append(this.timeAct).append(", titleColumn1=").append(this.titleColumn1).append(", totalColumn1=").append(this.totalColumn1).append(", unitColumn1=").append(this.unitColumn1).append(", totalColumn2=").append(this.totalColumn2).append(", titleColumn3=").append(this.titleColumn3).append(", totalColumn3=").append(this.totalColumn3).append(", unitColumn3="), this.unitColumn3, ")");
    }
  }
}
