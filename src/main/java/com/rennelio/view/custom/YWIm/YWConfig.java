/*
 * Global IM SDK configuration whose one override switches off the SDK's own shortcut badge.
 */
package com.rennelio.view.custom.YWIm;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.YWSDKGlobalConfig;

public class YWConfig extends YWSDKGlobalConfig{
    public YWConfig(Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * 禁用SDK自带的角标显示
     */
    @Override
    public boolean enableShortcutBadger() {
        return false;
    }
}
