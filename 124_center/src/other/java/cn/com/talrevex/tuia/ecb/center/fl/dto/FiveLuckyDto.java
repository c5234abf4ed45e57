/*
 * Holds one user's five-lucky activity state as a Lombok bean: @Data generates accessors, equals,
 * hashCode and toString, and the constructors allow creation through the builder, an empty
 * constructor or an all-field constructor.
 */
package cn.com.talrevex.tuia.ecb.center.fl.dto;

import com.alibaba.fastjson.JSONObject;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class FiveLuckyDto implements Serializable {
    private static final long serialVersionUID = -5779313264343766831L;

    /**
     * 当前阶段
     */
    private Integer stage;

    /**
     * 当前商品完整信息
     */
    private List<FiveLuckyImgDto> goods;

    /**
     * 已点亮福字个数
     */
    private JSONObject fiveLucks;

    /**
     * 福卡可领取的宝箱
     */
    private Integer[] boxes;

    /**
     * 参加次数
     */
    private Integer joinTimes;

    /**
     * 免费抽奖次数
     */
    private Integer freeTimes;

    /**
     * 看视频抽奖次数
     */
    private Integer videoTimes;

    /**
     * 是否免费
     */
    private Boolean isFree;

    /**
     * 是否是开启宝箱
     */
    private Integer flow;

    /**
     * 奖品id
     */
    private String rewardId;

}
