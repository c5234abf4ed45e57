package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqOrientationAdjustCostDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.AdjustRatioDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.advert.RspOrientationAdjustCostDto;

import java.util.List;

/**
 * 广告修正系数和修正成本相关接口
 *
 */
@AdvancedFeignClient
public interface RemoteAdvertAdjustService {

    /**
     * 根据subtype查出广告修正系数
     * @param advertId
     * @param subtype
     * @return
     */
    AdjustRatioDto selectAdjustBySubtype(Long advertId, Integer subtype);

    /**
     * 查出定向包subtype类型的修正系数
     * @param advertId
     * @param orientationPackageIds
     * @param subtype
     * @return
     */
    List<AdjustRatioDto> selectAdjustRatios(Long advertId, List<Long> orientationPackageIds, Integer subtype);


    /**
     * 查询单独维护的修正成本
     * @param advertId
     * @param orientId
     * @return
     */
    List<RspOrientationAdjustCostDto> selectOrientationAdjustCosts(Long advertId,Long orientId);


    /**
     * 修改修正成本
     * @param orientationAdjustCostDtos
     */
    void updateOrientationAdjustCosts(List<ReqOrientationAdjustCostDto> orientationAdjustCostDtos);

}
