/*
 * Each of the two constants pairs an int code, 1 or 2, with a path string, and the getters return
 * both unchanged.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

/**
 * 盘古钉钉提醒配置的模块，url 为该模块审核所需的权限
 */
public enum PgModuleTypeEnum {

    TEST_PLAN(1, "/plan/audit"),
    SPREAD_APPROVAL(2, "/spread/approval");

    private int code;

    private String url;

    PgModuleTypeEnum(int code, String url) {
        this.code = code;
        this.url = url;
    }

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
