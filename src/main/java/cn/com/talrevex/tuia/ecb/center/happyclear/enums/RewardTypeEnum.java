/*
 * Two reward sources, each with a description: awarding goods directly, or awarding through an
 * activity.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.enums;

public enum RewardTypeEnum {
    GOODS("商品直接出奖"),
    ACTIVITY("活动出奖"),
    ;
    private String desc;

    RewardTypeEnum(String desc){
        this.desc=desc;
    }

    public String getDesc() {
        return desc;
    }
}
