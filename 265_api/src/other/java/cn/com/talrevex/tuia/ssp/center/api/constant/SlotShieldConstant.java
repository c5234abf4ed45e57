/*
 * Holds fixed values for slot shield groups: a placeholder group id of -1, the comma that splits
 * shield fields, dotted tag-category codes, open and audit status numbers, and delete and submit
 * type flags. Callers compare against these constants; the class holds no state.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * Static constants only; codes such as "04.03" start with the two-digit category code of their tag
 * class.
 */
public class SlotShieldConstant {

    /**
     * Private so the class is never instantiated.
     */
    private SlotShieldConstant(){}

    /** 屏蔽组占位ID -1 **/
    public static final  Long  SLOT_SHIELD_FULLER_ID = -1L;

    /** 屏蔽字段以逗号分割 **/
    public static final String SLOT_SHIELD_SPLITTER = ",";

    /** 02 媒体标签类别  **/
    public static final String TAG_CODE_BUZ = "02";

    /** 03 媒体属性类别  **/
    public static final String TAG_CODE_ATTR = "03";

    /** 04 加载页面类别  **/
    public static final String TAG_CODE_LOAD_PAGE = "04";

    /** 05 素材类别  **/
    public static final String TAG_CODE_ADV_MATERIAL = "05";

    /** 全部标签  **/
    public static final String ALL_TAGS_CACHE_KEY = "allTags";

    /** 屏蔽组状态： 0：未打开  **/
    public static final int OPEN_STATUS_NO = 0;

    /** 屏蔽组状态： 1：打开 **/
    public static final int OPEN_STATUS_YES = 1;

    /** 审核：新建审核  **/
    public static final int AUDIT_TYPE_NEW = 0;

    /** 审核：更新审核  **/
    public static final int AUDIT_TYPE_UPDATE_MS = 1;


    /** 屏蔽组：审核结果 通过 **/
    public static final int AUDIT_RESULT_ADOPTD = 1;

    /** 屏蔽组：审核结果 驳回 **/
    public static final int AUDIT_RESULT_REJECT = 2;

    /** 加载页屏蔽类型: 04.03 包名  **/
    public static final String LOAD_PAGE_PACKAGE = "04.03";

    /** 素材屏蔽类型：05.02 指定包名 **/
    public static final String MATERIAL_PACKAGE = "05.02";

    /** 删除黑名单 **/
    public static final byte BLACK_DELETE = 1;

    /** 删除白名单 **/
    public static final byte WHITE_DELETE = 0;

    /** 提交类型--按位置 **/
    public static final int ADD_BY_SLOT = 0;

    /** 提交类型--按应用 **/
    public static final int ADD_BY_APP = 1;
}
