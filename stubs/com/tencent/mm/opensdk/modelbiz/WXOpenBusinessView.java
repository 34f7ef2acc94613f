// Stand-in for the WeChat OpenSDK: opening one of WeChat's business views (merchant transfer).
package com.tencent.mm.opensdk.modelbiz;

import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXOpenBusinessView {
    private WXOpenBusinessView() {
    }

    /**
     * This Req does not override toBundle, so businessType, query and extInfo never reach a
     * bundle, unlike the OpenSDK's Req, which writes them.
     */
    public static final class Req extends BaseReq {
        public String businessType;
        public String query;
        public String extInfo;

        @Override
        public int getType() {
            return 26;
        }

        @Override
        public boolean checkArgs() {
            return businessType != null && !businessType.isEmpty();
        }
    }

    public static final class Resp extends BaseResp {
        public String extMsg;

        @Override
        public int getType() {
            return 26;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_openbusinessview_ext_msg", extMsg);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            extMsg = bundle.getString("_openbusinessview_ext_msg");
        }
    }
}
