// Stand-in for the maker's recommend-engine client: CPC auto-bidding types (named, not used, by its users).
package cn.com.talrevex.nezha.engine.api.enums;

public enum CPCAutoBiddingTypeEnum {
}
