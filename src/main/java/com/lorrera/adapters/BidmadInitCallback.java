package com.lorrera.adapters;

import ad.helper.openbidding.initialize.BidmadInitializeListener;

/**
 * Declares nothing, so initialization events use the listener interface's own behaviour.
 */
class BidmadInitCallback implements BidmadInitializeListener {}
