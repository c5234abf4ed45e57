/*
 * Static constants shared by slot shielding: a placeholder id, a comma separator, tag-category
 * codes, a cache key for the full tag list, open-status flags, and audit type and result codes.
 * The private constructor stops outside instantiation.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

public class SlotShieldConstant {
    private SlotShieldConstant(){}

    public static final Long SLOT_SHIELD_FULLER_ID = -1L;
    public static final String SLOT_SHIELD_SPLITTER = ",";
    // 业务类型标签code
    public static final String TAG_CODE_BUZ = "02";
    // 属性广告标签code
    public static final String TAG_CODE_ATTR= "03";
    // 页面级别广告标签的code
    public static final String TAG_CODE_LOAD_PAGE = "04";

    public static final String ALL_TAGS_CACHE_KEY = "allTags";

    /**
     * Open status is a plain int flag: 0 for no, 1 for yes.
     */
    public static final int OPEN_STATUS_NO=0;
    public static final int OPEN_STATUS_YES=1;

    // 广告策略的审核类型
    public static final int AUDIT_TYPE_NEW=0;
    public static final int AUDIT_TYPE_UPDATE_MS=1;

    // 广告审核结果
    public static final int AUDIT_RESULT_ADOPTD=1;
    public static final int AUDIT_RESULT_REJECT=2;
}
