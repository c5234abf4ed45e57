// Stand-in for the maker's recommend-engine client: the day spans tag statistics cover.
package cn.com.talrevex.nezha.engine.api.enums;

public enum StatTypeEnum {
    STAT_TYPE_RECENT_14(14L),
    STAT_TYPE_RECENT_180(180L);

    private final Long index;

    StatTypeEnum(Long index) {
        this.index = index;
    }

    public Long getIndex() {
        return index;
    }
}
