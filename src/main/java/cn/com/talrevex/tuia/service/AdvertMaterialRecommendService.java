/*
 * Declares material lookups and filters for adverts. It has an init over a list of advert ids, and
 * per-advert reads of material ids, a default id, a video set or full dtos. Its filters narrow a
 * set of material ids.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialDto;
import cn.com.talrevex.tuia.domain.dataobject.ConsumerInteractiveRecordDO;
import cn.com.talrevex.tuia.domain.model.AdvQueryParam;
import cn.com.tuia.advert.model.ObtainAdvertReq;

import java.util.List;
import java.util.Set;

public interface AdvertMaterialRecommendService {

    public void init(List<Long> adverts);

    /**
     * 获取广告下的素材id
     */
    Set<Long> getMaterialsByAdvertId(Long advertId);

    Long getDefaultByAdvertId(Long advertId);

    /**
     * Maps consumer interaction records to a list of material ids.
     */
    List<Long> getReceiveMaterial(List<ConsumerInteractiveRecordDO> recordDOList);

    Set<Long> filterByAdvertId(Long advertId, Long planId, AdvQueryParam queryParam);

    Set<Long> getMaterialSetByAdvertId(Long advertId);

    List<AdvertMaterialDto> getMaterialListByAdvertId(Long advertId);

    /**
     * filterByActivityType, filterBySlotId and filterByMaterialType each take a Set<Long> of
     * materials and return a Set<Long>, so the output of one can feed the next.
     */
    Set<Long> filterByActivityType(Integer activityType, Long planId, Set<Long> advertMaterial);

    Long getWindId(Long advertId, Long planId);

    Set<Long> filterBySlotId(AdvQueryParam advQueryParam, Set<Long> advertMaterial, Long advertId, ObtainAdvertReq obtainAdvertReq);

    Set<Long> filterByMaterialType(Set<Long> advertMaterial, Long materialId, AdvQueryParam queryParam, ObtainAdvertReq req);

    Set<Long> getAdvertVideoMaterialSet(Long advertId);
}
