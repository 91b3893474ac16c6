/*
 * Implements PermissionListener so that each callback wraps its outcome in a TedPermissionResult,
 * built from the denied list or from null on grant, and then throws NullPointerException instead
 * of returning.
 */
package com.gun0912.tedpermission.coroutine

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionResult

private class PermissionCheckListener () : PermissionListener {


    override fun onPermissionDenied(accessDined: MutableList<String>?) {

        TedPermissionResult(accessDined).let { tedPermissionResult ->
        }
        throw NullPointerException()
    }

    override fun onPermissionGranted() {

        TedPermissionResult(null).let { tedPermissionResult ->
        }
        throw NullPointerException()
    }
}
