/*
 * Two import modes, each carrying only a description; with no numeric code, constants are
 * identified by name() or ordinal() alone.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant.enums;

/**
 * 生成方式
 */
public enum NewMediaSlotImportEnum {

    MANUAL("人工导入"),
    AUTO("自动导入");

    private final String desc;

    NewMediaSlotImportEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
