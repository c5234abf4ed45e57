// Stand-in for the maker's recommend-engine client: result codes.
package cn.com.talrevex.nezha.engine.api.enums;

public enum ResultCodeEnum {
    PARAMS_INVALID("参数无效");

    private final String desc;

    ResultCodeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
