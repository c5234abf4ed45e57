/*
 * Holds an activity id and three integer-keyed maps: income, callback income limit and callback
 * duration in milliseconds. Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

/**
 * 回调活动存的关键数据
 *
 */
@Data
public class MixCallbackLimitActivityConfigDto implements Serializable {

    private static final long serialVersionUID = -27133156304690557L;
    /**
     * key_db  -1.开发者    0.媒体    1任务
     */
    private Map<Integer, Integer> income;
    /**
     * 回调收益上限
     * key_db  -1.开发者    0.媒体    1任务
     */
    private Map<Integer, Integer> incomeLimit;
    /**
     * 毫秒
     */
    private Map<Integer, Integer> callbackDuration;

    private Long activityId;
}
