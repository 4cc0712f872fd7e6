package com.fendadex.microid.coreapi;

import static com.fendadex.microid.microapps.di.module.StandInApis.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendadex.microid.coreapi.dto.offer.OfferResponse;
import com.fendadex.microid.coreapi.gallery.APIGalleryResponse;
import com.fendadex.microid.microapps.di.module.StandInApis;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompanyApiTest {
  private StandInApis apis;

  @Before public void setUp() throws Exception {
    apis = new StandInApis();
  }

  @After public void tearDown() {
    apis.close();
  }

  @Test public void feedbackIsAcceptedOnlyWithItsRequiredFields() {
    CompanyApi companyApi = apis.companyApi;
    assertTrue(first(companyApi.sendFeedback("Anu", "anu@example.com", "9845012345", "MR4001",
        Arrays.asList("Staff"), "Driver", "Smooth ride")));
    assertFalse(first(companyApi.sendFeedback("Anu", "anu@example.com", "98450", "",
        Arrays.asList("Staff"), "Driver", "Smooth ride")));
    assertFalse(first(companyApi.sendFeedback("", "anu@example.com", "9845012345", "",
        Arrays.asList("Staff"), "Driver", "")));
  }

  @Test public void galleryHomeImagesAndOffersAreTheOperators() {
    CompanyApi companyApi = apis.companyApi;
    APIGalleryResponse gallery = first(companyApi.getGalleryImageURL("busoperator.example"));
    assertEquals(4, gallery.getData().size());
    assertEquals(apis.server.url() + "img/fleet-front.png", gallery.getData().get(0).getImage());
    assertEquals(2, first(companyApi.getHomeImageURL("busoperator.example")).getData().size());
    assertTrue(first(companyApi.getGalleryImageURL("other.example")).getData().isEmpty());

    OfferResponse offers = first(companyApi.getOffers("busoperator.example"));
    assertEquals("FIRST100", offers.getData().get(0).getCouponCode());
    assertFalse(first(companyApi.getOffers("other.example")).isSuccess());
  }

  @Test public void authenticateChecksAgentLoginAndPassword() {
    JsonObject ok = first(apis.loginApi.authenticate("bustravels", "bt@2024")).getAsJsonObject("APIAuthenticateResult");
    assertTrue(ok.get("Status").getAsBoolean());
    assertEquals("Bus Travels Online", ok.get("AgentName").getAsString());
    // The counter agent's login does not open the app's agent id.
    assertFalse(first(apis.loginApi.authenticate("counter1", "counter#1"))
        .getAsJsonObject("APIAuthenticateResult").get("Status").getAsBoolean());
    assertFalse(first(apis.loginApi.authenticate("bustravels", "wrong"))
        .getAsJsonObject("APIAuthenticateResult").get("Status").getAsBoolean());
  }
}
