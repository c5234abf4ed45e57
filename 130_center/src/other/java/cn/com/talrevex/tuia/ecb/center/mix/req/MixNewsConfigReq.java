/*
 * Carries one activity's news-reading settings as a serializable data object. Fields the caller
 * never sets keep the defaults shown, such as a reward range of 6 to 12 and 100 rewards a day.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The no-argument constructor keeps every default, while the all-arguments one replaces each
 * field, so passing null there leaves that field null.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MixNewsConfigReq implements Serializable {
    /**
     * Has no default and stays null until set.
     */
    private Long activityId;
    /**
     * 成功进入场景后未完成运营配置阅读数量
     */
    private Integer readLimit = 50;
    /**
     * 引导语弹窗
     */
    private Integer preview=20;
    /**
     * 双倍奖励次数限制
     */
    private Integer doubleLimit = 20;
    /**
     * 双倍奖励概率
     */
    private Integer doubleRate = 70;
    /**
     * 奖励区间之最低值
     */
    private Integer lowest = 6;
    /**
     * 奖励区间之最高值
     */
    private Integer highest = 12;

    /**
     * 默认每天奖励的总次数限制，默认为100次
     */
    private Integer defaultRewardLimit = 100;
}
