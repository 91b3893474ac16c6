/*
 * Parses JSON built from literal strings with AdsDto.fromJson and converts it with
 * ProductPageListParser.Companion.toProductPage. The checks cover which placement group's products
 * are kept, the copied product fields, the impression URL and the delivery badge. An input with no
 * products must end in an AdsException with code 12.
 */
package com.telvilia.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.telvilia.ads.dto.AdsDto;
import com.telvilia.ads.dto.AdsProductPage;
import com.telvilia.ads.viewmodels.ProductPageListParser;
import org.json.JSONObject;
import org.junit.Test;

/** Coupang's ads response conversion: which group wins, delivery badges, the no-product error. */
public class CoupangParsingTest {
    /**
     * Builds one ad with a title, image "a.jpg", price "100" and a delivery type. Title and
     * delivery are pasted into the JSON unescaped, so callers pass plain words.
     */
    private static String doc(String title, String delivery) {
        return "{\"gd\":{\"corpusDoc\":{\"title\":\"" + title + "\",\"imageMainPath\":\"a.jpg\",\"price\":\"100\","
                + "\"deliveryChargeType\":\"" + delivery + "\"}}}";
    }

    @Test
    public void lastGroupWithProductsWinsAndAdsWithoutDocsAreSkipped() throws Exception {
        // The input has three groups: A1, then one ad with an empty gd, then C1 plus an empty ad
        // under an impression_url of "imp". The expected single product, C1, shows that the third
        // group replaces the first and that ads without a document are dropped.
        AdsDto dto = AdsDto.fromJson(new JSONObject("{\"requestId\":\"r\",\"placementGroups\":["
                + "{\"ads\":[" + doc("A1", "ROCKET") + "]},"
                + "{\"ads\":[{\"gd\":{}}]},"
                + "{\"properties\":{\"impression_url\":\"imp\"},\"ads\":[" + doc("C1", "FREE") + ",{}]}]}"));
        AdsProductPage page = ProductPageListParser.Companion.toProductPage(dto);
        assertEquals(1, page.getAdsProductList().size());
        assertEquals("C1", page.getAdsProductList().get(0).getTitle());
        // The delivery type is copied as the badge value, so "FREE" stays "FREE".
        assertEquals("FREE", page.getAdsProductList().get(0).getLogoImageOrder());
        assertEquals("imp", page.getImpressionUrl().getUrl());
        // Only the end of the address is fixed: the image path follows "/image/".
        assertTrue(page.getAdsProductList().get(0).getThumbnailUrl().endsWith("/image/a.jpg"));
    }

    @Test
    public void noProductIsAnAdsExceptionWithCode12() throws Exception {
        // Any exception is caught, so a wrong type fails on the instanceof check and shows its own
        // text.
        try {
            ProductPageListParser.Companion.toProductPage(AdsDto.fromJson(new JSONObject("{\"placementGroups\":[]}")));
            fail("expected AdsException");
        } catch (Exception e) {
            assertTrue(String.valueOf(e), e instanceof AdsException);
            assertEquals(12, ((AdsException) e).getCode());
        }
    }

    @Test
    public void conditionallyFreeDeliveryGetsItsOwnBadge() throws Exception {
        AdsDto dto = AdsDto.fromJson(new JSONObject("{\"placementGroups\":[{\"ads\":[" + doc("D1", "CONDITIONAL_FREE") + "]}]}"));
        // "CONDITIONAL_FREE" is kept as its own value and not folded into "FREE".
        assertEquals("CONDITIONAL_FREE", ProductPageListParser.Companion.toProductPage(dto).getAdsProductList().get(0).getLogoImageOrder());
    }
}
