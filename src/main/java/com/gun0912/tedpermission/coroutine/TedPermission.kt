/*
 * Groups a Builder that takes all its behaviour from PermissionBuilder, typed to itself.
 */
package com.gun0912.tedpermission.coroutine

import android.annotation.SuppressLint

import com.gun0912.tedpermission.PermissionBuilder

@SuppressLint("CheckResult")
class TedPermission {

    class Builder() :  PermissionBuilder<Builder>()

}
