/*
 * Extends SdkApi with what a channel reports about itself: partner id and name, channel type, SDK
 * version strings, extra payment data for a PayInfo, and the needEwRoleInfo and isSupportFloat
 * flags.
 */
package cn.mibetia.supersdk.sdk;

import android.app.Activity;
import android.content.Context;

import cn.mibetia.supersdk.channel.open.ChannelType;
import cn.mibetia.supersdk.open.PayInfo;

public interface ChannelSdk extends SdkApi {
    int getThirdPartnerId();

    int getThirdPartnerId(Context context);

    String getThirdPartnerName();

    ChannelType getChannelType();

    String getChannelSdkVersionCode();

    String getChannelSdkVersionName();

    String getChannelPayExtra(Activity activity, PayInfo info);

    boolean needEwRoleInfo();

    boolean isSupportFloat();
}
