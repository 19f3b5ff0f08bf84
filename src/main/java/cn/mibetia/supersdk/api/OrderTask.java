/*
 * Holds a pay order's inputs until run, then sends an OrderApi request with ORDER_CODE.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.api2.OrderApi;
import cn.mibetia.supersdk.open.PayInfo;

import java.util.Map;

final class OrderTask
  implements Runnable
{
  final Context context;
  final PayInfo info;
  final ResultCallback callback;
  final Map params;

  OrderTask(Context context, PayInfo info, ResultCallback callback, Map params)
  {
    this.context = context;
    this.info = info;
    this.callback = callback;
    this.params = params;
  }
  
  @Override
  public void run()
  {
    // getOrder is called only now, at run time, so changes to info made before run reach the
    // request, and a null info throws NullPointerException here.
    new OrderApi(this.context, ApiUrls.ORDER_CODE, this.info.getOrder(), this.callback).request(this.params);
  }
}
