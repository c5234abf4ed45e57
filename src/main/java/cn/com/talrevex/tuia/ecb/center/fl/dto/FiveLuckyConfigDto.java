/*
 * Lombok @Data bean holding an activity's goods, its free and video draw counts and its box list.
 */
package cn.com.talrevex.tuia.ecb.center.fl.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 五福 活动配置
 *
 */
@Data
public class FiveLuckyConfigDto implements Serializable {

    private static final long serialVersionUID = 9102729588210408290L;

    private List<FiveLuckyImgDto> goods;

    private Integer freeTimes;

    private Integer videoTimes;

    /**
     * An Integer array, so its entries may be null, and the generated getter returns the stored
     * array itself.
     */
    private Integer[] boxes;
}
