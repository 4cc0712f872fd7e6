/*
 * An immutable, parcelable value for one step of the booking flow, holding its title, step number,
 * display state and completion flag. create returns the AutoValue_BookingStep implementation
 * class.
 */
package com.fendadex.microid.coreui.bookinginfo;

import android.os.Parcelable;
import android.support.annotation.IntDef;

import com.google.auto.value.AutoValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
abstract class BookingStep implements Parcelable {

  /**
   * The four state codes are distinct ints. stepState is stored apart from isCompleted, so the two
   * values agree only if callers keep them in step.
   */
  static final int STEP_INACTIVE = 1;
  static final int STEP_ACTIVE = 2;
  static final int STEP_ERROR = 3;
  static final int STEP_COMPLETED = 4;

  public static BookingStep create(String title, int stepNumber, @StepState int state,
      boolean isCompleted) {
    return new AutoValue_BookingStep(title, stepNumber, state, isCompleted);
  }

  public abstract String title();

  public abstract int stepNumber();

  @StepState
  public abstract int stepState();

  public abstract boolean isCompleted();

  public abstract BookingStep withStepState(@StepState int stepState, boolean isCompleted);

  /**
   * With SOURCE retention, the annotation only guides lint and is gone at runtime. Nothing at
   * runtime rejects other ints passed to create or withStepState.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({
      STEP_INACTIVE, STEP_ACTIVE, STEP_ERROR, STEP_COMPLETED
  })
  @interface StepState {
  }
}
