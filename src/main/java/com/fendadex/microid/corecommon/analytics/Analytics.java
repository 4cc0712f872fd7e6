/*
 * Logs booking funnel events under the "Analytics" tag: a trip added to the cart, checkout begun,
 * and the outcome of a purchase.
 */
package com.fendadex.microid.corecommon.analytics;

import timber.log.Timber;

/**
 * Booking funnel events. No analytics service is bundled, so each event goes to the log.
 */
public class Analytics {

    public static void trackAddToCartEvent(String packageName, double fare, int tripId, String routeCode) {
        // %.2f rounds the fare to two places, so 450.5 logs as "fare=450.50".
        Timber.tag("Analytics").i("add_to_cart app=%s fare=%.2f trip=%d route=%s", packageName, fare, tripId, routeCode);
    }

    public static void trackCheckoutEvent(double totalFare, int seatCount) {
        Timber.tag("Analytics").i("begin_checkout fare=%.2f seats=%d", totalFare, seatCount);
    }

    /**
     * %b prints success as true or false, so failed purchases are logged too.
     */
    public static void trackPurchaseEvent(String packageName, double fare, int tripId, String routeCode, boolean success) {
        Timber.tag("Analytics").i("purchase app=%s fare=%.2f trip=%d route=%s success=%b", packageName, fare, tripId,
                routeCode, success);
    }
}
