/*
 * Turns a booking request into one call to the microsite booking endpoint, and wraps the CRS calls
 * that check, cancel and fetch a booking by PNR. Each CRS call sends the agent id and the key code
 * from preferenceApi, and its reply passes through a mapper into a model. Booking details fetched
 * from the CRS can be converted and written to the local store through saveBooking. getMyBookings
 * later reads them back from that store, and setPnrCancelled updates them there.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.dto.bookingrequest.response.BookingResponse;
import com.fendadex.microid.coreapi.internal.BaseApi;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.mapper.BookingDetailsMapper;
import com.fendadex.microid.coreapi.mapper.CancelBookingMapper;
import com.fendadex.microid.coreapi.mapper.ConfirmCancelBookingMapper;
import com.fendadex.microid.coreapi.mapper.MyBookingMapper;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ConfirmCancelBooking;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.IsBookingCancellable;
import com.fendadex.microid.coreapi.model.MyBooking;
import com.fendadex.microid.coreapi.model.PaxDetails;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.remote.CrsService;
import com.fendadex.microid.coreapi.remote.MicroSiteService;
import com.fendadex.microid.corecommon.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class BookingApi extends BaseApi {

    /**
     * Used only by doBooking; every other remote call here goes through the inherited crsService.
     */
    private final MicroSiteService microSiteService;

    public BookingApi(CrsService crsService, BusDataStore busDataStore, MicroSiteService microSiteService,
                      PreferenceApi preferenceApi, int agentId) {
        super(crsService, busDataStore, preferenceApi, agentId);
        this.microSiteService = microSiteService;
    }

    /**
     * The endpoint takes each seat and passenger attribute as a separate list, so the request is
     * flattened into parallel lists. Index i of every seat list describes the i-th selected seat,
     * and index i of the three passenger lists describes the i-th entry of paxDetails.
     */
    public Observable<BookingResponse> doBooking(BookingRequest request) {

        final Route route = request.route();
        final Pickup pickup = request.pickup();
        final Dropoff dropoff = request.dropoff();

        List<String> seatLabelList = new ArrayList<>();
        List<Integer> berthTypeList = new ArrayList<>();
        List<Integer> isACList = new ArrayList<>();
        List<Integer> isServiceTaxApplicableList = new ArrayList<>();
        List<Integer> serviceTaxAmountList = new ArrayList<>();
        List<Integer> seatServiceChargeList = new ArrayList<>();
        List<String> passengerNameList = new ArrayList<>();
        List<Integer> passengerAgeList = new ArrayList<>();
        List<Integer> fareList = new ArrayList<>();
        List<String> passengerGenderList = new ArrayList<>();
        List<Seat> seats = request.selectedSeats();


        // Booleans are sent as 1 or 0, and money values are cast to int, so a fractional value is
        // truncated toward zero: 450.75 becomes 450. The service-tax flag comes from the route, so
        // every seat gets the same value.
        for (Seat seat : seats) {
            seatLabelList.add(seat.seatLabel());
            berthTypeList.add(seat.isSleeper() ? 1 : 0);
            isACList.add(seat.ac() ? 1 : 0);
            isServiceTaxApplicableList.add(route.hasServiceTax() ? 1 : 0);
            serviceTaxAmountList.add((int) seat.serviceTax());
            seatServiceChargeList.add((int) seat.serviceCharge());
            fareList.add((int) seat.baseFare());
        }

        // Passenger lists keep the order of paxDetails and are built separately from the seat
        // loop.
        for (PaxDetails paxDetails : request.paxDetails()) {
            passengerGenderList.add(paxDetails.gender());
            passengerNameList.add(paxDetails.paxName());
            passengerAgeList.add(paxDetails.age());
        }

        // Unlike the other flags, insurance is sent as the text "on" or "off" rather than 1 or 0.
        String isInsuranceReq = request.travelInsurance() ? "on" : "off";

        // The journey date is reformatted through DateUtil, the discount and non-refundable flags
        // become 1 or 0, and agentId comes from BaseApi.
        return microSiteService.doBookingFields(
                route.routeCode(),
                route.busType(),
                route.companyId(),
                route.companyName(),
                request.passengerMobile(),
                request.passengerEmail(),
                request.passengerName(),
                DateUtil.formatJourneyDate(route.journeyDate()),
                pickup.pickupID(),
                pickup.pickupName(),
                pickup.pickupTime(),
                pickup.address(),
                pickup.landmark(),
                pickup.contactNumbers(),
                dropoff.dropoffId(),
                dropoff.dropoffName(),
                dropoff.dropoffTime(),
                route.fromCityName(),
                route.toCityName(),
                route.hasDiscount() ? 1 : 0,
                route.discountAmount(),
                route.discountPercent(),
                route.isNonRefundable() ? 1 : 0,
                seatLabelList,
                passengerNameList,
                passengerAgeList,
                passengerGenderList,
                "Amenities",
                berthTypeList,
                isACList,
                isServiceTaxApplicableList,
                serviceTaxAmountList,
                seatServiceChargeList,
                fareList,
                agentId,
                isInsuranceReq,
                request.couponId(),
                request.couponDiscount()
        );
    }

    //CRS function
    public Observable<IsBookingCancellable> isTicketCancellable(String pnrNumber) {
        // The key code is read from preferenceApi on each call, not cached.
        return crsService.getIsCancellableResponse(agentId, preferenceApi.getKeyCode(), pnrNumber).map(new CancelBookingMapper());
    }

    //CRS function
    public Observable<ConfirmCancelBooking> cancelBooking(String pnr) {
        // Only asks the CRS to cancel; the local copy changes only through setPnrCancelled.
        return crsService.confirmCancelPnr(agentId, preferenceApi.getKeyCode(), pnr).map(new ConfirmCancelBookingMapper());
    }

    //CRS Function
    public Observable<BookingDetails> getBookingDetails(String pnr) {
        return crsService.getBookingDetails(agentId, preferenceApi.getKeyCode(), 0, pnr).map(new BookingDetailsMapper());
    }

    public Observable<MyBooking> getMyBookings() {
        // Reads from the local database only, so it lists just the bookings earlier stored through
        // saveBooking.
        return busDataStore.getMyBookings().map(new MyBookingMapper());
    }

    /**
     * The pickup, booking and cancel dates are parsed with parseTimeMillisPickup, and the journey
     * date with parseJourneyDateMillis, all into epoch milliseconds. A cancelDate equal to "" is
     * stored as 0 instead of being parsed. cancelDate must not be null, because equals is called
     * on it.
     */
    public void saveBooking(BookingDetails bookingDetails) {

        BusBooking booking = BusBooking.create(
                bookingDetails.pnrNumber(),
                bookingDetails.bookingStatus(),
                bookingDetails.passengerName(),
                bookingDetails.passengerContactNo1(),
                bookingDetails.routeCode(),
                bookingDetails.fromCityName(),
                bookingDetails.toCityName(),
                bookingDetails.pickupContactNo(),
                bookingDetails.pickupName(),
                DateUtil.parseTimeMillisPickup(bookingDetails.pickupDate()),
                bookingDetails.dropoffName(),
                0,
                bookingDetails.seatNos(),
                bookingDetails.totalFare(),
                bookingDetails.totalSeatCount(),
                DateUtil.parseJourneyDateMillis(bookingDetails.journeyDate()),
                DateUtil.parseTimeMillisPickup(bookingDetails.bookingDate()),
                bookingDetails.cancelDate().equals("") ? 0 : DateUtil.parseTimeMillisPickup(bookingDetails.cancelDate()),
                0);

        // Hands the built entity to the overload below, which writes it through
        // busDataStore.insertOrUpdateBooking.
        saveBooking(booking);
    }

    public void saveBooking(BusBooking booking) {
        busDataStore.insertOrUpdateBooking(booking);
    }

    public void setPnrCancelled(String pnr){
        // Changes only the local store; it does not call the CRS.
        busDataStore.setPnrCancelled(pnr);
    }
}
