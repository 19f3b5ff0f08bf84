/*
 * When run, delivers an error to the callback inside a PayListCallbackWrapper. An empty message is
 * replaced by StatusCode text for the code.
 */
package cn.mibetia.supersdk.core2;

import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.util.StringUtil;

/**
 * 执行支付列表查询的onError回调，文案为空时按错误码取文案
 *
 */
class PayListErrorTask implements Runnable {
    final PayListCallbackWrapper wrapper;
    final int code;
    final String message;

    PayListErrorTask(PayListCallbackWrapper wrapper, int code, String message) {
        this.wrapper = wrapper;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // The fallback text uses the wrapper's own context, where ChannelErrorTask and
        // UserErrorTask use AppContext.
        wrapper.callback.onError(code, StringUtil.isEmpty(message) ?
                StatusCode.getErrorMessage(wrapper.context, code) : message);
    }
}
