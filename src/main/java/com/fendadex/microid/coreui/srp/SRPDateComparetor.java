/*
 * Sorts routes by the millisecond value that DateUtil parses from each departure time.
 */
package com.fendadex.microid.coreui.srp;

import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.corecommon.util.DateUtil;

import java.util.Comparator;

/**
 * Orders routes by departure time, earliest first.
 */
class SRPDateComparetor implements Comparator<Route> {

  @Override public int compare(Route first, Route second) {
    // Long.compare avoids subtraction overflow; 1000 against 2000 gives -1.
    return Long.compare(DateUtil.parseTimeMillis(first.departureTime()),
        DateUtil.parseTimeMillis(second.departureTime()));
  }
}
