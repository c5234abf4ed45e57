/*
 * Declares the service contract for advert limit relations. It covers updating one relation by id,
 * inserting many at once, and reading them by app id or by orientation package id. It also covers
 * deleting by package and advert, replacing an advert's relations together with app-slot requests,
 * counting limited adverts, and checking whether one limit is enabled.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.req.solt.ReqAppSlotDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitCountDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertLimitingService {

    public int updateAdvertLimitingById(AdvertLimitDto advertLimitingDto) throws TuiaCoreException;

    /**
     * 广告限制关系批量插入
     * @param list
     * @return
     */
    public boolean batchInsert(List<AdvertLimitDto> list);

    /**
     * 根据媒体ID 获取广告限制
     *
     * @param appId 媒体ID
     * @param advertIds 广告IDs
     * @return
     */
    List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long appId,List<Long> advertIds,Long limitRelationId) throws TuiaCoreException;

    /**
     * Pairs with deleteByOrientPkgId: both key on an orientation package id, but this read takes a
     * list of advert ids while the delete takes a single advert id.
     */
    public List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long orientationPackageId,List<Long> advertId)throws TuiaCoreException;

    public int deleteByOrientPkgId(Long orientationPackageId,Long advertId)throws TuiaCoreException;

    public boolean updateAdvertLimit(Long userId,
                                     Long advertId,
                                     List<AdvertLimitDto> limitRelationList,
                                     List<ReqAppSlotDto> reqAppSlotDtos)throws TuiaCoreException;

    List<AdvertLimitCountDO> selectLimitAdvertCount(Long advertId);

    boolean isLimitEnable(AdvertLimitDto advertLimitDto);

}
