/*
 * Two ways a reward rule can match: match all the given rules, or match by random card.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.enums;

/**
 * 奖励规则 匹配方式
 */
public enum CLRewardRuleMatchEnum {

    ALL_MATCH("全匹配指定的规则"),
    RANDOM_MATCH("随机卡匹配规则");
    private String desc;

    CLRewardRuleMatchEnum(String desc){
        this.desc=desc;
    }

    public String getDesc() {
        return desc;
    }
}
