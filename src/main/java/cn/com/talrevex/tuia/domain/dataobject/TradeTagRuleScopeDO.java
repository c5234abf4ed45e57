/*
 * Score bounds for one trade tag at one level: both ends for the two click scores, but only
 * effectInterestedMin and effectNoInterestedMax for effect.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * The interest score bounds of a trade tag rule.
 */
@Data
public class TradeTagRuleScopeDO extends BaseDO {

    private static final long serialVersionUID = 784184669305718265L;

    private String tagId;

    private Integer tagLevel;

    private Double clickInterestedMin;

    private Double clickInterestedMax;

    private Double clickNoInterestedMin;

    private Double clickNoInterestedMax;

    private Double effectInterestedMin;

    private Double effectNoInterestedMax;
}
