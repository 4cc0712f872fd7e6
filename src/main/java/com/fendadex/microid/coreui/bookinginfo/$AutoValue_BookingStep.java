/*
 * Adds withStepState, which copies the title and step number into a new step that has the given
 * state and completion flag. The constructor only passes its values up.
 */
package com.fendadex.microid.coreui.bookinginfo;

/**
 * withStepState builds a new AutoValue_BookingStep and leaves this step unchanged.
 */
abstract class $AutoValue_BookingStep extends $$AutoValue_BookingStep {

  $AutoValue_BookingStep(
      String title,
      int stepNumber,
      int stepState,
      boolean isCompleted) {
    super(
        title,
        stepNumber,
        stepState,
        isCompleted);
  }

  @Override
  public final BookingStep withStepState(int stepState, boolean isCompleted) {
    return new AutoValue_BookingStep(
        this.title(),
        this.stepNumber(),
        stepState,
        isCompleted);
  }
}
