/*
 * Builds and holds the object graph for the app's screens: from one ApplicationModule it wires an
 * HTTP client, a SQLite-backed store, shared preferences and remote config into three API objects,
 * then into presenters, and hands those to activities and fragments through inject calls.
 * Construction runs Builder.build, then the private constructor, then initialize, which fills
 * every provider and injector field in dependency order. initialize creates no app objects itself;
 * it only creates the factories that build them on demand. Infrastructure and API providers are
 * wrapped in DoubleCheck, so each yields one shared instance per component, while presenter
 * providers are not, so each injection gets a new presenter.
 */
package com.fendadex.microid.microapps.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.remote.CrsService;
import com.fendadex.microid.coreapi.remote.FeedbackService;
import com.fendadex.microid.coreapi.remote.MicroSiteService;
import com.fendadex.microid.coreui.bookinginfo.BookingInfoPresenter;
import com.fendadex.microid.coreui.bookinginfo.BookingInfoPresenter_Factory;
import com.fendadex.microid.coreui.bookinginfo.CheckoutReviewPresenter;
import com.fendadex.microid.coreui.bookinginfo.CheckoutReviewPresenter_Factory;
import com.fendadex.microid.coreui.bookingresult.BookingResultPresenter;
import com.fendadex.microid.coreui.bookingresult.BookingResultPresenter_Factory;
import com.fendadex.microid.coreui.cancel.CancelBookingPresenter;
import com.fendadex.microid.coreui.cancel.CancelBookingPresenter_Factory;
import com.fendadex.microid.coreui.cancellationpolicy.AbsCancellationPolicyActivity;
import com.fendadex.microid.coreui.cancellationpolicy.AbsCancellationPolicyActivity_MembersInjector;
import com.fendadex.microid.coreui.cancellationpolicy.CancellationPolicyPresenter;
import com.fendadex.microid.coreui.cancellationpolicy.CancellationPolicyPresenter_Factory;
import com.fendadex.microid.coreui.checkout.CheckoutPresenter;
import com.fendadex.microid.coreui.checkout.CheckoutPresenter_Factory;
import com.fendadex.microid.coreui.feedback.FeedbackPresenter_Factory;
import com.fendadex.microid.coreui.gallery.GalleryPresenter;
import com.fendadex.microid.coreui.gallery.GalleryPresenter_Factory;
import com.fendadex.microid.coreui.mybooking.MyBookingListPresenter;
import com.fendadex.microid.coreui.mybooking.MyBookingListPresenter_Factory;
import com.fendadex.microid.coreui.search.BusSearchPresenter;
import com.fendadex.microid.coreui.search.BusSearchPresenter_Factory;
import com.fendadex.microid.coreui.seatchart.SeatChartPresenter;
import com.fendadex.microid.coreui.seatchart.SeatChartPresenter_Factory;
import com.fendadex.microid.coreui.srp.SearchResultPresenter;
import com.fendadex.microid.coreui.srp.SearchResultPresenter_Factory;
import com.fendadex.microid.coreui.viewbooking.ViewBookingPresenter;
import com.fendadex.microid.coreui.viewbooking.ViewBookingPresenter_Factory;
import com.fendadex.microid.microapps.RemoteConfig;
import com.fendadex.microid.microapps.di.module.ApplicationModule;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideApiServiceFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideApplicationFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideBookingApiFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideBookingServiceFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideBusBookingDaoFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideBusDataStoreFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideCompanyApiFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideDatabaseFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideFeedbackServiceFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideFirebaseRemoteConfigFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideOpenHelperFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvidePreferenceManagerFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideRecentSearchDaoFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideRemoteConfigFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideRouteApiFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideSharedPreferencesFactory;
import com.fendadex.microid.microapps.di.module.ApplicationModule_ProvideSqlBriteFactory;
import com.fendadex.microid.microapps.module.Gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.Gallery.GalleryActivity_MembersInjector;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity_MembersInjector;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity_MembersInjector;
import com.fendadex.microid.microapps.module.bookinginfo.CheckoutReviewFragment;
import com.fendadex.microid.microapps.module.bookinginfo.CheckoutReviewFragment_MembersInjector;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity_MembersInjector;
import com.fendadex.microid.microapps.module.bookingview.ViewBookingFragment;
import com.fendadex.microid.microapps.module.bookingview.ViewBookingFragment_MembersInjector;
import com.fendadex.microid.microapps.module.bookingview.ViewBookings;
import com.fendadex.microid.microapps.module.bookingview.ViewBookings_MembersInjector;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingActivity_MembersInjector;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingFragment;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingFragment_MembersInjector;
import com.fendadex.microid.microapps.module.feedback.FeedbackFragment;
import com.fendadex.microid.microapps.module.feedback.FeedbackFragment_MembersInjector;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity_MembersInjector;
import com.fendadex.microid.microapps.module.home.HomePresenter;
import com.fendadex.microid.microapps.module.home.HomePresenter_Factory;
import com.fendadex.microid.microapps.module.mybooking.MyBookingListFragment;
import com.fendadex.microid.microapps.module.mybooking.MyBookingListFragment_MembersInjector;
import com.fendadex.microid.microapps.module.notification.AppNotification;
import com.fendadex.microid.microapps.module.notification.AppNotification_MembersInjector;
import com.fendadex.microid.microapps.module.search.SearchFragment;
import com.fendadex.microid.microapps.module.search.SearchFragment_MembersInjector;
import com.fendadex.microid.microapps.module.search.SearchPresenter;
import com.fendadex.microid.microapps.module.search.SearchPresenter_Factory;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity_MembersInjector;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity_MembersInjector;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Keeps every provider and members injector as a field, so that they are built once in initialize
 * and reused by the inject methods for every screen instance; the fields are written only during
 * construction and only read afterwards.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Single HTTP client for this component; the CrsService, FeedbackService and MicroSiteService
   * providers all take this provider, so the three services end up sharing one client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<CrsService> provideApiServiceProvider;

  private Provider<SqlBrite> provideSqlBriteProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<SQLiteOpenHelper> provideOpenHelperProvider;

  /**
   * One database wrapper built from the SqlBrite instance and the open helper; both DAO providers
   * read it from here, so recent searches and bookings go through the same database object.
   */
  private Provider<BriteDatabase> provideDatabaseProvider;

  private Provider<Dao<RecentSearch>> provideRecentSearchDaoProvider;

  private Provider<Dao<BusBooking>> provideBusBookingDaoProvider;

  /**
   * Combines the two DAOs; RouteApi, CompanyApi and BookingApi each take this provider, so they
   * share one local store.
   */
  private Provider<BusDataStore> provideBusDataStoreProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Wraps the SharedPreferences derived from the Application; besides the three APIs it is
   * injected straight into HomeActivity and AppNotification.
   */
  private Provider<PreferenceApi> providePreferenceManagerProvider;

  private Provider<FeedbackService> provideFeedbackServiceProvider;

  private Provider<RouteApi> provideRouteApiProvider;

  /**
   * Not cached: each get asks SeatChartPresenter_Factory for a new presenter built over the shared
   * RouteApi, so each injected SeatChartActivity holds its own presenter.
   */
  private Provider<SeatChartPresenter> seatChartPresenterProvider;

  private Provider<BusSearchPresenter> busSearchPresenterProvider;

  private Provider<CompanyApi> provideCompanyApiProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<SearchResultPresenter> searchResultPresenterProvider;

  private Provider<MicroSiteService> provideBookingServiceProvider;

  private Provider<BookingApi> provideBookingApiProvider;

  /**
   * Members injectors set the injectable fields of an activity or fragment that already exists,
   * pulling values from the providers above; one injector is kept per screen type and reused
   * across instances.
   */
  private MembersInjector<SeatChartActivity> seatChartActivityMembersInjector;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private MembersInjector<SearchResultActivity> searchResultActivityMembersInjector;

  private MembersInjector<BookingInfoActivity> bookingInfoActivityMembersInjector;

  private Provider<BookingInfoPresenter> bookingInfoPresenterProvider;

  private Provider<CheckoutPresenter> checkoutPresenterProvider;

  private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;

  /**
   * Used by the injectors for both ViewBookingFragment and ViewBookings; because the provider does
   * not cache, the two screens still receive separate presenter instances.
   */
  private Provider<ViewBookingPresenter> viewBookingPresenterProvider;

  private MembersInjector<ViewBookingFragment> viewBookingFragmentMembersInjector;

  /**
   * Used by the injectors for both CancelBookingFragment and CancelBookingActivity, each injection
   * drawing its own presenter.
   */
  private Provider<CancelBookingPresenter> cancelBookingPresenterProvider;

  private MembersInjector<CancelBookingFragment> cancelBookingFragmentMembersInjector;

  private MembersInjector<ViewBookings> viewBookingsMembersInjector;

  private MembersInjector<CancelBookingActivity> cancelBookingActivityMembersInjector;

  private Provider feedbackPresenterProvider;

  private MembersInjector<FeedbackFragment> feedbackFragmentMembersInjector;

  private Provider<CancellationPolicyPresenter> cancellationPolicyPresenterProvider;

  private MembersInjector<AbsCancellationPolicyActivity> absCancellationPolicyActivityMembersInjector;

  private Provider<BookingResultPresenter> bookingResultPresenterProvider;

  private MembersInjector<BookingResultActivity> bookingResultActivityMembersInjector;

  private Provider<MyBookingListPresenter> myBookingListPresenterProvider;

  private MembersInjector<MyBookingListFragment> myBookingListFragmentMembersInjector;

  private Provider<GalleryPresenter> galleryPresenterProvider;

  private MembersInjector<GalleryActivity> galleryActivityMembersInjector;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * Wrapped by provideRemoteConfigProvider below; HomeActivity is the only injector that receives
   * the resulting RemoteConfig.
   */
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<RemoteConfig> provideRemoteConfigProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<AppNotification> appNotificationMembersInjector;

  private Provider<CheckoutReviewPresenter> checkoutReviewPresenterProvider;

  private MembersInjector<CheckoutReviewFragment> checkoutReviewFragmentMembersInjector;

  /**
   * Private, so a component can only come from Builder.build, which has already made sure the
   * module is set; initialize then reads builder.applicationModule without checking it again.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Usage is builder(), then applicationModule(...), then build(); skipping the module call makes
   * build throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the current value of the provider fields passed
   * to it, and a later assignment does not reach a factory already created. A provider must
   * therefore be assigned above every line that passes it on; moving the OkHttpClient assignment
   * below provideApiServiceProvider, for example, would hand that factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider makes the first get build the client through the module and every later
    // get return that same object; without the wrapper each dependent service would get a new
    // client.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOkHttpClientFactory.create(builder.applicationModule));

    // Takes the client provider rather than a client, so no OkHttpClient is built until a
    // CrsService is first requested.
    this.provideApiServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiServiceFactory.create(
                builder.applicationModule, provideOkHttpClientProvider));

    this.provideSqlBriteProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSqlBriteFactory.create(builder.applicationModule));

    // The Application supplied by the module; the open helper and SharedPreferences are both
    // derived from it.
    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    this.provideOpenHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideOpenHelperFactory.create(
                builder.applicationModule, provideApplicationProvider));

    // Depends on two cached providers, so the first database request also creates SqlBrite and,
    // through the Application, the open helper, each only once.
    this.provideDatabaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDatabaseFactory.create(
                builder.applicationModule, provideSqlBriteProvider, provideOpenHelperProvider));

    // Both DAOs are built over the same BriteDatabase, because provideDatabaseProvider returns its
    // cached instance to each of them.
    this.provideRecentSearchDaoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRecentSearchDaoFactory.create(
                builder.applicationModule, provideDatabaseProvider));

    this.provideBusBookingDaoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBusBookingDaoFactory.create(
                builder.applicationModule, provideDatabaseProvider));

    // The store needs both DAO providers assigned above; asking for it the first time builds the
    // whole database chain.
    this.provideBusDataStoreProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBusDataStoreFactory.create(
                builder.applicationModule,
                provideRecentSearchDaoProvider,
                provideBusBookingDaoProvider));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesFactory.create(
                builder.applicationModule, provideApplicationProvider));

    this.providePreferenceManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferenceManagerFactory.create(
                builder.applicationModule, provideSharedPreferencesProvider));

    // Shares the cached OkHttpClient with CrsService and MicroSiteService.
    this.provideFeedbackServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFeedbackServiceFactory.create(
                builder.applicationModule, provideOkHttpClientProvider));

    // Cached, so all six presenters built on it (seat chart, bus search, search result, booking
    // info, cancellation policy, checkout review) share one RouteApi; its factory takes the remote
    // service, the local store, preferences and the feedback service in that order.
    this.provideRouteApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRouteApiFactory.create(
                builder.applicationModule,
                provideApiServiceProvider,
                provideBusDataStoreProvider,
                providePreferenceManagerProvider,
                provideFeedbackServiceProvider));

    // MembersInjectors.noOp is the presenter's own members injector, so no fields of the presenter
    // are set after construction beyond what its factory passes in; the factory is not wrapped, so
    // each get builds a fresh presenter.
    this.seatChartPresenterProvider =
        SeatChartPresenter_Factory.create(MembersInjectors.noOp(), provideRouteApiProvider);

    this.seatChartActivityMembersInjector =
        SeatChartActivity_MembersInjector.create(seatChartPresenterProvider);

    this.busSearchPresenterProvider =
        BusSearchPresenter_Factory.create(MembersInjectors.noOp(), provideRouteApiProvider);

    // CompanyApi's factory takes the feedback service before preferences, the reverse of
    // RouteApi's; each follows its own factory's create signature. It serves the search, feedback,
    // gallery and home presenters.
    this.provideCompanyApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCompanyApiFactory.create(
                builder.applicationModule,
                provideApiServiceProvider,
                provideBusDataStoreProvider,
                provideFeedbackServiceProvider,
                providePreferenceManagerProvider));

    this.searchPresenterProvider =
        SearchPresenter_Factory.create(MembersInjectors.noOp(), provideCompanyApiProvider);

    // SearchFragment takes two presenters, one over RouteApi and one over CompanyApi, so both
    // providers must be assigned above this line.
    this.searchFragmentMembersInjector =
        SearchFragment_MembersInjector.create(
            busSearchPresenterProvider, searchPresenterProvider);

    this.searchResultPresenterProvider =
        SearchResultPresenter_Factory.create(MembersInjectors.noOp(), provideRouteApiProvider);

    this.searchResultActivityMembersInjector =
        SearchResultActivity_MembersInjector.create(searchResultPresenterProvider);

    this.bookingInfoPresenterProvider =
        BookingInfoPresenter_Factory.create(MembersInjectors.noOp(), provideRouteApiProvider);

    this.bookingInfoActivityMembersInjector =
        BookingInfoActivity_MembersInjector.create(bookingInfoPresenterProvider);

    // MicroSiteService, the third service over the cached OkHttpClient; only BookingApi uses it.
    this.provideBookingServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBookingServiceFactory.create(
                builder.applicationModule, provideOkHttpClientProvider));

    // Cached, so the checkout, view booking, cancel booking, booking result and booking list
    // presenters share one BookingApi over the remote service, the local store, MicroSiteService
    // and preferences.
    this.provideBookingApiProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideBookingApiFactory.create(
                builder.applicationModule,
                provideApiServiceProvider,
                provideBusDataStoreProvider,
                provideBookingServiceProvider,
                providePreferenceManagerProvider));

    this.checkoutPresenterProvider =
        CheckoutPresenter_Factory.create(MembersInjectors.noOp(), provideBookingApiProvider);

    this.checkoutActivityMembersInjector =
        CheckoutActivity_MembersInjector.create(checkoutPresenterProvider);

    this.viewBookingPresenterProvider =
        ViewBookingPresenter_Factory.create(MembersInjectors.noOp(), provideBookingApiProvider);

    this.viewBookingFragmentMembersInjector =
        ViewBookingFragment_MembersInjector.create(viewBookingPresenterProvider);

    this.cancelBookingPresenterProvider =
        CancelBookingPresenter_Factory.create(MembersInjectors.noOp(), provideBookingApiProvider);

    this.cancelBookingFragmentMembersInjector =
        CancelBookingFragment_MembersInjector.create(cancelBookingPresenterProvider);

    // Reuses the provider built for ViewBookingFragment; each injection still calls get, so this
    // screen receives its own presenter.
    this.viewBookingsMembersInjector =
        ViewBookings_MembersInjector.create(viewBookingPresenterProvider);

    // Reuses the cancel booking presenter provider built for CancelBookingFragment, again with a
    // new presenter per injection.
    this.cancelBookingActivityMembersInjector =
        CancelBookingActivity_MembersInjector.create(cancelBookingPresenterProvider);

    // Feedback presenter over the shared CompanyApi, handed only to FeedbackFragment.
    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(MembersInjectors.noOp(), provideCompanyApiProvider);

    this.feedbackFragmentMembersInjector =
        FeedbackFragment_MembersInjector.create(feedbackPresenterProvider);

    this.cancellationPolicyPresenterProvider =
        CancellationPolicyPresenter_Factory.create(
            MembersInjectors.noOp(), provideRouteApiProvider);

    this.absCancellationPolicyActivityMembersInjector =
        AbsCancellationPolicyActivity_MembersInjector.create(cancellationPolicyPresenterProvider);

    this.bookingResultPresenterProvider =
        BookingResultPresenter_Factory.create(MembersInjectors.noOp(), provideBookingApiProvider);

    this.bookingResultActivityMembersInjector =
        BookingResultActivity_MembersInjector.create(bookingResultPresenterProvider);

    this.myBookingListPresenterProvider =
        MyBookingListPresenter_Factory.create(MembersInjectors.noOp(), provideBookingApiProvider);

    this.myBookingListFragmentMembersInjector =
        MyBookingListFragment_MembersInjector.create(myBookingListPresenterProvider);

    this.galleryPresenterProvider =
        GalleryPresenter_Factory.create(MembersInjectors.noOp(), provideCompanyApiProvider);

    this.galleryActivityMembersInjector =
        GalleryActivity_MembersInjector.create(galleryPresenterProvider);

    // HomePresenter over CompanyApi; like the other presenters it is not cached, so each
    // HomeActivity gets its own.
    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.noOp(), provideCompanyApiProvider);

    // Built only when RemoteConfig, or this object itself, is first requested, then cached for the
    // component.
    this.provideFirebaseRemoteConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFirebaseRemoteConfigFactory.create(
                builder.applicationModule));

    this.provideRemoteConfigProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRemoteConfigFactory.create(
                builder.applicationModule, provideFirebaseRemoteConfigProvider));

    // HomeActivity gets a fresh presenter plus the shared PreferenceApi and RemoteConfig; the
    // argument order must match this injector's create signature.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            homePresenterProvider, providePreferenceManagerProvider, provideRemoteConfigProvider);

    // AppNotification receives no presenter, only the shared PreferenceApi.
    this.appNotificationMembersInjector =
        AppNotification_MembersInjector.create(providePreferenceManagerProvider);

    this.checkoutReviewPresenterProvider =
        CheckoutReviewPresenter_Factory.create(MembersInjectors.noOp(), provideRouteApiProvider);

    this.checkoutReviewFragmentMembersInjector =
        CheckoutReviewFragment_MembersInjector.create(checkoutReviewPresenterProvider);
  }

  @Override
  public void inject(SeatChartActivity seatChartActivity) {
    // Delegates to the injector from initialize; every call draws a new SeatChartPresenter, so
    // injecting the same activity twice replaces its presenter.
    seatChartActivityMembersInjector.injectMembers(seatChartActivity);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    // Sets a fresh bus search presenter and a fresh search presenter on the fragment; the RouteApi
    // and CompanyApi inside them are the component's shared instances.
    searchFragmentMembersInjector.injectMembers(searchFragment);
  }

  @Override
  public void inject(SearchResultActivity searchResultActivity) {
    searchResultActivityMembersInjector.injectMembers(searchResultActivity);
  }

  @Override
  public void inject(BookingInfoActivity bookingInfoActivity) {
    // Each booking info screen gets a new presenter over the shared RouteApi.
    bookingInfoActivityMembersInjector.injectMembers(bookingInfoActivity);
  }

  @Override
  public void inject(CheckoutActivity checkoutActivity) {
    // Each checkout screen gets a new presenter over the shared BookingApi.
    checkoutActivityMembersInjector.injectMembers(checkoutActivity);
  }

  @Override
  public void inject(ViewBookingFragment viewBookingFragment) {
    viewBookingFragmentMembersInjector.injectMembers(viewBookingFragment);
  }

  @Override
  public void inject(CancelBookingFragment cancelBookingFragment) {
    cancelBookingFragmentMembersInjector.injectMembers(cancelBookingFragment);
  }

  @Override
  public void inject(ViewBookings viewBookings) {
    // Same presenter type as ViewBookingFragment, but a separate instance per call.
    viewBookingsMembersInjector.injectMembers(viewBookings);
  }

  @Override
  public void inject(CancelBookingActivity cancelBookingActivity) {
    // Same presenter type as CancelBookingFragment, again a separate instance per call.
    cancelBookingActivityMembersInjector.injectMembers(cancelBookingActivity);
  }

  @Override
  public void inject(FeedbackFragment feedbackFragment) {
    feedbackFragmentMembersInjector.injectMembers(feedbackFragment);
  }

  @Override
  public void inject(AbsCancellationPolicyActivity cancellationPolicyActivity) {
    // Takes the abstract base type, so whatever subclass is passed gets only the fields that
    // AbsCancellationPolicyActivity_MembersInjector covers.
    absCancellationPolicyActivityMembersInjector.injectMembers(cancellationPolicyActivity);
  }

  @Override
  public void inject(BookingResultActivity bookingResultActivity) {
    bookingResultActivityMembersInjector.injectMembers(bookingResultActivity);
  }

  @Override
  public void inject(MyBookingListFragment myBookingListFragment) {
    // The booking list fragment gets a new presenter over the shared BookingApi on each call.
    myBookingListFragmentMembersInjector.injectMembers(myBookingListFragment);
  }

  @Override
  public void inject(GalleryActivity galleryActivity) {
    galleryActivityMembersInjector.injectMembers(galleryActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    // Sets the presenter, preferences and remote config in one injection; the last two are the
    // same objects on every call.
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(AppNotification appNotification) {
    // Only the shared PreferenceApi is set on the notification object.
    appNotificationMembersInjector.injectMembers(appNotification);
  }

  @Override
  public void inject(RemoteConfig remoteConfig) {
    // A no-op injector, so this call leaves the RemoteConfig unchanged; the RemoteConfig the
    // component hands to HomeActivity comes from provideRemoteConfigProvider instead.
    MembersInjectors.<RemoteConfig>noOp().injectMembers(remoteConfig);
  }

  @Override
  public void inject(CheckoutReviewFragment checkoutReviewFragment) {
    // The review fragment gets a new presenter over the shared RouteApi, not BookingApi.
    checkoutReviewFragmentMembersInjector.injectMembers(checkoutReviewFragment);
  }

  /**
   * Collects the one module the component needs; build may be called more than once, and each call
   * makes a new component with its own separately cached client, database and APIs.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // A missing module is reported here as IllegalStateException naming the module class, rather
      // than failing later inside initialize.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module is
      // rejected at this call; returning this allows chaining such as
      // builder().applicationModule(module).build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
