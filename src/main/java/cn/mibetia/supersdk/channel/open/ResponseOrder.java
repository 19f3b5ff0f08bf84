/*
 * Order details for a payment: order number, a URL with its method and parameter, a callback value
 * and channel pay info. The constructor fills the first five from a CallbackInfo. Every accessor
 * and toString after it forwards the instance to JniLib1563348746.
 */
package cn.mibetia.supersdk.channel.open;

import cn.mibetia.supersdk.bean.CallbackInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 描述: 接口
 */
public class ResponseOrder {
	private String order; // 订单号

	private String url;
	private String method;
	private String parameter;

	private String callback;

	/**
	 * 渠道支付信息
	 */
	private String channelPayInfo;

	/**
	 * Dereferences data on its first line, so a null CallbackInfo throws NullPointerException
	 * before any field is set.
	 */
	public ResponseOrder(CallbackInfo data) {
		this.order = data.getOrder();
		this.url = data.getUrl();
		this.method = data.getMethod();
		// parameter is filled from the sign value of CallbackInfo, not from a parameter getter.
		this.parameter = data.getSign();
		// The constructor leaves channelPayInfo null; setChannelPayInfo is the shown way to give
		// it a value.
		this.callback = data.getCallback();
	}

	public String getOrder() {
		return (String) JniLib1563348746.cL(new Object[]{this, 510});
	}

	public void setOrder(String order) {
		JniLib1563348746.cV(new Object[]{this, order, 517});
	}

	public String getUrl() {
		return (String) JniLib1563348746.cL(new Object[]{this, 513});
	}

	public void setUrl(String url) {
		JniLib1563348746.cV(new Object[]{this, url, 520});
	}

	public String getMethod() {
		return (String) JniLib1563348746.cL(new Object[]{this, 509});
	}

	public void setMethod(String method) {
		JniLib1563348746.cV(new Object[]{this, method, 516});
	}

	public String getParameter() {
		return (String) JniLib1563348746.cL(new Object[]{this, 512});
	}

	public void setParameter(String parameter) {
		JniLib1563348746.cV(new Object[]{this, parameter, 519});
	}

	public String getCallback() {
		return (String) JniLib1563348746.cL(new Object[]{this, 507});
	}

	public void setCallback(String callback) {
		JniLib1563348746.cV(new Object[]{this, callback, 514});
	}

	public String getChannelPayInfo() {
		return (String) JniLib1563348746.cL(new Object[]{this, 508});
	}

	public void setChannelPayInfo(String channelPayInfo) {
		JniLib1563348746.cV(new Object[]{this, channelPayInfo, 515});
	}

	@Override
	public String toString() {
		return (String) JniLib1563348746.cL(new Object[]{this, 521});
	}

	public String getOrdernum() {
		return (String) JniLib1563348746.cL(new Object[]{this, 511});
	}

	public void setOrdernum(String ordernum) {
		JniLib1563348746.cV(new Object[]{this, ordernum, 518});
	}
}
