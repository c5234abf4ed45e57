/*
 * Holds slot-shield codes: the full-package id -1L, the comma splitter, string tag codes 02 to 05,
 * open status codes, audit type and result codes, and dotted package codes. LOAD_PAGE_PACKAGE
 * 04.03 begins with the load-page code 04, and MATERIAL_PACKAGE 05.02 with the material code 05.
 * Audit results are 1 and 2, so 0 is neither. Tag codes are strings, so 02 keeps its leading zero.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public class SlotShieldConstant {
    private SlotShieldConstant() {
    }

    /**
     * 标识-全包
     */
    public static final Long SLOT_SHIELD_FULLER_ID = -1L;

    /**
     * 媒体配置，行业标签拼接符号
     */
    public static final String SLOT_SHIELD_SPLITTER = ",";


    /**
     * 媒体配置，行业标签 业务属性标签code
     */
    public static final String TAG_CODE_BUZ = "02";
    /**
     * 媒体配置，行业标签 素材属性标签code
     */
    public static final String TAG_CODE_ATTR = "03";
    /**
     * 媒体配置，行业标签 落地页属性标签code
     */
    public static final String TAG_CODE_LOAD_PAGE = "04";
    /**
     * 媒体配置，素材属性标签code
     */
    public static final String TAG_CODE_ADV_MATERIAL = "05";
    /**
     * 缓存所有的标签
     */
    public static final String ALL_TAGS_CACHE_KEY = "allTags";

    /**
     * 行业标签关闭状态
     */
    public static final int OPEN_STATUS_NO = 0;
    /**
     * 行业标签开启状态
     */
    public static final int OPEN_STATUS_YES = 1;
    /**
     * 审核类型-新增行业标签
     */
    public static final int AUDIT_TYPE_NEW = 0;
    /**
     * 审核类型-调价或者修改行业标签
     */
    public static final int AUDIT_TYPE_UPDATE_MS = 1;

    /**
     * 审核结果-通过
     */
    public static final int AUDIT_RESULT_ADOPTD = 1;

    /**
     * 审核结果-驳回
     */
    public static final int AUDIT_RESULT_REJECT = 2;

    /**
     * 落地页基础属性所在包
     */
    public static final String LOAD_PAGE_PACKAGE = "04.03";

    /**
     * 素材屏蔽属性所在包
     */
    public static final String MATERIAL_PACKAGE = "05.02";

    /**
     * Byte constants, 1 for black and 0 for white.
     */
    public static final byte BLACK_DELETE = 1;
    public static final byte WHITE_DELETE = 0;
}
