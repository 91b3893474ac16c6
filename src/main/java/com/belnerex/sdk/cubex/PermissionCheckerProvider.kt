package com.belnerex.sdk.cubex

import android.content.Context

object PermissionCheckerProvider {

    /**
     * The shared instance is rechecked against the given context on every call, not only on first
     * creation.
     */
    fun getInstance(context: Context): PermissionChecker {
        // 최초 1회 생성
        if (PermissionChecker.instance == null) {
            val checker = PermissionChecker()
            checker.checkPermissions(context)
            // It is stored only after the first check finishes, so a throwing check leaves it
            // unset.
            PermissionChecker.instance = checker
        } else {
            // 이미 생성된 경우 권한 검사만 다시 수행
            PermissionChecker.instance!!.checkPermissions(context)
        }
        // 결과 반환 (항상 non-null)
        return PermissionChecker.instance!!
    }
}
