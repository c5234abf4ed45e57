package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advert.RecommendTargetSlotStatDataDto;
import cn.com.talrevex.tuia.core.api.dto.advert.SlotApplyTargetStatDto;
import cn.com.talrevex.tuia.core.api.dto.advert.req.SlotApplyTargetStatReq;
import cn.com.talrevex.tuia.core.api.dto.req.advert.AdvertBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.SlotApplyAdvertTargetDto;

import java.util.List;

/**
 * 广告投放广告位定向
 */
@AdvancedFeignClient
public interface RemoteSlotApplyAdvertTargetService {

    /**
     * 提交投放申请
     *
     * @param slotApplyAdvertTargetDtos
     * @return
     */
    Boolean commitApply(List<SlotApplyAdvertTargetDto> slotApplyAdvertTargetDtos);


    /**
     * 根据广告Id查询广告信息
     * @param ids
     * @return
     */
    List<AdvertBaseInfoDto> queryAdvertInfoByIds(List<Long> ids);


    /**
     * 广告位定向数据
     *
     * @param slotApplyTargetStatReq
     * @return
     */
    RecommendTargetSlotStatDataDto pageQuerySlotApplyTargetStatData(SlotApplyTargetStatReq slotApplyTargetStatReq) throws BizException;


    /**
     * 广告位定向每日数据
     *
     * @param slotApplyTargetStatReq
     * @return
     */
    PageDto<SlotApplyTargetStatDto> pageQuerySlotApplyTargetStatDailyData(SlotApplyTargetStatReq slotApplyTargetStatReq) throws BizException;
}
