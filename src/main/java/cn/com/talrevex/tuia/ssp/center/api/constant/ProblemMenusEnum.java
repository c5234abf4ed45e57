/*
 * Help-centre menu entries, each with an integer type and a display label. Page type entries use 0
 * to 3, and setup type entries reuse 1 to 5.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

/**
 * @ClassName ProblemMenusEnum
 * @Description 常见问题
 */
public enum ProblemMenusEnum {
    /**
     * 0、帮助中心
     */
    PAGE_TYPE_HELP(0,"帮助中心"),
    /**
     * 1、SDK对接优势
     */
    PAGE_TYPE_SDK(1,"SDK对接优势"),
    /**
     * 2、我是开发
     */
    PAGE_TYPE_DEVELOPER(2,"我是开发"),
    /**
     * 3、我是运营
     */
    PAGE_TYPE_OPERATIONS(3,"我是运营"),
    /**
     * 1、快速对接
     */
    PAGE_SETUP_TYPE_FAST(1,"快速对接"),
    /**
     * 2、IOS SDK对接
     */
    PAGE_SETUP_TYPE_IOS(2,"IOS SDK对接"),
    /**
     * 3、Android SDK对接
     */
    PAGE_SETUP_TYPE_ANDROID(3,"Android SDK对接"),
    /**
     * 4、API对接
     */
    PAGE_SETUP_TYPE_API(4,"API对接"),
    /**
     * 5、JS对接
     */
    PAGE_SETUP_TYPE_JS(5,"JS对接");

    /**
     * Type codes are not unique across constants. For example, PAGE_TYPE_SDK and
     * PAGE_SETUP_TYPE_FAST both hold 1, so a lookup by type must also know which group is meant.
     */
    private Integer type;
    private String desc;


    ProblemMenusEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }
    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
