/*
 * Robolectric test that signs in through loginApi against the server held by StandInApis, which
 * setUp creates and tearDown closes for each test.
 */
package com.fendadex.microid.coreapi;

import static com.fendadex.microid.microapps.di.module.StandInApis.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fendadex.microid.microapps.di.module.StandInApis;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {
  private StandInApis apis;

  @Before public void setUp() throws Exception {
    apis = new StandInApis();
  }

  @After public void tearDown() {
    apis.close();
  }

  @Test public void authenticateSignsTheAppsAgentIn() {
    // The result object sits under APIAuthenticateResult, and a true Status with the agent name
    // from the server shows the credentials were accepted.
    JsonObject ok = first(apis.loginApi.authenticate("bustravels", "bt@2024")).getAsJsonObject("APIAuthenticateResult");
    assertTrue(ok.get("Status").getAsBoolean());
    assertEquals("Bus Travels Online", ok.get("AgentName").getAsString());
  }
}
