// Stand-in for Huawei HMF tasks (not served): the task failure callback.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
