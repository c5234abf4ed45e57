/*
 * Carries what initialization returns: the stage code matching FiveLuckyStage, the goods to choose
 * from, card changes, opened box styles and the day's join, free and video counts. Lombok
 * generates the accessors, equals, hashCode, toString, a builder and both constructors.
 */
package cn.com.talrevex.tuia.ecb.center.fl.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * 初始化dto
 */
@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
@ToString
public class FiveLuckyDto implements Serializable {

    /**
     * Fixed so that the serialized form's version check does not rest on a computed default.
     */
    private static final long serialVersionUID = -5779313264343766831L;

    /**
     * 五福状态  初始化 = 0 / 领取福卡 = 1 /  抽奖 = 2
     */
    private Integer stage;

    /**
     * 初始化时,待选商品信息
     */
    private List<FiveLuckyImgDto> goods;

    /**
     * 福卡变化
     */
    private List<FiveLuckyCardDto> fiveLucks;

    /**
     * 打开的宝箱的风格
     */
    private Integer[] boxes;

    /**
     * 当日参与总次数
     */
    private Integer joinTimes;

    /**
     * 免费可以的次数
     */
    private Integer freeTimes;

    /**
     * 观看视频的可抽奖的次数
     */
    private Integer videoTimes;

    /**
     * 是否可以免费
     */
    private Boolean isFree;

    /**
     * 主题挑选的流量
     */
    private Integer flow;

    /**
     * 奖励ID
     */
    private String rewardId;

}
