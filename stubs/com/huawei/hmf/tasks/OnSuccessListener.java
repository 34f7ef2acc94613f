// Stand-in for Huawei HMF tasks (not served): the task success callback.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
