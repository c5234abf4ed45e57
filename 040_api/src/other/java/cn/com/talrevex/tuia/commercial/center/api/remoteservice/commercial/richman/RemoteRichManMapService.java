package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.richman.RichManMapDto;

import java.util.List;

/**
 * 大富翁 map service
 */
@AdvancedFeignClient
public interface RemoteRichManMapService {



    /**
     * 根据当前步数获取当前map
     * @param userId
     * @return
     */
    RichManMapDto getNowMapBySteps(Long userId);

    /**
     * 获取在当前卡全文广告之后的卡
     *
     * @param adId 变幸运卡ID
     * @param countDown 当前步数-目标步数
     * @return
     */
    List<RichManMapDto> getAfterMapBySteps(Long adId, Long countDown);

    /**
     * 根据城市名称与rewardId获取城市list
     * @param rewardName
     * @return
     */
    List<RichManMapDto> getMediaMapsByCityName(String rewardName,Long rewardId);


    /**
     * Looks maps up by city name alone, unlike getMediaMapsByCityName, which also takes a reward
     * id.
     */
    List<RichManMapDto> getNextMapsByCityName(String cityName);

    /**
     * Keyed by mediaId, not by user id or step count.
     */
    List<RichManMapDto> getBefore3Map(Long mediaId);

    /**
     * Takes a step count and returns a single RichManMapDto.
     */
    RichManMapDto getCityNameBySteps(Long steps);
}
