package com.belnerex.sdk.cubex.view

import android.content.Context
import android.widget.FrameLayout

/**
 * CubeXNativeView is a FrameLayout container for a native view.
 */
class CubeXNativeView(context: Context) : FrameLayout(context)
