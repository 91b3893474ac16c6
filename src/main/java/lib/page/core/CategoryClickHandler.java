/*
 * Binds a delivery category and a WeatherFragment into a Function1 that can be called back with
 * either a text or a view. Kind 0 casts the argument to String and calls handleCategoryText. Any
 * other kind casts it to View and calls handleCategoryViewClick. The helper's result is returned
 * as is.
 */
package lib.page.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

import lib.weather.delivery.delivery.data.DeliCategoryData;
import lib.weather.main.WeatherFragment;

public final class CategoryClickHandler implements Function1 {
    public final int kind;
    public final DeliCategoryData category;
    public final WeatherFragment weatherFragment;

    public CategoryClickHandler(DeliCategoryData category, WeatherFragment weatherFragment, int kind) {
        this.kind = kind;
        this.category = category;
        this.weatherFragment = weatherFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WeatherFragment.handleCategoryText(this.category, this.weatherFragment, (String) obj);
            default:
                return WeatherFragment.handleCategoryViewClick(this.category, this.weatherFragment, (View) obj);
        }
    }
}
