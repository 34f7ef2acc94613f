// Stand-in for Huawei HMF tasks (not served): the task cancel callback.
package com.huawei.hmf.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
