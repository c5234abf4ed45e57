// Stand-in for the maker's recommend-engine client: what top-N tag lists are ranked by.
package cn.com.talrevex.nezha.engine.api.enums;

public enum TagTopNTypeEnum {
    CTR_TYPE(1),
    FINAL_TYPE(2);

    private final int type;

    TagTopNTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
