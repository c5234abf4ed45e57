/*
 * Names the two load results with int codes and labels; codes are compared as plain ints.
 */
package cn.com.talrevex.tuia.core.biz.enums;

/**
 * 落地页诊断的加载结果，未报时当作加载失败
 */
public enum LoadTypeEnum {

    FAIL(0, "加载失败"),
    SUCCESS(1, "加载成功");

    private int code;

    private String desc;

    LoadTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Gives the success code without naming the constant at the call site.
     */
    public static int getSuccessCode() {
        return SUCCESS.code;
    }
}
