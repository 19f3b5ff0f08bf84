/*
 * Wraps a ResultCallback<ExtraParamsInfo>. onSuccess routes to public handleExtraInfo. Both
 * handleExtraInfo and onError pass this wrapper and their arguments to JniLib1563348746.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.ExtraParamsInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 获取用户其他信息的回调包装类
 *
 */
final class ExtraInfoCallback implements ResultCallback<ExtraParamsInfo> {
    final ResultCallback<ExtraParamsInfo> callback;

    ExtraInfoCallback(ResultCallback<ExtraParamsInfo> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ExtraParamsInfo extraInfo2) {
        // Routing through public handleExtraInfo means a result can also be fed in by calling that
        // method directly.
        handleExtraInfo(extraInfo2);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        JniLib1563348746.cV(new Object[]{this, errorCode, errorMsg, 814});
    }

    /**
     * 收到获取结果
     */
    public void handleExtraInfo(ExtraParamsInfo extraInfo2) {
        JniLib1563348746.cV(new Object[]{this, extraInfo2, 813});
    }
}
