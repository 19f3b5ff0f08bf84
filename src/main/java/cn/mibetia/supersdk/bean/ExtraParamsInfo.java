/*
 * Carries a string-to-string map of extra parameters, stored and returned through native
 * JniLib1563348746 calls rather than direct field access.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

import java.util.Map;

/**
 * 特殊信息封装
 */
public class ExtraParamsInfo {
	
	private Map<String, String> extraParams;

	public Map<String, String> getExtraParams() {
		// The result is cast to a raw Map, so key and value types are not checked at runtime and a
		// wrong entry type only fails where it is later used.
		return (Map) JniLib1563348746.cL(new Object[]{this, 362});
	}

	public void setExtraParams(Map<String, String> extraParams) {
		JniLib1563348746.cV(new Object[]{this, extraParams, 363});
	}

	@Override
	public String toString() {
		return (String) JniLib1563348746.cL(new Object[]{this, 364});
	}

}
