/*
 * Tracks an ad view through a small state machine and reports start, impression and stop to an
 * ImpressionListener. start and window attachment move INITIALIZED to STARTED. Visibility changes
 * record whether the view is VISIBLE and, once impressionReady is set, try STARTED to IMPRESSED.
 * stop is reported from STARTED or IMPRESSED. In this class only transitionTo assigns state, and
 * its checks keep a repeated target from notifying twice.
 */
package com.tappx.core;

import android.view.View;

class VisibilityTracker extends AbstractTracker implements WebViewBridge.WebViewEventsListener, WindowListener {
  /**
   * Must be set before any transition that notifies it.
   */
  public ImpressionListener listener;

  public State state = State.INITIALIZED;

  public boolean started;
  /**
   * Read here but assigned only from outside this class; while false, visibility changes never
   * produce an impression.
   */
  public boolean impressionReady = false;

  public boolean visible = false;

  public boolean finished = false;

  public WebViewBridge webView;

  public VisibilityTracker() {
  }

  @Override
  public final void onVisibilityChanged(View view, int visibility) {
    visible = (visibility == View.VISIBLE);
    if (impressionReady) {
      transitionTo(VisibilityTracker.State.IMPRESSED);
    }
  }

  @Override
  public final void bindView(View view, AdBinding binding) {
    listener.bindView(view, binding);
  }

  @Override
  public final void stop() {
    transitionTo(VisibilityTracker.State.STOPPED);
  }

  @Override
  public final void destroy() {
    if (webView != null) {
      webView.setWebviewEventsListener(null);
    }
    webView = null;
  }

  @Override
  public final void start() {
    started = true;
    transitionTo(VisibilityTracker.State.STARTED);
    if (impressionReady) {
      transitionTo(VisibilityTracker.State.IMPRESSED);
    }
  }

  @Override
  public final boolean isFinished() {
    return finished;
  }

  @Override
  public final void onAttachedToWindow() {
    if (started) {
      transitionTo(VisibilityTracker.State.STARTED);
    }
  }

  // Notifies the listener only for allowed state changes; a rejected change leaves the state as it was.
  public final void transitionTo(VisibilityTracker.State newState) {
    VisibilityTracker.State NEXT = newState;

    State oldState = state;
    switch (NEXT) {
      case STARTED:
        // E.g. start() followed by onAttachedToWindow() reports onStarted once, because the second
        // call finds STARTED and returns.
        if (oldState == State.INITIALIZED && started) {
          listener.onStarted();
        } else {
          return;
        }
        break;
      case IMPRESSED:
        if (State.STARTED == oldState && visible) {
          listener.onImpression();
        } else {
          return;
        }
        break;
      case STOPPED:
        // Stopping before start, or stopping twice, is ignored; after a stop, the STARTED and
        // IMPRESSED checks always fail.
        if (oldState == State.INITIALIZED || oldState == State.STOPPED) {
          return;
        }
        listener.onStopped();
        break;
      default:
        break;
    }
    state = NEXT;
  }

  public enum State {
    INITIALIZED, STARTED, STOPPED, IMPRESSED
  }
}
