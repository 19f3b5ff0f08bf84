/*
 * Adapts a ChannelInfo result for a wrapped ResultCallback. onSuccess goes through deliver, which
 * sends this object and the info to JniLib1563348746.cV as 625, while onError sends the code and
 * message as 626.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.ChannelInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 渠道信息回调
 *
 */
final class ChannelInfoCallback implements ResultCallback<ChannelInfo> {

    /**
     * Because the field has a raw type, the constructor accepts any ResultCallback whatever its
     * result type.
     */
    final ResultCallback callback;

    ChannelInfoCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public void deliver(ChannelInfo info) {
        JniLib1563348746.cV(this,info,625);
    }
    
    @Override
    public void onError(int errCode, String message) {
        JniLib1563348746.cV(this,errCode, message,626);
    }

    @Override
    public void onSuccess(ChannelInfo info) {
    	deliver(info);
    }
}
