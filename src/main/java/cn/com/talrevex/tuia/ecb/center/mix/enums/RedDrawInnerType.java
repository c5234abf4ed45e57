/*
 * Lists the red-packet draw versions with their integer codes and normalizes incoming codes to one
 * of them.
 */
package cn.com.talrevex.tuia.ecb.center.mix.enums;

/**
 * 拆红包内部版本号
 */
public enum RedDrawInnerType {

    V1(1, "版本1"),
    V2(2, "版本2");

    private Integer code;
    private String desc;

    RedDrawInnerType(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Values are compared with equals, so Integer objects match by value. For example, null gives
     * 1, 2 gives 2, and 7 falls through the loop to 1.
     */
    public static Integer innerTypeCode(Integer sourceCode) {
        if (sourceCode == null) {
            return V1.getCode();
        }
        for (RedDrawInnerType redDrawInnerType : RedDrawInnerType.values()) {
            if (redDrawInnerType.getCode().equals(sourceCode)) {
                return redDrawInnerType.getCode();
            }
        }
        return V1.getCode();
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
