// Stand-in for the maker's recommend-engine client: algorithm feature keys (named, not used, by its users).
package cn.com.talrevex.nezha.engine.api.constant;

public enum AlgFeatureMapEnum {
}
