// Stand-in for the maker's recommend-engine client: ADX enums (named, not used, by its users).
package cn.com.talrevex.nezha.engine.api.enums;

public final class AdxEnums {

    private AdxEnums() {
    }
}
