package com.fendadex.microid.coreapi.mapper;

import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.model.MyBooking;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/**
 * Splits the stored bookings: status "C" is cancelled whatever its date; otherwise a pickup time
 * already gone is past and the rest are upcoming. Each list keeps the store's order.
 */
public class MyBookingMapper implements Func1<List<BusBooking>, MyBooking> {
    @Override
    public MyBooking call(List<BusBooking> busBookings) {
        List<BusBooking> cancelled = new ArrayList<>();
        List<BusBooking> past = new ArrayList<>();
        List<BusBooking> upcoming = new ArrayList<>();
        long now = System.currentTimeMillis();

        for (BusBooking booking : busBookings) {
            if ("C".equals(booking.bookingStatus()))
                cancelled.add(booking);
            else if (booking.pickUpTime() < now)
                past.add(booking);
            else
                upcoming.add(booking);
        }
        return MyBooking.create(cancelled, past, upcoming);
    }
}
