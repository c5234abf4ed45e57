package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.richman.RichManMapDto;

import java.util.List;

/**
 * 大富翁活动
 */
@AdvancedFeignClient
public interface RemoteRichManMapService {

    /**
     * 根据步数返回当前可用的落地地图
     * @return
     */
    RichManMapDto getNowMapBySteps(Long steps) throws BizException;


    /**
     * 根据步数返回count张后序的地图
     * @return
     */
    List<RichManMapDto> getAfterMapBySteps(Long userId, Long steps) throws BizException;

    /**
     * 根据城市名称返回地图属性列表
     * @param cityName 城市名称
     * @return
     */
    List<RichManMapDto> getMediaMapsByCityName(String cityName, Long acId) throws BizException;

    /**
     * 根据城市名称返回不是起点和商家点的地图属性列表
     * @param cityName 城市名称
     * @return
     */
    List<RichManMapDto> getNextMapsByCityName(String cityName) throws BizException;

    /**
     * 查询前3张的地图状态
     * @param stops
     * @return
     * @throws BizException
     */
    List<RichManMapDto> getBefore3Map(Long stops) throws BizException;

    /**
     * 根据steps查找最近的一个商家地图的城市
     * @param stops
     * @return
     * @throws BizException
     */
    RichManMapDto getCityNameBySteps(Long stops) throws BizException;
}
