// Stand-in for Umeng one-step verify (com.umeng.umverify, not served): a custom view on the
// verification page was clicked.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
