/*
 * Maps a pickup/drop-off response into one PickupDropoff model that holds a Pickup list and a
 * Dropoff list, each in response order.
 */
package com.fendadex.microid.coreapi.mapper;

import com.fendadex.microid.coreapi.dto.pickupdropoff.PickupDropoffResponse;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.PickupDropoff;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class PickupDropoffMapper implements Func1<PickupDropoffResponse, PickupDropoff> {
    @Override
    public PickupDropoff call(PickupDropoffResponse pickupDropoffResponse) {
        List<Pickup> pickupList = new ArrayList<>();
        List<Dropoff> dropoffList = new ArrayList<>();

        // Pickups carry address, city, contact numbers, landmark, id, name and time; the two loops
        // do not depend on each other.
        for (com.fendadex.microid.coreapi.dto.pickupdropoff.Pickup pickup : pickupDropoffResponse.getAPIGetPickupsDropoffsResult().getPickups()) {
            pickupList.add(Pickup.create(pickup.getAddress(), pickup.getCityID(), pickup.getContactNumbers(), pickup.getLandmark(), pickup.getPickupID(), pickup.getPickupName(), pickup.getPickupTime()));
        }

        // Dropoffs keep only the id, name and time.
        for (com.fendadex.microid.coreapi.dto.pickupdropoff.Dropoff dropoff : pickupDropoffResponse.getAPIGetPickupsDropoffsResult().getDropoffs()) {
            dropoffList.add(Dropoff.create(dropoff.getDropoffID(), dropoff.getDropoffName(), dropoff.getDropoffTime()));
        }

        // Empty source lists give empty lists in the result rather than null.
        return PickupDropoff.create(pickupList, dropoffList);
    }
}
