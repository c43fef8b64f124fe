/*
 * Handles clicks on first-layout rows. It keeps the texts bound in
 * AllActivitiesAdapter.onBindViewHolder together with the holder and the item. On click, it turns
 * them into an AllActivitiesAdapter.ActivityData for the adapter's onItemClick callback, and does
 * nothing while that callback is null.
 */
package app.activities.allactivities.list;

import android.view.View;

import app.activity.response.UserActivityResponse;

import java.util.Date;

import app.util2.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FirstRowClickListener implements View.OnClickListener {
  public final  AllActivitiesAdapter.FirstViewHolder holder;
  public final  UserActivityResponse.ActivitiesInfo item;
  public final Date date;
  public final  String timeText;
  public final  String title1;
  public final String total1;
  public final  String unit1;
  public final String total2;
  public final String title3;
  public final String total3;
  public final  String unit3;

  public FirstRowClickListener(
    Date date, String timeText,    String title1,    String total1,    String unit1,
    String total2, String title3, String total3,  String unit3,  AllActivitiesAdapter.FirstViewHolder holder,UserActivityResponse.ActivitiesInfo item ) {
    this.date = date;
    this.timeText =timeText;
    this.title1 = title1;
    this.total1 =total1;
    this.unit1 = unit1;
    this.total2 = total2;
    this.title3 = title3;
    this.total3 = total3;
    this.unit3 = unit3;
    this.holder =holder;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    // The callback is read through the holder's adapter at click time, so a callback set after
    // binding still receives the click.
    Function1 onItemClick =  this.holder.adapterX.onItemClick;
    if (onItemClick != null) {
      UserActivityResponse.ActivitiesInfo item =this.item;
      Date date =this.date;


      // String.valueOf turns the id, the type and the time and column 1 texts into strings, with a
      // null reference becoming "null", so the constructor's null checks pass. total2, title3,
      // total3 and unit3 are passed unchanged and must be non-null. The date is formatted again
      // with the locale pattern current at click time.
      AllActivitiesAdapter.ActivityData ad = new AllActivitiesAdapter.ActivityData(
        String.valueOf(item.pkID),
        String.valueOf(item.activityType),
        StringsKt.removePrefix(String.valueOf(date !=  null ? AppUtils.formatDate(date ,AllActivitiesAdapter.getDatePattern(holder.adapterX)): null), "\u0e27\u0e31\u0e19"),
        String.valueOf(this.timeText),
        String.valueOf(this.title1),
        String.valueOf(this.total1),     String.valueOf(this.unit1),
        this.total2,
        this.title3,
        this.total3,
        this.unit3
      );

      Unit result = (Unit) onItemClick.invoke(ad);
    }
  }
}
