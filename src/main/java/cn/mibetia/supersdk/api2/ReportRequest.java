package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;

/**
 * Report call with no result data; the request, parsing and delivery are CommonApi's.
 */
public class ReportRequest extends CommonApi {

    /**
     * The callback is typed Void, so a successful report delivers no value to it.
     */
    public ReportRequest(Context context, int protocol, ResultCallback<Void> callback) {
        super(context, protocol, callback);
    }
}
