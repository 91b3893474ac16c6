/*
 * Reports a permission-setting event to the bridge's adListener, passing the task's owner and the
 * ad id, or "" when the ad data is null, and does nothing when no listener is set.
 */
package com.fenravan.sdk.bridge;

public final class PermissionCallbackTask implements Runnable {

    public final PermissionRequestTask permissionTask;

    public PermissionCallbackTask(PermissionRequestTask permissionRequestTask) {
        permissionTask = permissionRequestTask;
    }

    @Override
    public final void run() {
        if (permissionTask.bridge.adListener != null) {
            if (permissionTask.adData != null) {
                permissionTask.bridge.adListener.onPermissionSetting(permissionTask.owner, permissionTask.adData.getId());
            } else {
                permissionTask.bridge.adListener.onPermissionSetting(permissionTask.owner, "");
            }
        }
    }
}
