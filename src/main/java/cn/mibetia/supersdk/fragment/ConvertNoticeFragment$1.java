package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.open.SimpleCallback;

import com.bangcle.andJni.JniLib1563348746;

/**
 * SimpleCallback that passes its result on as a Boolean.
 */
class ConvertNoticeFragment$1 implements SimpleCallback {
    final ConvertNoticeFragment this$0;

    ConvertNoticeFragment$1(ConvertNoticeFragment convertNoticeFragment) {
        this.this$0 = convertNoticeFragment;
    }

    public void handleResult(Boolean bool) {
        JniLib1563348746.cV(new Object[]{this, bool, 967});
    }

    /**
     * A null result reaches handleResult as null, so the handler must not unbox it without a
     * check. Any non-Boolean result throws on the cast.
     */
    @Override
    public void callback(Object obj) {
        handleResult((Boolean) obj);
    }
}
