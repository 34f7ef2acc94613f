// Stand-in for XBanner's banner item type (com.stx.xhb:xbanner is not served): only the members
// the app implements.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
