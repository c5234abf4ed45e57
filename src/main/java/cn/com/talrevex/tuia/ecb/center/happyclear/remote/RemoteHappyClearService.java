package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearAllDto;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearRedBombDto;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearRedRainDto;

import java.util.List;

/**
 * Player-side reads of activity configuration. findSignStatus takes only activityId, so its answer
 * is per activity, not per consumer.
 */
@AdvancedFeignClient
public interface RemoteHappyClearService {

    /**
     * 查询一天按天签到的 数据
     * @param activityId
     * @param day
     * @return
     */
    HappyClearAllDto findOneDayById(Long activityId,Integer day);


    /**
     * 根据活动ID查询所有的奖品信息
     * @param activityId
     * @param type
     * @return
     */
    List<HappyClearAllDto> findPrizeById(Long activityId,Integer type);


    /**
     * 签到
     * @param activityId
     * @return
     */
    Boolean findSignStatus(Long activityId);

    /**
     * 查询红包雨
     * @param activityId
     * @return
     */
    HappyClearRedRainDto selectRedRainConf(Long activityId);

    /**
     * 查询红包炸弹
     * @param activityId
     * @return
     */
    HappyClearRedBombDto selectRedBombConf(Long activityId);
}
