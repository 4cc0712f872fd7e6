package com.fendadex.microid.coreui.seatchart;

import com.fendadex.microid.coreapi.model.SeatChart;
import com.fendadex.microid.corebase.BaseView;

public interface SeatChartView extends BaseView {
  void showSeatChart(SeatChart seatChart);

  /**
   * The chart could not be loaded; the screen has nothing to show.
   */
  void seatChartError(String message);
}
