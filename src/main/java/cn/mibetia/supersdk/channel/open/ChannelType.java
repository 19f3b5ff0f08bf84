package cn.mibetia.supersdk.channel.open;

/**
 * 描述: 渠道类型
 */
public enum ChannelType {

	/** 通用类型 */
	NORMAL,
	/** 混合类型 */
	MIX;

}
