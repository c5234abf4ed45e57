// Stand-in for the maker's recommend-engine client: where a request's traffic comes from.
package cn.com.talrevex.nezha.engine.api.enums;

public enum FlowTypeEnum {
    SDK_FLOW(0),
    ADX_FLOW(1),
    OTHER_FLOW(2);

    private final Integer index;

    FlowTypeEnum(Integer index) {
        this.index = index;
    }

    public Integer getIndex() {
        return index;
    }
}
