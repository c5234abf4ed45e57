/*
 * Holds one user's special incentive state: user type, last reward date, reward counts, current
 * and total reward amounts and a continuity counter. Lombok supplies accessors, value-based
 * equals, hashCode and toString, and a builder that uses the all-argument constructor. The getter
 * and setter share the Date object, so changing it in place also changes this DTO and its
 * hashCode.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * 特殊激励活动cust_info数据
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class BizActivityCustomizationExtInfoDto implements Serializable {

    private static final long serialVersionUID = 5898515894250848993L;

    /*用户类型 由标签接口返回*/
    private Integer userType;

    /*最近获取红包的日期*/
    private Date lastRewardDate;

    /*一共获得红包的次数*/
    private Integer rewardTimes;

    /*双金币红包次数*/
    private Integer doubleRewardTimes;

    /*当前应获得红包现金数*/
    private Long curReward;

    /*当前用户累计获得金额*/
    private Long totalReward;

    /*当前连续应用的连跳情况*/
    private Integer continuousTimes;

}
