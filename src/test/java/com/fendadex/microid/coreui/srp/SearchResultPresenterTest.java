/*
 * Checks how SearchResultPresenter hands routes to its view, using a RouteApi whose getRoutes
 * returns fixed routes and a view that records what it is given. Each test builds a presenter,
 * asks for a route result and reads the shared shown list. The view records a bus label for each
 * delivered route, or the empty message. One test checks the order the view receives. The other
 * checks that a detached view receives nothing.
 */
package com.fendadex.microid.coreui.srp;

import static com.fendadex.microid.microapps.di.module.StandInApis.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class SearchResultPresenterTest {
  /**
   * Shared by every presenter this class builds, and cleared by presenter() each time, so it holds
   * only what the newest view recorded.
   */
  private final List<String> shown = new ArrayList<>();

  /** Route.create takes values in the generated constructor's order: the 12th is departureTime(). */
  private static Route route(String label, String departure, int availability) {
    // Only availability, label and departure vary between routes; the label is what the view
    // records through busLabel().
    return Route.create(0, 0, 1, "", availability, label, "", "", "", "", "", departure, 0, "", 2, "",
        "", "", 0, "", false, false, false, false, false, 0, 0, false, false, 0, 0, "", new int[0]);
  }

  private SearchResultPresenter presenter(Route... routes) {
    // The null and zero constructor arguments are never used, because only getRoutes is overridden
    // and it answers at once without any network or store.
    SearchResultPresenter presenter = new SearchResultPresenter(new RouteApi(null, null, null, 0, null) {
      @Override public Observable<List<Route>> getRoutes(City from, City to, String date) {
        // Copies the routes into a fresh ArrayList, so the list the presenter gets is resizable
        // and separate from the varargs array.
        return Observable.just(new ArrayList<>(Arrays.asList(routes)));
      }
    });
    shown.clear();
    presenter.attachView(new SearchResultView() {
      @Override public void setResult(List<Route> routeList) {
        for (Route route : routeList) shown.add(route.busLabel());
      }
      @Override public void showEmpty(String message) { shown.add(message); }
      @Override public void showProgress() { }
      @Override public void showContent() { }
      @Override public void showError(String message) { }
      @Override public void toggleAsyncProgress(boolean show) { }
      @Override public void showToast(String message) { }
    });
    return presenter;
  }

  /**
   * Waits until the view has recorded something, for up to 5 s through waitFor, and returns the
   * live shown list rather than a copy.
   */
  private List<String> order(Route... routes) throws InterruptedException {
    presenter(routes).getRouteResult(null, null, "");
    waitFor(() -> !shown.isEmpty());
    return shown;
  }

  @Test public void resultsAreDroppedOnceTheViewIsDetached() throws Exception {
    // A single available route, so the view would record "A" if the result were delivered.
    SearchResultPresenter presenter = presenter(route("A", "2030-01-01 08:00:00", 5));
    presenter.getRouteResult(null, null, "");
    presenter.detachView();
    // Gives any background work time to finish, then runs what it posted to the main looper, so a
    // late delivery would show up in shown.
    Thread.sleep(200);
    ShadowLooper.idleMainLooper();
    assertTrue(shown.isEmpty());
  }

  @Test public void everySoldOutRouteEndsAfterTheAvailableOnes() throws Exception {
    // The input order is S2, A, S1. The output puts A first and then the sold-out routes by
    // departure time, 06:00 (S1) before 07:00 (S2), not in input order.
    assertEquals("[A, S1, S2]", order(route("S2", "2030-01-01 07:00:00", 0),
        route("A", "2030-01-01 08:00:00", 5), route("S1", "2030-01-01 06:00:00", 0)).toString());
  }
}
