// Stand-in for Umeng one-step verify's server side (a vendor service): it keeps the tokens the
// authorization page issued, each for the number of the device's SIM, and tells the app's server
// the number behind a token once (a token is good for one login).
package com.umeng.umverify;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class UMVerifyServer {
    private static final Map<String, String> PHONES = new HashMap<>();

    private UMVerifyServer() {
    }

    static synchronized String issue(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        PHONES.put(token, phone);
        return token;
    }

    /** The number a token was issued for, or null for an unknown or used token. */
    public static synchronized String mobileOf(String token) {
        return token == null ? null : PHONES.remove(token);
    }
}
