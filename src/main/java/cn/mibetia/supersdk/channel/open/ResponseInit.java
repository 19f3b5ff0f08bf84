/*
 * Bean of initialisation settings: string identifiers and keys, a callback address, a rate, a
 * currency, several flags, a service phone and a client parameter string. Each getter and setter
 * passes the instance itself, plus any new value and a trailing integer, to JniLib1563348746
 * rather than reading or writing the fields in Java. The static create method builds an instance
 * from an InitData bean.
 */
package cn.mibetia.supersdk.channel.open;

import cn.mibetia.supersdk.bean.InitData;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 描述: 接口
 */
public class ResponseInit {
	/**
	 * Fields start at Java defaults: null for the Strings and the two Boolean flags, and 0 for
	 * rate, adOpenFlag and customamtflag.
	 */
	private String callbackurl;
	private String merid;
	private String unionappid;
	private String unionappkey;
	private int rate;
	/**
	 * A boxed Boolean rather than a boolean, so it can hold null as well as true and false.
	 */
	private Boolean itxflag;
	private String currency;
	private Boolean buoyflag;
	private String adAppid;
	private String adAppkey;
	private int adOpenFlag;
	private int customamtflag;
	private String servicePhone;//服务电话
	private String appParam;
	/**
	 * 接入方ID
	 */
	public String getMerid() {
		return (String) JniLib1563348746.cL(new Object[]{this, 486});
	}
	public void setMerid(String merid) {
		JniLib1563348746.cV(new Object[]{this, merid, 500});
	}
	/**
	 * 游戏客户端传过来的参数
	 */
	public String getAppParam() {
		return (String) JniLib1563348746.cL(new Object[]{this, 480});
	}
	public void setAppParam(String appParam) {
		JniLib1563348746.cV(new Object[]{this, appParam, 494});
	}
	/**
	 * 接入方的回调地址
	 */
	public String getCallbackurl() {
		return (String) JniLib1563348746.cL(new Object[]{this, 482});
	}
	public void setCallbackurl(String callbackurl) {
		JniLib1563348746.cV(new Object[]{this, callbackurl, 496});
	}

	/**
	 * 自定义金额标识
	 */
	public int getCustomamtflag() {
		return JniLib1563348746.cI(new Object[]{this, 484});
	}
	public void setCustomamtflag(int customamtflag) {
		JniLib1563348746.cV(new Object[]{this, customamtflag, 498});
	}
	/**
	 * 币种
	 */
	public String getCurrency() {return (String) JniLib1563348746.cL(new Object[]{this, 483});}
	public void setCurrency(String currency) {JniLib1563348746.cV(new Object[]{this, currency, 497});}
	/**
	 * 是否开启广告
	 */
	public int getAdOpenFlag() {
		return JniLib1563348746.cI(new Object[]{this, 479});
	}
	public void setAdOpenFlag(int adOpenFlag) {
		JniLib1563348746.cV(new Object[]{this, adOpenFlag, 493});
	}
	/**
	 * 广告appkey
	 */
	public String getAdAppkey() {
		return (String) JniLib1563348746.cL(new Object[]{this, 478});
	}
	public void setAdAppkey(String adAppkey) {
		JniLib1563348746.cV(new Object[]{this, adAppkey, 492});
	}
	/**
	 * 广告appid
	 */
	public String getAdAppid() {
		return (String) JniLib1563348746.cL(new Object[]{this, 477});
	}
	public void setAdAppid(String adAppid) {
		JniLib1563348746.cV(new Object[]{this, adAppid, 491});
	}
	/**
	 * 是否展示悬浮框
	 */
	public Boolean getBuoyflag() {
		// Returns a boxed Boolean. Assigning it to a boolean unboxes it and throws
		// NullPointerException when the value is null, so test for null first.
		return (Boolean) JniLib1563348746.cL(new Object[]{this, 481});
	}

	public void setBuoyflag(Boolean buoyflag) {
		JniLib1563348746.cV(new Object[]{this, buoyflag, 495});
	}

	public Boolean getItxflag() {
		// Carries the same null caveat as getBuoyflag, since the return type is also a boxed
		// Boolean.
		return (Boolean) JniLib1563348746.cL(new Object[]{this, 485});
	}

	public void setItxflag(Boolean itxflag) {
		JniLib1563348746.cV(new Object[]{this, itxflag, 499});
	}

	public String getServicePhone() {
		return (String) JniLib1563348746.cL(new Object[]{this, 488});
	}
	public void setServicePhone(String servicePhone) {
		JniLib1563348746.cV(new Object[]{this, servicePhone, 502});
	}

	public int getRate() {
		return JniLib1563348746.cI(new Object[]{this, 487});
	}

	public void setRate(int rate) {
		JniLib1563348746.cV(new Object[]{this, rate, 501});
	}
	public String getUnionappid() {
		return (String) JniLib1563348746.cL(new Object[]{this, 489});
	}

	public void setUnionappid(String unionappid) {
		JniLib1563348746.cV(new Object[]{this, unionappid, 503});
	}

	public String getUnionappkey() {
		return (String) JniLib1563348746.cL(new Object[]{this, 490});
	}

	public void setUnionappkey(String unionappkey) {
		JniLib1563348746.cV(new Object[]{this, unionappkey, 504});
	}
	@Override
	public String toString() {
		return (String) JniLib1563348746.cL(new Object[]{this, 505});
	}

	public static ResponseInit create(InitData data) {
		// Static factory taking the InitData bean. The result is cast to ResponseInit, so a null
		// result comes back as null, and no ResponseInit constructor runs in this Java method.
		return (ResponseInit) JniLib1563348746.cL(new Object[]{data, 506});
	}
}
