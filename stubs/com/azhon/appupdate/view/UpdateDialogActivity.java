// Stand-in for AppUpdate (com.azhon.appupdate, not served): the library's own update prompt. The
// app shows its own dialog (UpgradeDialog); this screen only closes itself.
package com.azhon.appupdate.view;

import android.app.Activity;
import android.os.Bundle;

public class UpdateDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
