package cn.com.talrevex.tuia.dsp.engine.api.dsp.tuia.req;

import lombok.Data;

/**
 * 广告点位
 */
@Data
public class Imp {
	private int id; //曝光序号
	private int slotType; //广告位类型
	private String pid; //点位id
	private int bidFloor; //底价
	private int bidType; //竞价类型
	private Image image;
	private Video video;
	private Icon icon;
	private int needTitle; //是否需要标题
	private int maxTitle; //返回标题的最大长度
	private int needDesc; //是否需要副标题
	private int maxDesc; //返回副标题的最大长度
	/**
	 * Unset booleans default to false, so a missing flag reads as not supported.
	 */
	private boolean openDeepLink; //true：支持，false：不支持
	private boolean openQuickApp; // true：支持，false：不支持
	private boolean openDownload; // true：支持，false：不支持
}
