/*
 * Click listener that binds a JSON adapter and a string. It forwards each click, with the clicked
 * view, to one of four static adapter handlers chosen by the type code.
 */
package lib.page.core;

import android.view.View;

import com.lorrera.adapters.JsonAdapter;

public final class JsonAdapterClickListener implements View.OnClickListener {
    public final int type;
    public final JsonAdapter adapter;
    public final String value;

    public JsonAdapterClickListener(JsonAdapter jsonAdapter, String str, int i) {
        this.type = i;
        this.adapter = jsonAdapter;
        this.value = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0, 1 and 2 select handlers a, d and c, and any other code selects g. Every handler
        // gets the same adapter and string.
        switch (this.type) {
            case 0:
                JsonAdapter.a(this.adapter, this.value, view);
                break;
            case 1:
                JsonAdapter.d(this.adapter, this.value, view);
                break;
            case 2:
                JsonAdapter.c(this.adapter, this.value, view);
                break;
            default:
                JsonAdapter.g(this.adapter, this.value, view);
                break;
        }
    }
}
