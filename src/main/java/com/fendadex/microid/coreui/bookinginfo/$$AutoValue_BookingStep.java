/*
 * Holds the four properties of a booking step in final fields and gives them value equality. The
 * constructor rejects a null title, so equals and hashCode can call title's methods without
 * checking for null. equals accepts any BookingStep and compares through its accessors, so steps
 * of different concrete classes are equal when their values match.
 */
package com.fendadex.microid.coreui.bookinginfo;

/**
 * Value type over the step's title, number, state and completion; title is required.
 */
abstract class $$AutoValue_BookingStep extends BookingStep {

  private final String title;
  private final int stepNumber;
  private final int stepState;
  private final boolean isCompleted;

  $$AutoValue_BookingStep(
      String title,
      int stepNumber,
      int stepState,
      boolean isCompleted) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.stepNumber = stepNumber;
    this.stepState = stepState;
    this.isCompleted = isCompleted;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public int stepNumber() {
    return stepNumber;
  }

  @BookingStep.StepState
  @Override
  public int stepState() {
    return stepState;
  }

  @Override
  public boolean isCompleted() {
    return isCompleted;
  }

  @Override
  public String toString() {
    return "BookingStep{"
        + "title=" + title + ", "
        + "stepNumber=" + stepNumber + ", "
        + "stepState=" + stepState + ", "
        + "isCompleted=" + isCompleted
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BookingStep) {
      BookingStep that = (BookingStep) o;
      return (this.title.equals(that.title()))
          && (this.stepNumber == that.stepNumber())
          && (this.stepState == that.stepState())
          && (this.isCompleted == that.isCompleted());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each property is mixed in by multiplying by 1000003 and then XOR-ing, so the order of
    // properties changes the result; the boolean adds 1231 or 1237, as Boolean.hashCode does.
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= stepNumber;
    h$ *= 1000003;
    h$ ^= stepState;
    h$ *= 1000003;
    h$ ^= isCompleted ? 1231 : 1237;
    return h$;
  }
}
