/*
 * Serializable carrier, with Lombok-generated getters, setters, equals and toString, that bundles
 * a new user's guide state and reward amounts together with a nested extra-info object.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 新手导视和活动的数据
 */
@Data
public class MixGuideDto implements Serializable {

    private static final long serialVersionUID = 6476513036577063035L;
    /**
     * 活动积分奖励
     */
    private Integer newUserReward;

    /**
     * 活动金币奖励
     */
    private Integer newUserCashReward;

    /**
     * 新手导视步数
     */
    private Integer guideStep;

    /**
     * 是否需要新手导视
     */
    private Boolean needGuide;

    /**
     * 用户补充信息
     */
    private UserExtInfoDTO extInfo;

}
