/*
 * Declares the app-wide singleton Dagger graph, built from ApplicationModule, together with the
 * members-injection entry points for screens and helpers. A caller passes itself to its matching
 * inject method, and its @Inject fields are then filled from the shared graph. Singleton-scoped
 * bindings are shared by every caller that uses the same component instance.
 */
package com.fendadex.microid.microapps.di.component;

import com.fendadex.microid.coreui.cancellationpolicy.AbsCancellationPolicyActivity;
import com.fendadex.microid.microapps.RemoteConfig;
import com.fendadex.microid.microapps.di.module.ApplicationModule;
import com.fendadex.microid.microapps.module.Gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.bookinginfo.CheckoutReviewFragment;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microapps.module.bookingview.ViewBookingFragment;
import com.fendadex.microid.microapps.module.bookingview.ViewBookings;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingFragment;
import com.fendadex.microid.microapps.module.feedback.FeedbackFragment;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.mybooking.MyBookingListFragment;
import com.fendadex.microid.microapps.module.notification.AppNotification;
import com.fendadex.microid.microapps.module.search.SearchFragment;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton @Component(modules = { ApplicationModule.class })
public interface ApplicationComponent {

  // Dagger chooses the method by the argument's static type. Passing a subclass here fills only
  // the fields declared on AbsCancellationPolicyActivity and its superclasses.
  void inject(AbsCancellationPolicyActivity activity);

  void inject(RemoteConfig remoteConfig);

  void inject(GalleryActivity activity);

  void inject(CheckoutActivity activity);

  void inject(BookingInfoActivity activity);

  void inject(CheckoutReviewFragment mFragment);

  void inject(BookingResultActivity activity);

  void inject(ViewBookingFragment fragment);

  void inject(ViewBookings activity);

  void inject(CancelBookingActivity activity);

  void inject(CancelBookingFragment fragment);

  void inject(FeedbackFragment fragment);

  // Activities and fragments are both listed, and each concrete type that needs injection must
  // have its own method here.
  void inject(HomeActivity mHomeActivity);

  void inject(MyBookingListFragment fragment);

  void inject(AppNotification appNotification);

  void inject(SearchFragment mFragment);

  void inject(SeatChartActivity seatChartActivity);

  void inject(SearchResultActivity activity);
}
