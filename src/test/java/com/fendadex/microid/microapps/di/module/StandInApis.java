package com.fendadex.microid.microapps.di.module;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.LoginApi;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.CrsService;
import com.fendadex.microid.corecommon.util.DateUtil;
import com.fendadex.microid.microapps.ServerSetting;
import com.fendadex.microid.standin.StandInServer;
import com.squareup.sqlbrite.BriteDatabase;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import rx.Observable;

/**
 * The APIs wired as ApplicationModule wires them, pointed by the microid.server setting at a
 * stand-in server started for the test.
 */
public class StandInApis {
  public final StandInServer server;
  public final RouteApi routeApi;
  public final BookingApi bookingApi;
  public final LoginApi loginApi;
  public final BusDataStore busDataStore;
  /**
   * Kept only so close() can release it.
   */
  private final BriteDatabase db;

  public StandInApis() throws IOException {
    server = StandInServer.start(0);
    // Set before the module's providers run, so any provider reading the setting gets this
    // server's url.
    System.setProperty(ServerSetting.PROPERTY, server.url());
    Application app = RuntimeEnvironment.getApplication();
    ApplicationModule module = new ApplicationModule(app);
    OkHttpClient client = module.provideOkHttpClient();
    CrsService crs = module.provideApiService(client);
    PreferenceApi preferenceApi = module.providePreferenceManager(module.provideSharedPreferences(app));
    db = module.provideDatabase(module.provideSqlBrite(), module.provideOpenHelper(app));
    // Both DAOs share one database, so data saved through one API can be read back through
    // another.
    busDataStore = module.provideBusDataStore(module.provideRecentSearchDao(db), module.provideBusBookingDao(db));
    routeApi = module.provideRouteApi(crs, busDataStore, preferenceApi, module.provideFeedbackService(client));
    bookingApi = module.provideBookingApi(crs, busDataStore, module.provideBookingService(client), preferenceApi);
    loginApi = module.provideLoginApi(crs, busDataStore, preferenceApi);
  }

  public void close() {
    // Tears down in reverse order of setup. Clearing the property stops a later test from reaching
    // a server that is already stopped.
    db.close();
    server.stop();
    System.clearProperty(ServerSetting.PROPERTY);
  }

  /** The journey date that many days from today, as the search screen sends it. */
  public static String inDays(int days) {
    // Counts whole 24-hour spans from now, so inDays(1) is the date one day ahead of the current
    // instant; a negative count gives a past date.
    return DateUtil.formatDate(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days)));
  }

  /** Lets the main looper run, and the stand-in answer, until done holds (5 s at most). */
  public static void waitFor(BooleanSupplier done) {
    // Checks the condition before each pass, so a condition that already holds returns at once.
    // 500 passes of 10 ms sleep plus looper time make the 5 s bound.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // An interrupt fails the calling test instead of being swallowed.
        throw new AssertionError(e);
      }
    }
    // Fails with an AssertionError if the condition still does not hold after the last pass.
    assertTrue(done.getAsBoolean());
  }

  /** The first item, letting the main looper deliver what the store posts to it. */
  public static <T> T first(Observable<T> observable) {
    // Slot 0 holds the value and slot 1 the error. The atomic array and flag let callbacks on
    // another thread publish to the polling thread.
    AtomicReferenceArray<Object> result = new AtomicReferenceArray<>(2);
    AtomicBoolean done = new AtomicBoolean();
    // RxJava's first() signals an error when the source completes without items, so an empty
    // source fails here rather than returning null.
    observable.first().subscribe(value -> {
      result.set(0, value);
      done.set(true);
    }, error -> {
      result.set(1, error);
      done.set(true);
    });
    waitFor(done::get);
    // Any error, including the empty-source case, is rethrown as an AssertionError wrapping the
    // original.
    if (result.get(1) != null) throw new AssertionError((Throwable) result.get(1));
    @SuppressWarnings("unchecked") T value = (T) result.get(0);
    return value;
  }
}
