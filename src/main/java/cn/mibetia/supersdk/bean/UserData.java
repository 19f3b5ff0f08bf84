/*
 * Holds a channel user's login result: open id, sign, token, three extra strings, a timestamp,
 * area, birthday, real name and an authenticated flag. It implements Availability. The isAvailable
 * answer, like every accessor and toString, comes from JniLib1563348746 rather than from Java code
 * here. It is Serializable, which Java serialization of GlobalData needs, since GlobalData holds a
 * UserData field.
 */
package cn.mibetia.supersdk.bean;

import cn.mibetia.supersdk.sdk.Availability;

import com.bangcle.andJni.JniLib1563348746;

import java.io.Serializable;

/**
 * 渠道用户信息
 *
 */
public class UserData implements Availability, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 用户ID
	 */
	private String openId;
	/**
	 * 验证签名
	 */
	private String sign;
	/**
	 * 验证令牌
	 */
	private String token;
	/**
	 * Three free-form strings; nothing here parses jsonExtra as JSON.
	 */
	private String jsonExtra;
	private String extendParam;
	private String payExtra;

	/**
	 * 时间戳
	 */
	private long timestamp;
	private String areaId;
	/**
	 * 用户生日
	 */
	private String birthday;
	/**
	 * 是否已认证
	 */
	private boolean authenticated;

	@Override
	public String toString() {
		return (String) JniLib1563348746.cL(new Object[]{this, 342});
	}

	@Override
	public boolean isAvailable() {
		// The result comes from JniLib1563348746, so which fields must be set for isAvailable to
		// return true cannot be read from this class.
		return JniLib1563348746.cZ(new Object[]{this, 321});
	}

	/**
	 * Declared after the methods, but realName is an ordinary instance field like the others.
	 */
	private String realName;

	public String getRealName() {
		return (String) JniLib1563348746.cL(new Object[]{this, 320});
	}

	public void setRealName(final String realName) {
		JniLib1563348746.cV(new Object[]{this, realName, 319});
	}

	public String getOpenId() {
		return (String) JniLib1563348746.cL(new Object[]{this, 326});
	}

	public void setOpenId(final String openId) {
		JniLib1563348746.cV(new Object[]{this, openId, 337});
	}

	public String getSign() {
		return (String) JniLib1563348746.cL(new Object[]{this, 328});
	}

	public void setSign(final String sign) {
		JniLib1563348746.cV(new Object[]{this, sign, 339});
	}

	public String getToken() {
		return (String) JniLib1563348746.cL(new Object[]{this, 330});
	}

	public void setToken(final String token) {
		JniLib1563348746.cV(new Object[]{this, token, 341});
	}

	public String getAreaId() {
		return (String) JniLib1563348746.cL(new Object[]{this, 322});
	}

	public void setAreaId(final String areaId) {
		JniLib1563348746.cV(new Object[]{this, areaId, 332});
	}

	public String getExtendParam() {
		return (String) JniLib1563348746.cL(new Object[]{this, 324});
	}

	public void setExtendParam(final String extendParam) {
		JniLib1563348746.cV(new Object[]{this, extendParam, 335});
	}

	  public String getPayExtra() {
	        return (String) JniLib1563348746.cL(new Object[]{this, 327});
	    }

	    public void setPayExtra(final String payExtra) {
	        JniLib1563348746.cV(new Object[]{this, payExtra, 338});
	    }


	public long getTimestamp() {
		return JniLib1563348746.cJ(new Object[]{this, 329});
	}

	/**
	 * The long is boxed to Long in the argument array; no range or clock check is made.
	 */
	public void setTimestamp(final long timestamp) {
		JniLib1563348746.cV(new Object[]{this, timestamp, 340});
	}

	public String getJsonExtra() {
		return (String) JniLib1563348746.cL(new Object[]{this, 325});
	}

	public void setJsonExtra(final String jsonExtra) {
		JniLib1563348746.cV(new Object[]{this, jsonExtra, 336});
	}

	public boolean isAuthenticated() {
		return JniLib1563348746.cZ(new Object[]{this, 331});
	}

	/**
	 * A primitive flag, so it defaults to false and cannot be null.
	 */
	public void setAuthenticated(final boolean authenticated) {
		JniLib1563348746.cV(new Object[]{this, authenticated, 333});
	}

	public String getBirthday() {
		return (String) JniLib1563348746.cL(new Object[]{this, 323});
	}

	public void setBirthday(final String birthday) {
		JniLib1563348746.cV(new Object[]{this, birthday, 334});
	}
}
