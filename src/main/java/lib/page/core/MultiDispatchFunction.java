/*
 * Single-argument function that stores an int and two objects and, when invoked, either builds an
 * updated personality-test state from an intent context or runs one of two DAO queries on a SQLite
 * connection, chosen by kind.
 */
package lib.page.core;


import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import lib.page.core.util.SampledEventDao_Impl;
import lib.weather.personalitytest.ui.MultipleChoiceFragmentArgs;
import lib.weather.personalitytest.ui.MultipleChoiceViewModel;
import lib.weather.talk.data.database.WeatherTalkDao_Impl;

import org.orbitmvi.orbit.syntax.IntentContext;

public final class MultiDispatchFunction implements Function1 {
    // Selects which of the wrapped calls this function forwards to.
    public final int kind;
    public final int number;
    public final Object first;
    public final Object second;

    /**
     * Always sets kind 8, which has no case of its own, so invoking it runs the talk-content query
     * in the default branch with both Integers and the stored int.
     */
    public MultiDispatchFunction(int i, Integer num, Integer num2) {
        this.kind = 8;
        this.number = i;
        this.first = num;
        this.second = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 4:
                MultipleChoiceViewModel.State state = (MultipleChoiceViewModel.State) ((IntentContext) obj).getState();
                // The map held in second is copied into a new HashMap, so later changes to the
                // original map do not reach the new state; first must be
                // MultipleChoiceFragmentArgs, since the test id is read from it.
                return MultipleChoiceViewModel.State.copy(state, ((MultipleChoiceFragmentArgs) this.first).getTestId(), null, this.number, new HashMap((Map) this.second), null, false, null, 114);
            case 6:
                SampledEventDao_Impl dao = (SampledEventDao_Impl) this.second;
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Here first must be a String and second the DAO; the invoke argument supplies the
                // connection.
                return SampledEventDao_Impl.runSelectOldestRows((String) this.first, this.number, dao, connection);
            default:
                return WeatherTalkDao_Impl.queryRandomTalkContent(this.number, (Integer) this.first, (Integer) this.second, (SQLiteConnection) obj);
        }
    }

    /**
     * The two general constructors differ only in where the int sits among the arguments; both
     * take the kind explicitly, unlike the Integer constructor above.
     */
    public MultiDispatchFunction(Object first, int number, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    public MultiDispatchFunction(Object first, Object second, int number, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.number = number;
    }
}
