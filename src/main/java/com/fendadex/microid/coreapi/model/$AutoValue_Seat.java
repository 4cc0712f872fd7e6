package com.fendadex.microid.coreapi.model;

/**
 * Caches totalFare, originalFare and baseFare on first read. Each has its own volatile flag.
 */
abstract class $AutoValue_Seat extends $$AutoValue_Seat {

  private volatile double totalFare;
  private volatile boolean totalFare$Memoized;
  private volatile double originalFare;
  private volatile boolean originalFare$Memoized;
  private volatile double baseFare;
  private volatile boolean baseFare$Memoized;

  $AutoValue_Seat(
      final int id,
      final int row,
      final int column,
      final int categoryId,
      final String seatNo,
      final String seatType,
      final boolean isAvailable,
      final boolean isLadies,
      final boolean isBooked,
      final String gender,
      final boolean isSleeper,
      final double baseFare,
      final double originalFare,
      final double totalFare,
      final double tax) {
    // Arguments are passed through in order. The adjacent doubles and booleans would compile even
    // if swapped.
    super(
        id,
        row,
        column,
        categoryId,
        seatNo,
        seatType,
        isAvailable,
        isLadies,
        isBooked,
        gender,
        isSleeper,
        baseFare,
        originalFare,
        totalFare,
        tax);
  }

  @Override
  public double totalFare() {
    // Double-checked under this instance's lock, so super.totalFare() is computed at most once.
    if (!totalFare$Memoized) {
      synchronized (this) {
        if (!totalFare$Memoized) {
          // The value is written before its flag, so readers that see the flag never get an unset
          // 0.0.
          totalFare = super.totalFare();
          totalFare$Memoized = true;
        }
      }
    }
    return totalFare;
  }

  @Override
  public double originalFare() {
    if (!originalFare$Memoized) {
      synchronized (this) {
        if (!originalFare$Memoized) {
          originalFare = super.originalFare();
          originalFare$Memoized = true;
        }
      }
    }
    return originalFare;
  }

  @Override
  public double baseFare() {
    if (!baseFare$Memoized) {
      synchronized (this) {
        if (!baseFare$Memoized) {
          baseFare = super.baseFare();
          baseFare$Memoized = true;
        }
      }
    }
    return baseFare;
  }

}
