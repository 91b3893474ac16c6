/*
 * Kotlin one-argument function with two forms. Kind 0 is a navigation argument builder callback
 * that forwards a serializer, an index, a map and a string to RouteSerializerKt.c. Kind 1 is a
 * list selection callback that forwards the fragment, activity, index, list and the selected
 * string to WeatherFragment.onListItemSelected. Each constructor sets kind and fills generic slots
 * that invoke casts back.
 */
package lib.page.core;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

import lib.weather.main.MainActivity;
import lib.weather.main.WeatherFragment;

public final class NavArgumentLambda implements Function1 {
    // Selects which call invoke makes: 0 for the route serializer, otherwise the weather fragment.
    public final int kind;
    public final Object receiver;
    /**
     * The only field both forms store with the same type.
     */
    public final int index;
    public final Object context;
    public final Object payload;

    public NavArgumentLambda(WeatherFragment weatherFragment, MainActivity mainActivity, int index, List list) {
        this.kind = 1;
        this.receiver = weatherFragment;
        this.context = mainActivity;
        this.index = index;
        this.payload = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        Object result;
        switch (this.kind) {
            case 0:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) argument;
                // Here the invoke argument is the NavArgumentBuilder; in the other form it is the
                // selected String.
                result = RouteSerializerKt.c((KSerializer) this.receiver, this.index, (Map) this.context, (String) this.payload, navArgumentBuilder);
                break;
            default:
                result = WeatherFragment.onListItemSelected((WeatherFragment) this.receiver, (MainActivity) this.context, this.index, (List) this.payload, (String) argument);
                break;
        }
        return result;
    }

    /**
     * Constructor for kind 0; the string is stored in the payload slot that kind 1 uses for its
     * list.
     */
    public NavArgumentLambda(KSerializer kSerializer, int index, Map map, String value) {
        this.kind = 0;
        this.receiver = kSerializer;
        this.index = index;
        this.context = map;
        this.payload = value;
    }
}
