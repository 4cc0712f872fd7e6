/*
 * Draws one deck as a GridLayout of seat buttons and sends taps to an ActivityCallback. init must
 * run before updateView: it stores the callback and inflates the deck layout, and updateView then
 * binds into that layout and rebuilds every seat cell from the Deck. Cell size is fitted to the
 * screen width and capped at a maximum icon size. Seat columns are remapped through getColumn
 * using the lowerDeck offsets, and each button takes its selected look from the callback, so a
 * redraw keeps the current selection.
 */
package com.fendadex.microid.coreui.seatchart;

import android.app.Activity;
import android.support.v7.widget.GridLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendadex.microid.coreapi.model.Deck;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.R;
import com.fendadex.microid.coreui.R2;

@SuppressWarnings("WeakerAccess") class DeckView {
  @BindView(R2.id.seat_gridlayout) GridLayout seatGridLayout;
  @BindView(R2.id.driver_seat) ImageView mDriverSeat;
  @BindView(R2.id.driver_divider) View mDriverSeatDivider;
  private ActivityCallback activityCallback;
  private View mView;
  /**
   * Both offsets are replaced on every updateView call before getColumn reads them.
   */
  private int lowerDeckStartOffset = 0;
  private int lowerDeckEndOffset = 0;

  DeckView() {
  }

  void init(LayoutInflater inflater, ViewGroup container, ActivityCallback activityCallback) {
    this.activityCallback = activityCallback;
    mView = inflater.inflate(R.layout.layout_deck_view, container, false);
  }

  public View getView() {
    return mView;
  }

  /**
   * Binding runs on every call so the fields point into the given view. Only deck number 1 shows
   * the driver seat and divider.
   */
  void updateView(View view, Deck deck, int lowerDeckStartOffset, int lowerDeckEndOffset) {
    this.lowerDeckStartOffset = lowerDeckStartOffset;
    this.lowerDeckEndOffset = lowerDeckEndOffset;
    mView = view;
    ButterKnife.bind(this, mView);
    if (deck.deckNumber() != 1) {
      mDriverSeat.setVisibility(View.INVISIBLE);
      mDriverSeatDivider.setVisibility(View.INVISIBLE);
    }

    // Clearing the grid first means repeated calls, as from DeckPagerAdapter.updateViews, rebuild
    // the seats instead of adding duplicates.
    seatGridLayout.removeAllViews();
    seatGridLayout.setColumnCount(deck.maxColumns());
    seatGridLayout.setRowCount(deck.maxRows());

    DisplayMetrics metrics = new DisplayMetrics();
    ((Activity) mView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);

    // For example, a 1080 px wide screen with padding_large at 16 px gives 0.95 × 1080 − 32 = 994
    // px; with 5 columns thumbSize is 198, and cellSize is the smaller of 198 and the maximum icon
    // size.
    float size = 0.95f * metrics.widthPixels - 2 * mView.getContext().getResources().getDimension(R.dimen.padding_large);

    int thumbSize = (int) (size / deck.maxColumns());

    int maxIconSize = (int) mView.getContext().getResources().getDimension(R.dimen.max_seat_icon_size);
    int cellSize = Math.min(maxIconSize, thumbSize);

    // The cast requires the grid's parent to be a RelativeLayout.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) seatGridLayout.getLayoutParams();

    layoutParams.width = cellSize * deck.maxColumns();
    seatGridLayout.setLayoutParams(layoutParams);
    int maxColumn;
    for (Seat seat : deck.seats()) {
      // A seat can reach past maxColumns after remapping; for example, a width-2 seat at grid
      // column 4 in a 5-column deck needs 6 columns, so the grid is widened before the seat is
      // added.
      maxColumn = getColumn(seat.column()) + seat.width();
      if (deck.maxColumns() < maxColumn) {
        seatGridLayout.setColumnCount(maxColumn);
      }
      seatGridLayout.addView(getSeatView(seat, cellSize));
    }

    seatGridLayout.requestLayout();
  }

  /**
   * Cell size is multiplied by the seat's span in each direction. Aisle cells keep their space but
   * hide the button. Sleepers two rows tall use the vertical drawables and other sleepers the
   * horizontal ones, and gender "M" or "F", compared without case, picks the variant. gender()
   * must be non-null, since equalsIgnoreCase is called on it.
   */
  private View getSeatView(final Seat seat, int size) {
    View seatView = LayoutInflater.from(mView.getContext()).inflate(R.layout.item_seat, seatGridLayout, false);
    GridLayout.LayoutParams params = new GridLayout.LayoutParams();
    params.width = size * seat.width();
    params.height = size * seat.height();
    params.rowSpec = GridLayout.spec(seat.row(), seat.height());
    params.columnSpec = GridLayout.spec(getColumn(seat.column()), seat.width());
    params.setMargins(0, 0, 0, 0);
    Button seatButton = (Button) seatView.findViewById(R.id.seat_icon);
    seatView.setLayoutParams(params);
    if (seat.aisle()) {
      seatButton.setVisibility(View.INVISIBLE);
    } else if (seat.isSleeper()) {
      if (seat.height() == 2) {
        if (seat.gender().equalsIgnoreCase("M")) {
          seatButton.setBackgroundResource(R.drawable.sleeper_selector_male);
        } else if (seat.gender().equalsIgnoreCase("F")) {
          seatButton.setBackgroundResource(R.drawable.sleeper_selector_female);
        } else {
          seatButton.setBackgroundResource(R.drawable.sleeper_selector);
        }
      } else {
        if (seat.gender().equalsIgnoreCase("M")) {
          seatButton.setBackgroundResource(R.drawable.sleeper_h_selector_male);
        } else if (seat.gender().equalsIgnoreCase("F")) {
          seatButton.setBackgroundResource(R.drawable.sleeper_h_selector_female);
        } else {
          seatButton.setBackgroundResource(R.drawable.sleeper_h_selector);
        }
      }
    } else {
      if (seat.gender().equalsIgnoreCase("M")) {
        seatButton.setBackgroundResource(R.drawable.seater_selector_male);
      } else if (seat.gender().equalsIgnoreCase("F")) {
        seatButton.setBackgroundResource(R.drawable.seater_selector_female);
      } else {
        seatButton.setBackgroundResource(R.drawable.seater_selector);
      }
    }

    // Only available seats are clickable. The tag carries the Seat to the listener, which asks for
    // the opposite of the current state and flips the button only when the callback accepts. Other
    // seats show the sold label and stay disabled.
    if (seat.available()) {
      seatButton.setEnabled(true);
      seatButton.setTag(seat);
      seatButton.setSelected(activityCallback.isSeatSelected(seat));
      seatButton.setText(seat.seatId());
      seatButton.setOnClickListener(v -> {
        Seat tappedSeat = (Seat) v.getTag();
        if (activityCallback.onSeatSelected(!v.isSelected(), tappedSeat)) {
          v.setSelected(!v.isSelected());
        }
      });
    } else {
      seatButton.setText(R.string.label_sold);
      seatButton.setEnabled(false);
    }
    return seatView;
  }

  // Maps a raw seat column to a grid column, closing the gap between the lower-deck offsets
  private int getColumn(int col) {
    // With start 2 and end 4: column 6 maps to 6 − 2 = 4, column 1 stays 1, and column 3 maps to 3
    // − 2 = 1.
    if (col > lowerDeckEndOffset) {
      return col - (lowerDeckEndOffset - lowerDeckStartOffset);
    } else if (col < lowerDeckStartOffset) {
      return col;
    } else if (col >= lowerDeckStartOffset && col <= lowerDeckEndOffset) {
      return col - lowerDeckStartOffset;
    } else {
      return 0;
    }
  }

  /**
   * onSeatSelected returns whether the tap is accepted, which decides whether the button toggles,
   * and isSeatSelected gives a button its starting selected state.
   */
  interface ActivityCallback {
    boolean onSeatSelected(boolean isSelected, Seat seat);

    boolean isSeatSelected(Seat seat);
  }
}
