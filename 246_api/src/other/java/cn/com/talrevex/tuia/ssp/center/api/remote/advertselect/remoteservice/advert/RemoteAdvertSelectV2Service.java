package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.advertselect.AdvertInSlotsShieldStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.params.advertselect.AdvertInSlotsShieldStatusQuery;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertAndTagSelectedRsp;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertBaseReq;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.advert.AdvertTagChangeReq;

import java.util.List;

/**
 * 广告选择 广告相关 接口
 * 广告中心的服务映射类
 */
@AdvancedFeignClient
public interface RemoteAdvertSelectV2Service {

    /**
     * 上报广告维度下的标签变更  等价于重新计算下该广告与位置的标签关系
     * @param advertTagDto
     * @return
     */
    boolean reportAdvertTagChange(AdvertTagChangeReq advertTagDto);

    /**
     * 上报广告下架
     * @param advertIdList
     * @return
     */
    boolean reportAdvertDelete(List<Long> advertIdList);

    /**
     * 上报新广告上架
     * 说明：将重新计算广告与位置的标签关系，并且记录广告的素材信息，供位置策略使用
     * @param advertDto
     * @return
     */
    boolean reportNewAdvert(AdvertBaseReq advertDto);

    /**
     * 上报广告主素材变更 用于重新生成广告的素材信息供位置策略使用
     * @param advertDto
     * @return
     */
    boolean reportAdvertMaterialChange(AdvertBaseReq advertDto);

    /**
     * 获取广告位的完整配置信息 （含所有有效广告及树形标签）
     * @param slotId
     * @return
     */
    AdvertAndTagSelectedRsp getSlotConfig(Long slotId);

    /**
     * 根据屏蔽策略校验广告是否可用
     * @param advertBaseReq
     * @param strategyId
     * @return
     */
    boolean checkAdvertVisibleByShield(AdvertBaseReq advertBaseReq, Long strategyId);

    /**
     * 全量校检广告是否可用
     *
     * @param advertBaseReq
     * @return
     */
    boolean checkAdvertVisible(AdvertBaseReq advertBaseReq, Long slotId);


    /**
     * Takes all its filters in one query object and returns a list of status entries. Unlike the
     * boolean checks above, new filters go into AdvertInSlotsShieldStatusQuery and leave this
     * signature unchanged for existing callers.
     */
    List<AdvertInSlotsShieldStatusDto> queryAdvertInSlotsShieldStatus(AdvertInSlotsShieldStatusQuery query);
}
