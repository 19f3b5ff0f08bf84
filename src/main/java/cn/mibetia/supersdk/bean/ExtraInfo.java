/*
 * Wraps a single extra-info string. Its getter, setter and toString are all routed through
 * JniLib1563348746, each with its own int selector.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

public class ExtraInfo {
	private String extraInfo;

	public String getExtraInfo() {
		return (String) JniLib1563348746.cL(new Object[]{this, 352});
	}

	public void setExtraInfo(final String extraInfo) {
		JniLib1563348746.cV(new Object[]{this, extraInfo, 353});
	}

	@Override
	public String toString() {
		return (String) JniLib1563348746.cL(new Object[]{this, 354});
	}
}
