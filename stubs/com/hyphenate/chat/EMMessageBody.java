// Stand-in for the IM SDK 4.x (com.hyphenate.chat): the body of a message.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
