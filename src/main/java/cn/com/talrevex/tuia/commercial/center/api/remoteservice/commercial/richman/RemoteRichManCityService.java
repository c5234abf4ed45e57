package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto.RichManCityDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto.RichManUserDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.richman.RichManMapDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.richman.RichManMediaDto;

import java.util.List;

/**
 * 大富翁活动
 */
@AdvancedFeignClient
public interface RemoteRichManCityService {

    /**
     * 录入城市和媒体活动ID的关系
     * @param req
     */
    void addCityOption(RichManUserDto req) throws BizException;

    /**
     * 查询商家的城市列表
     * @param req
     * @return
     */
    List<RichManCityDto> getUsrCityList(RichManUserDto req) throws BizException;

    /**
     * 根据城市名和商家id获取绑定信息
     * @param userId
     * @param cityName
     * @return
     */
    List<RichManMediaDto> getMediaCityByCityName(Long userId, String cityName, Long activityId) throws BizException;

    /**
     * 更新媒体信息
     */
    void updateMedia(RichManMediaDto dto) throws BizException;

    /**
     * 更新地图信息
     */
    void updateMap(RichManMapDto map) throws BizException;
}
