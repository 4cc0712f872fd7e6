package com.fendadex.microid.coreapi.mapper;

import com.fendadex.microid.coreapi.dto.getchart.GetChartResponse;
import com.fendadex.microid.coreapi.internal.AmountCalcUtil;
import com.fendadex.microid.coreapi.model.Deck;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.SeatChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Func1;

/**
 * Builds a SeatChart for one trip. The route supplies the discount, and agentId can blank out seat
 * genders.
 */
public class GetChartMapper implements Func1<GetChartResponse, SeatChart> {

    private final Route route;

    private final int agentId;

    public GetChartMapper(Route route, int agentId) {
        this.route = route;
        this.agentId = agentId;
    }

    /**
     * This method returns Chart of a Trip.
     *
     * @param chartResponse Seat Chart Response containing Seat and Deck details.
     */
    @Override
    public SeatChart call(GetChartResponse chartResponse) {
        // Returns null when the response status is false; otherwise one or two decks.
        List<Seat> seats = new ArrayList<>();
        List<Seat> sleeperSeats = new ArrayList<>();
        int deck1AvaiableSeats = 0;
        int deck2AvaiableSeats = 0;
        int deck1Rows = 0;
        int deck1Columns = 0;
        int deck2Rows = 0;
        int deck2Columns = 0;
        // Sentinel for the smallest deck-1 column. It stays 1000 when the chart has no deck-1
        // seats and is passed on as is.
        int minSeatColumn = 1000;
        int maxSeatColumn = 0;
        int availableSeatsCount = 0;
        int totalSeats = 0;

        if (!chartResponse.getAPIGetChartMicrositeResult().isStatus())
            return null;

        double discountPercentage = route.discountPercent();

        double discountAmount = route.discountAmount();
        // Indexed by "deck*row*col" so the gender step can find neighbours in O(1). The separator
        // keeps row 1 col 12 apart from row 11 col 2.
        HashMap<String, com.fendadex.microid.coreapi.dto.getchart.Seat> seatLookUpHashMap = new HashMap<>();

        for (com.fendadex.microid.coreapi.dto.getchart.Seat seatObject : chartResponse.getAPIGetChartMicrositeResult().getSeats()) {
            // The key holds the deck, so seats at the same row and column on two decks both stay.
            seatLookUpHashMap.put(seatObject.getDeck() + "*" + seatObject.getRowNo() + "*" + seatObject.getColumnNo(), seatObject);
        }

        for (com.fendadex.microid.coreapi.dto.getchart.Seat seatObject : chartResponse.getAPIGetChartMicrositeResult().getSeats()) {

            // Fare
            double fare = AmountCalcUtil.getFare(seatObject.getFare(), seatObject.getServiceTax(), 0, seatObject.getServiceCharge());
            // Service Charge
            double serviceCharge = AmountCalcUtil.getServiceCharge(fare, 0.0, seatObject.getServiceCharge());
            // Discount
            double discount = AmountCalcUtil.getDiscount(fare, discountPercentage, discountAmount);
            // Gender
            String gender = seatObject.getGender();
            // An unassigned seat takes a neighbour's gender. The right neighbour is checked last,
            // so it wins when both sides qualify. The copied value may itself be "".
            if (gender.equals("")) {
                // get Left side seat
                com.fendadex.microid.coreapi.dto.getchart.Seat leftSeat = seatLookUpHashMap.get(seatObject.getDeck() + "*" + seatObject.getRowNo() + "*" + (seatObject.getColumnNo() - 1));
                // get Right side seat
                com.fendadex.microid.coreapi.dto.getchart.Seat rightSeat = seatLookUpHashMap.get(seatObject.getDeck() + "*" + seatObject.getRowNo() + "*" + (seatObject.getColumnNo() + 1));
                // If left side seat is an aisle, do not consider it
                if (leftSeat != null && !leftSeat.isIsAisle() && leftSeat.getDeck() == seatObject.getDeck())
                    gender = leftSeat.getGender();
                // If right side seat is an aisle, do not consider it
                if (rightSeat != null && !rightSeat.isIsAisle() && rightSeat.getDeck() == seatObject.getDeck())
                    gender = rightSeat.getGender();
            }

            // Gender is suppressed for this agent
            if (agentId == 30245) {
                gender = "";
            }

            // Availability is true only for the exact value 1.
            Seat seat = Seat.create(seatObject.getRowNo(), seatObject.getColumnNo(), seatObject.getHeight(), seatObject.getWidth(), seatObject.getSeatLabel(), seatObject.getSeatLabel(), seatObject.isIsAisle(), seatObject.isIsAC(), seatObject.getHeight() != seatObject.getWidth(), gender, (seatObject.getIsAvailable() == 1), fare, discount, seatObject.getServiceTax(), serviceCharge);

            // Any deck value other than 1 goes to the second deck.
            if (seatObject.getDeck() == 1) {
                // If seat is available, increment the counter to return count of available seats on client side.
                if ((seat.available()) && !seat.aisle()) deck1AvaiableSeats++;
                seats.add(seat);
                // Max Deck Rows
                deck1Rows = Math.max(deck1Rows, seatObject.getRowNo() + seatObject.getHeight());
                // Max Deck Columns
                deck1Columns = Math.max(deck1Columns, seatObject.getColumnNo() + seatObject.getWidth());
                // Tracks the horizontal span of deck 1 only. The rightmost column counts the
                // seat's width.
                minSeatColumn = Math.min(minSeatColumn, seatObject.getColumnNo());
                maxSeatColumn = Math.max(maxSeatColumn, seatObject.getColumnNo() + (seatObject.getWidth() - 1));

            } else {
                // If seat is available, increment the counter to return count of available seats on client side.
                if (seat.available() && !seat.aisle()) deck2AvaiableSeats++;
                sleeperSeats.add(seat);
                // Max Deck Rows
                deck2Rows = Math.max(deck2Rows, seatObject.getRowNo() + seatObject.getHeight());
                // Max Deck Columns
                deck2Columns = Math.max(deck2Columns, seatObject.getColumnNo() + seatObject.getWidth());
            }
        }

        // Example: deck-1 seats of width 1 in columns 2 to 5 give max 6 for deck1Columns, min 2,
        // max 5, so columns = 3 and deck1Columns = 4.
        int columns = maxSeatColumn - minSeatColumn;
        deck1Columns = deck1Columns - minSeatColumn;
        deck2Columns = deck2Columns - columns;
        List<Deck> decks = new ArrayList<>();
        decks.add(Deck.create(seats, deck1Rows, deck1Columns, deck1AvaiableSeats, 1));
        // The second deck is added only when some non-deck-1 seat ends beyond row 0.
        if (deck2Rows != 0)
            decks.add(Deck.create(sleeperSeats, deck2Rows, deck2Columns, deck2AvaiableSeats, 2));

        availableSeatsCount = deck1AvaiableSeats + deck2AvaiableSeats;
        // Counts every seat entry, aisles and unavailable seats included, unlike the available
        // counts.
        totalSeats = chartResponse.getAPIGetChartMicrositeResult().getSeats().size();

        return SeatChart.create(decks, availableSeatsCount, totalSeats, minSeatColumn, maxSeatColumn);

    }

}
