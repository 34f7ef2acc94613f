// Stand-in for the IM SDK 4.x (com.hyphenate.push): which vendor push services to use, with
// their keys (from the manifest meta-data). Kept as given; no vendor push runs here.
package com.hyphenate.push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EMPushConfig {
    private final List<EMPushType> enabledPushTypes;
    private final String miAppId, miAppKey, oppoAppKey, oppoAppSecret, mzAppId, mzAppKey;

    private EMPushConfig(Builder builder) {
        enabledPushTypes = new ArrayList<>(builder.types);
        miAppId = builder.miAppId;
        miAppKey = builder.miAppKey;
        oppoAppKey = builder.oppoAppKey;
        oppoAppSecret = builder.oppoAppSecret;
        mzAppId = builder.mzAppId;
        mzAppKey = builder.mzAppKey;
    }

    public List<EMPushType> getEnabledPushTypes() {
        return enabledPushTypes;
    }

    public String getMiAppId() {
        return miAppId;
    }

    public String getMiAppKey() {
        return miAppKey;
    }

    public String getOppoAppKey() {
        return oppoAppKey;
    }

    public String getOppoAppSecret() {
        return oppoAppSecret;
    }

    public String getMzAppId() {
        return mzAppId;
    }

    public String getMzAppKey() {
        return mzAppKey;
    }

    public static class Builder {
        private final List<EMPushType> types = new ArrayList<>();
        private String miAppId, miAppKey, oppoAppKey, oppoAppSecret, mzAppId, mzAppKey;

        public Builder(Context context) {
        }

        public Builder enableHonorPush() {
            types.add(EMPushType.HONORPUSH);
            return this;
        }

        public Builder enableHWPush() {
            types.add(EMPushType.HMSPUSH);
            return this;
        }

        public Builder enableVivoPush(boolean agreePrivacyStatement) {
            if (agreePrivacyStatement) types.add(EMPushType.VIVOPUSH);
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            mzAppId = appId;
            mzAppKey = appKey;
            types.add(EMPushType.MEIZUPUSH);
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            oppoAppKey = appKey;
            oppoAppSecret = appSecret;
            types.add(EMPushType.OPPOPUSH);
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            miAppId = appId;
            miAppKey = appKey;
            types.add(EMPushType.MIPUSH);
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}
