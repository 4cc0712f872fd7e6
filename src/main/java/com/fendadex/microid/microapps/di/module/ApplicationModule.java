/*
 * Declares the Dagger bindings for the app-wide object graph. The Application is exposed both as
 * itself and as the @ApplicationContext Context. A private SharedPreferences file is wrapped in
 * PreferenceApi. One OkHttpClient feeds three Retrofit services, and a SQLite helper wrapped by
 * SqlBrite into a BriteDatabase feeds two DAOs and BusDataStore. Four coreapi facades are then
 * built from those pieces plus BuildConfig.AGENT_ID. Each provider's parameters are values
 * returned by other providers here, and Dagger resolves that order. Every binding except the
 * Context is @Singleton, so a component calls each of those methods at most once.
 */
package com.fendadex.microid.microapps.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.LoginApi;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.BusDbHelper;
import com.fendadex.microid.coreapi.local.dao.BaseDao;
import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.remote.CrsService;
import com.fendadex.microid.coreapi.remote.FeedbackService;
import com.fendadex.microid.coreapi.remote.MicroSiteService;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.RemoteConfig;
import com.fendadex.microid.microapps.ServerSetting;
import com.fendadex.microid.microapps.di.ApplicationContext;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

import timber.log.Timber;

@dagger.Module
public class ApplicationModule {
  /**
   * The one Application given at construction; provideApplication and provideContext both return
   * it, so the Application and Context bindings are the same object.
   */
  private final Application mApplication;

  public ApplicationModule(Application mApplication) {
    this.mApplication = mApplication;
  }

  @Provides
  @Singleton
  Application provideApplication() {
    return mApplication;
  }

  /**
   * Left unscoped, which makes no difference because it always returns the same stored
   * Application.
   */
  @ApplicationContext @Provides
  Context provideContext() {
    return mApplication;
  }

  @Provides @Singleton
  SharedPreferences provideSharedPreferences(Application application) {
    // MODE_PRIVATE keeps the file readable only by this app; as a singleton, every consumer of
    // SharedPreferences shares this one instance.
    return application.getSharedPreferences("microid_file_name", Context.MODE_PRIVATE);
  }

  @Provides @Singleton
  PreferenceApi providePreferenceManager(SharedPreferences sharedPreferences) {
    return new PreferenceApi(sharedPreferences);
  }

  @Provides @Singleton
  OkHttpClient provideOkHttpClient() {
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    // At Level.NONE the interceptor logs nothing; if the level is raised, each call is logged
    // twice, because the same instance is added below as both an application and a network
    // interceptor.
    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

    // Each timeout is 60000 ms, i.e. 60 seconds for connect, read and write; this single client is
    // shared by all three Retrofit services below.
    return new OkHttpClient.Builder()
        .writeTimeout(60000, TimeUnit.MILLISECONDS)
        .connectTimeout(60000, TimeUnit.MILLISECONDS)
        .readTimeout(60000, TimeUnit.MILLISECONDS)
        .addInterceptor(httpLoggingInterceptor)
        .addNetworkInterceptor(httpLoggingInterceptor)
        .build();
  }

  @Provides @Singleton
  CrsService provideApiService(OkHttpClient okHttpClient) {
    // Retrofit requires a base URL ending in "/", which both strings passed to ServerSetting.url
    // do; the RxJava adapter lets service methods return Observables, and Gson handles the bodies.
    return new Retrofit.Builder()
        .baseUrl(ServerSetting.url("Service.svc/", "https://crs-api.example/Service.svc/"))
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(CrsService.class);
  }

  @Provides @Singleton
  MicroSiteService provideBookingService(OkHttpClient okHttpClient) {
    // Same builder setup as provideApiService except for the URL arguments and the service
    // interface; each method builds its own Retrofit and Gson instance.
    return new Retrofit.Builder()
        .baseUrl(ServerSetting.url("", "https://www.operator-site.example/"))
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(MicroSiteService.class);
  }

  @Provides @Singleton
  FeedbackService provideFeedbackService(OkHttpClient okHttpClient) {
    // Passes the same URL arguments as provideBookingService, so FeedbackService and
    // MicroSiteService reach the same base URL through separate Retrofit instances.
    return new Retrofit.Builder()
        .baseUrl(ServerSetting.url("", "https://www.operator-site.example/"))
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(FeedbackService.class);
  }

  @Provides @Singleton
  SQLiteOpenHelper provideOpenHelper(Application application) {
    return new BusDbHelper(application, "microid.bus");
  }

  @Provides @Singleton
  SqlBrite provideSqlBrite() {
    // Every SqlBrite log message goes to Timber at verbose level under the "Database" tag.
    return new SqlBrite.Builder().logger(message -> Timber.tag("Database").v(message)).build();
  }

  @Provides @Singleton
  BriteDatabase provideDatabase(SqlBrite sqlBrite, SQLiteOpenHelper helper) {
    // Schedulers.io() is the scheduler on which SqlBrite delivers query notifications from this
    // database.
    BriteDatabase briteDatabase = sqlBrite.wrapDatabaseHelper(helper, Schedulers.io());
    // Statement logging reaches Timber through the logger set in provideSqlBrite.
    briteDatabase.setLoggingEnabled(true);
    return briteDatabase;
  }

  @Provides @Singleton
  Dao<RecentSearch> provideRecentSearchDao(BriteDatabase db) {
    // Each DAO gets the shared BriteDatabase, a table name string and its entity's mapper.
    return new BaseDao<>(db, "recent_search", RecentSearch.mapper());
  }

  @Provides @Singleton
  Dao<BusBooking> provideBusBookingDao(BriteDatabase db) {
    return new BaseDao<>(db, "bus_booking", BusBooking.mapper());
  }

  @Provides @Singleton
  BusDataStore provideBusDataStore(Dao<RecentSearch> recentSearchDao, Dao<BusBooking> busBookingDao) {
    return new BusDataStore(recentSearchDao, busBookingDao);
  }

  @Provides @Singleton
  BookingApi provideBookingApi(CrsService crsService,
                               BusDataStore busDataStore,
                               MicroSiteService microSiteService,
                               PreferenceApi preferenceApi) {
    // Every coreapi facade takes BuildConfig.AGENT_ID, but its position differs per constructor;
    // RouteApi takes it before FeedbackService, so check each signature when editing.
    return new BookingApi(crsService, busDataStore, microSiteService, preferenceApi,
        BuildConfig.AGENT_ID);
  }

  @Provides @Singleton
  LoginApi provideLoginApi(CrsService crsService,
                           BusDataStore busDataStore,
                           PreferenceApi preferenceApi) {
    return new LoginApi(crsService, busDataStore, preferenceApi,
        BuildConfig.AGENT_ID);
  }

  @Provides @Singleton
  RouteApi provideRouteApi(CrsService crsService,
                           BusDataStore busDataStore,
                           PreferenceApi preferenceApi,
                           FeedbackService feedbackService) {
    return new RouteApi(crsService, busDataStore, preferenceApi,
        BuildConfig.AGENT_ID, feedbackService);
  }

  @Provides @Singleton
  CompanyApi provideCompanyApi(CrsService crsService,
                               BusDataStore busDataStore,
                               FeedbackService feedbackService,
                               PreferenceApi preferenceApi) {
    return new CompanyApi(crsService, busDataStore, feedbackService, preferenceApi,
        BuildConfig.AGENT_ID);
  }

  @Provides @Singleton FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    // getInstance returns the shared Remote Config object, so settings applied here affect every
    // user of it.
    FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();

    FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
        .setDeveloperModeEnabled(false)
        .build();
    instance.setConfigSettings(settings);
    return instance;
  }

  @Provides @Singleton RemoteConfig provideRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
    // RemoteConfig receives the instance only after provideFirebaseRemoteConfig has applied the
    // settings above.
    return new RemoteConfig(firebaseRemoteConfig);
  }
}
