/*
 * Constants for ad-slot precise targeting: -1 as the select-all id, the comma used to split stored
 * amount settings, tag category codes "02" to "05", a cache key, and codes for open status, audit
 * type and audit result. Audit results start at 1 (pass) and 2 (reject), so no result constant has
 * the value 0.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * 广告位精准定投常量
 *
 */
public class SlotShieldConstant {
    /**
     * The private constructor stops anyone from creating an instance, since the class only holds
     * static constants.
     */
    private SlotShieldConstant() {
    }

	/**
	 * 全选状态
	 */
	public static final Long SLOT_SHIELD_FULLER_ID	= -1L;

    /**
     * 广告定投金额设置、存储分割
     */
    public static final String SLOT_SHIELD_SPLITTER = ",";

    /**
     * 业务标签编码
     */
    public static final String TAG_CODE_BUZ			= "02";

    /**
     * 属性标签编码
     */
    public static final String TAG_CODE_ATTR		= "03";

    /**
     * 广告加载页标签编码
     */
    public static final String TAG_CODE_LOAD_PAGE	= "04";

	/** 广告素材标签编码 */
	public static final String TAG_CODE_ADV_MATERIAL	= "05";
	/** 素材精准定投缓存 */
	public static final String ALL_TAGS_CACHE_KEY = "allTags";
    /**
     * 广告位精准定投开关关闭
     */
    public static final int OPEN_STATUS_NO 			= 0;

    /**
     * 广告位精准定投开关打开
     */
    public static final int OPEN_STATUS_YES			= 1;

    /**
     * 标签新注册审核
     */
    public static final int AUDIT_TYPE_NEW			= 0;

    /**
     * 广告位精准定投厂商修改审核
     */
    public static final int AUDIT_TYPE_UPDATE_MS	= 1;

    /**
     * 通过
     */
    public static final int AUDIT_RESULT_ADOPTD		= 1;

    /**
     * 拒绝
     */
    public static final int AUDIT_RESULT_REJECT		= 2;
}
