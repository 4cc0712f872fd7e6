/*
 * Shows a platform date picker limited to a window of days counted from today, and reports the
 * picked date with whether it falls on a package date. getInstance puts its inputs in plain
 * fields, not in the arguments, so they exist only in that instance. onCreateDialog opens the
 * picker on selectedDate and sets its bounds. onDateSet builds the chosen date and checks it with
 * isPackageDate, which compares calendar days only. The listener must be set before the user picks
 * a date.
 */
package com.fendadex.microid.corecommon.widget.calendarview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date picker from minDays to maxDays after today, opened on the given date. The listener gets
 * the chosen date and whether it is one of the package dates.
 */
public class CustomDatePickerDialog extends DialogFragment
    implements DatePickerDialog.OnDateSetListener {

  private Date selectedDate;
  private List<Date> packageDates;
  private int minDays;
  private int maxDays;
  private DateSetListener dateSetListener;

  public static CustomDatePickerDialog getInstance(Date selectedDate, List<Date> packageDates,
      int minDays, int maxDays) {
    CustomDatePickerDialog dialog = new CustomDatePickerDialog();
    dialog.selectedDate = selectedDate;
    dialog.packageDates = packageDates;
    dialog.minDays = minDays;
    dialog.maxDays = maxDays;
    return dialog;
  }

  public void setDateSetListener(DateSetListener dateSetListener) {
    this.dateSetListener = dateSetListener;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restored by the system, the picker has neither its date nor its listener, so it closes
    // unseen and the user opens it again.
    if (savedInstanceState != null) {
      // With showsDialog turned off, the fragment does not build its dialog, which would need
      // selectedDate.
      setShowsDialog(false);
      dismiss();
    }
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Calendar selected = Calendar.getInstance();
    selected.setTime(selectedDate);
    DatePickerDialog dialog = new DatePickerDialog(getActivity(), this,
        selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
        selected.get(Calendar.DAY_OF_MONTH));
    // Both bounds keep the current time of day; e.g. minDays 1 and maxDays 30 allow tomorrow
    // through thirty days from now.
    dialog.getDatePicker().setMinDate(daysFromToday(minDays));
    dialog.getDatePicker().setMaxDate(daysFromToday(maxDays));
    return dialog;
  }

  @Override public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    Calendar chosen = Calendar.getInstance();
    // Only year, month (zero-based, as the picker gives it) and day are set; the time of day stays
    // that of now.
    chosen.set(year, month, dayOfMonth);
    if (dateSetListener != null) {
      // With no listener set, the picked date is dropped.
      dateSetListener.onDateSet(chosen.getTime(), isPackageDate(chosen));
    }
  }

  /**
   * Matches on year and day of year, so the time of day never matters; a null list means no date
   * is a package date.
   */
  private boolean isPackageDate(Calendar chosen) {
    if (packageDates == null) return false;
    Calendar day = Calendar.getInstance();
    for (Date date : packageDates) {
      day.setTime(date);
      if (day.get(Calendar.YEAR) == chosen.get(Calendar.YEAR)
          && day.get(Calendar.DAY_OF_YEAR) == chosen.get(Calendar.DAY_OF_YEAR)) {
        return true;
      }
    }
    return false;
  }

  /**
   * A negative count gives a moment in the past.
   */
  private static long daysFromToday(int days) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.DAY_OF_YEAR, days);
    return calendar.getTimeInMillis();
  }

  public interface DateSetListener {
    void onDateSet(Date date, boolean isPackage);
  }
}
