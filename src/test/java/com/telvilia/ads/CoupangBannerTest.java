/*
 * Binds a one-product AdsProductPage into Banner320x50View twice and reads the views by id after
 * each bind. The checks cover the title and which of the rating and sale-price views is visible.
 * The two binds differ only in the rating fields, so the visibility change comes from them alone.
 */
package com.telvilia.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
import com.telvilia.ads.dto.AdsProduct;
import com.telvilia.ads.dto.AdsProductPage;
import com.telvilia.ads.dto.Impression;
import com.telvilia.ads.view.banner.Banner320x50View;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The 320x50 Coupang banner: the sale price gives way when the row shows a rating. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoupangBannerTest {
    /**
     * Arguments are positional: a fixed title, "9900", the given rating and count, a link and
     * "12000", with null for the rest. It is wrapped in a page with no other products.
     */
    private static AdsProductPage page(String rating, String ratingCount) {
        AdsProduct product = new AdsProduct("r1", "Producto de prueba", null, "9900", rating, ratingCount,
                "https://www.example.com/coupang/1", new Impression(null), null, null, null, null, null, "12000");
        ArrayList<AdsProduct> list = new ArrayList<>();
        list.add(product);
        return new AdsProductPage(list, null, new Impression(null), null, null);
    }

    @Test
    public void aRatedProductHidesTheSalePriceAndAnUnratedOneShowsIt() throws Exception {
        Banner320x50View banner = new Banner320x50View(RuntimeEnvironment.getApplication());

        // Rating "4.5" with 120 ratings: rating shown, sale price gone.
        banner.onBindModelData(page("4.5", "120"));
        assertEquals("Producto de prueba", ((TextView) banner.findViewById(R.id.ads_product_title)).getText().toString());
        assertEquals(View.VISIBLE, banner.findViewById(R.id.ads_product_rating).getVisibility());
        assertEquals(View.GONE, banner.findViewById(R.id.ads_product_sale_price).getVisibility());

        // The same view is rebound with a null rating and count "0". Both visibilities must flip,
        // so binding has to set each view every time rather than only once.
        banner.onBindModelData(page(null, "0"));
        assertEquals(View.GONE, banner.findViewById(R.id.ads_product_rating).getVisibility());
        assertEquals(View.VISIBLE, banner.findViewById(R.id.ads_product_sale_price).getVisibility());
    }
}
