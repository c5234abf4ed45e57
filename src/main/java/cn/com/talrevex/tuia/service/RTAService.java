package cn.com.talrevex.tuia.service;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.tuia.domain.vo.RTAAdvertPlanVO;
import cn.com.tuia.advert.model.RTAAdvertPlanDto;
import cn.com.tuia.advert.model.RTAObtainReq;

import java.util.List;
import java.util.Map;

/**
 * Rta服务
 */
public interface RTAService {

    /**
     * Rta计划查询
     *
     * @return
     */
    List<RTAAdvertPlanDto> query();

    /**
     * 获取映射的推广计划
     *
     * @param accountId
     */
    Map<Long, RTAAdvertPlanVO> getByChannelId(Long accountId);

    /**
     * 获取rta dmp标签
     *
     * @param rtaObtainReq
     * @return
     */
    DeviceTagDto getRtaDMPTags(RTAObtainReq rtaObtainReq);

    /**
     * 更新rta直投广告缓存
     *
     * @param advertId
     */
    void refreshAdvertExpandCache(Long advertId);
}
