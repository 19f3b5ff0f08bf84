/*
 * Result callback holding a ConvertBindPhoneFragment and a phone string. onSuccess narrows its
 * value to ChannelInfo, and both it and onError forward to JniLib1563348746.cV, with the error
 * code boxed as Integer.
 */
package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.ChannelInfo;

import com.bangcle.andJni.JniLib1563348746;

class BindCodeCallback implements ResultCallback {
    final ConvertBindPhoneFragment fragment;
    final String phone;

    BindCodeCallback(ConvertBindPhoneFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    public void handleChannelInfo(ChannelInfo channelInfo) {
        JniLib1563348746.cV(new Object[]{this, channelInfo, 928});
    }

    @Override
    public void onError(int i, String str) {
        JniLib1563348746.cV(new Object[]{this, Integer.valueOf(i), str, 929});
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException for any value that is not a ChannelInfo, while null
        // passes through.
        handleChannelInfo((ChannelInfo) obj);
    }
}
