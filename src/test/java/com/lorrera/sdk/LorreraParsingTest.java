/*
 * Builds AdDataResponseModel from literal JSON and checks the success flag, the impression URL,
 * the first ad and its trackers. A last test checks CommonUtils.getCommaNumeric with a number,
 * with plain text and with null.
 */
package com.lorrera.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.lorrera.sdk.models.AdDataModel;
import com.lorrera.sdk.models.AdDataResponseModel;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Lorrera's ad response parsing and the price text its banners show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LorreraParsingTest {

    @Test
    public void adResponseGivesTheFirstAdWithItsTrackers() throws Exception {
        // The response has code "01", impUrl "i" and two ads. The first ad has trackers ["t1",""],
        // and getFirstAd is expected to return it while ignoring "B".
        AdDataResponseModel model = new AdDataResponseModel(new JSONObject("{\"code\":\"01\",\"data\":{\"impUrl\":\"i\","
                + "\"data\":[{\"pNm\":\"A\",\"pCode\":\"p1\",\"impTrackers\":[\"t1\",\"\"],\"clickTrackers\":[\"c1\"]},{\"pNm\":\"B\"}]}}"));
        assertTrue(model.isSuccess());
        assertEquals("i", model.getData().getImpUrl());
        AdDataModel first = model.getData().getFirstAd();
        assertEquals("A", first.getpNm());
        // Two trackers are given but one is expected, so the empty string is dropped.
        assertEquals(1, first.getImpTrackers().size());
        assertEquals("c1", first.getClickTrackers().get(0));
    }

    @Test
    public void responseWithoutAdsHasNoFirstAdAndOtherCodesFail() throws Exception {
        // Code "02" is not a success, and an empty ad array gives a null first ad rather than an
        // exception.
        AdDataResponseModel model = new AdDataResponseModel(new JSONObject("{\"code\":\"02\",\"data\":{\"data\":[]}}"));
        assertFalse(model.isSuccess());
        assertNull(model.getData().getFirstAd());
    }

    @Test
    public void pricesGetThousandsSeparatorsAndOtherTextStays() {
        // "12900" becomes "12,900"; non-numeric text comes back unchanged, and null gives an empty
        // string.
        assertEquals("12,900", CommonUtils.getCommaNumeric("12900"));
        assertEquals("gratis", CommonUtils.getCommaNumeric("gratis"));
        assertEquals("", CommonUtils.getCommaNumeric(null));
    }
}
