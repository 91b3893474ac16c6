package org.syvator.es;

import androidx.databinding.BindingBuildInfo;

/**
 * BindingBuildInfo marks this module for the data binding processor; no members.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
