/*
 * Wraps the channel's name in one field, read, written and printed only through native
 * JniLib1563348746 calls that take this object and an index.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 渠道方信息
 *
 */
public class ChannelInfo {
    /** 渠道方名 */
    private String channelName;

    public String getChannelName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 420});
    }

    public void setChannelName(String channelName) {
        JniLib1563348746.cV(new Object[]{this, channelName, 419});
    }

    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 421});
    }
}
