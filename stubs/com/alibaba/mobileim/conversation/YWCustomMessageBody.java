// Stand-in for Alibaba OpenIM (mobileim, not served; it needs Alibaba's IM servers).
package com.alibaba.mobileim.conversation;

public class YWCustomMessageBody extends YWMessageBody {
}
