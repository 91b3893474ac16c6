/*
 * A single holder of one List that serves four callback interfaces from different libraries and
 * passes the same list to each. invoke chooses a target by tmp, while a and getTabs ignore tmp and
 * hand tabs to their own static helpers. The list is stored by reference, so any later change to
 * it is seen by every callback.
 */
package lib.page.core;

import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

import java.util.List;

import yads.cd2;
import yads.fe1;

public final class DivTabsHolder implements ListenerSet.Event, BaseDivTabbedCardUi.Input, fe1 , com.zmaticoo.sdk.video.guava.we{
    public final int tmp;
    public final List tabs;
    /**
     * Set only by the constructor that takes an event time. The (List, int) constructor leaves it
     * null.
     */
    private AnalyticsListener.EventTime eventTime;


    /**
     * Always sets tmp to 0, so invoke hands tabs to an analytics listener with the given event time.
     */
    public DivTabsHolder(AnalyticsListener.EventTime eventTime,List tabs){
        this.tmp =0;
        this.tabs = tabs;
        this.eventTime = eventTime;

    }

    /**
     * newState must be a com.zmaticoo.sdk.video.exo.z1, or the cast throws ClassCastException.
     */
    @Override
    public void a(Object newState) {
        com.zmaticoo.sdk.video.exo.x.a(tabs,(com.zmaticoo.sdk.video.exo.z1)newState);
    }

    @Override
    public List getTabs() {
        return DivTabsBinder.b(tabs);
    }

    @Override
    public void invoke(Object newState) {
        // Case 1 is not listed, so tmp 1 and every value other than 0 and 2 reach yads.wm0.a, with
        // newState cast to cd2.
        switch (tmp){
            case 0:
                // analytics listeners receive tabs as cues with the event time
                ((AnalyticsListener)newState).onCues(this.eventTime, this.tabs);
                return;
            case 2 :
                ((Player.Listener)newState).onCues(this.tabs);
                return;
            default:
                yads.wm0.a(this.tabs,(cd2) newState);
        }
    }


    /**
     * When built this way eventTime stays null, so tmp 0 would hand onCues a null event time. The
     * first constructor is the one that supplies it.
     */
    public DivTabsHolder(List tabs ,int tmp){
        this.tmp = tmp;
        this.tabs =tabs;
    }
}
