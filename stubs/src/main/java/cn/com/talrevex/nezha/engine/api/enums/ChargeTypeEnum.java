// Stand-in for the maker's recommend-engine client: how an advert is charged.
package cn.com.talrevex.nezha.engine.api.enums;

public enum ChargeTypeEnum {
    CPA(2);

    private final Integer value;

    ChargeTypeEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
