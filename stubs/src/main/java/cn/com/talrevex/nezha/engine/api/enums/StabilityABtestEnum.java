// Stand-in for the maker's recommend-engine client: the buckets of the stability A/B test.
package cn.com.talrevex.nezha.engine.api.enums;

public enum StabilityABtestEnum {
    NEW_STABILITY("1");

    private final String codeStr;

    StabilityABtestEnum(String codeStr) {
        this.codeStr = codeStr;
    }

    public String getCodeStr() {
        return codeStr;
    }
}
