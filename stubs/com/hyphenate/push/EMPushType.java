// Stand-in for the IM SDK 4.x (com.hyphenate.push): the vendor push services.
package com.hyphenate.push;

public enum EMPushType { FCM, MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, HONORPUSH, NORMAL }
