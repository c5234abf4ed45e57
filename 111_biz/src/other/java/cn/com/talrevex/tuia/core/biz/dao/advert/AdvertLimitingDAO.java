/*
 * Declares reads and writes of advert limiting settings as AdvertLimitDto. It has a batch insert,
 * an update by id, deletes by orientation package or by an id list, and lookups by app,
 * orientation package, advert ids, account or an AdvertLimitingEntity condition object.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitCountDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertLimitingDAO{

    int updateAdvertLimitingById(AdvertLimitDto advertLimitDto) throws TuiaCoreException;

    int batchInsert(List<AdvertLimitDto> advertLimitDtoList);

    /**
     * Filters by an app id, an advert id list and an app package id together, and returns the
     * response type RspAvertLimitingDto rather than AdvertLimitDto.
     */
    List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long appId,List<Long> advertIds,Long appPackageId) throws TuiaCoreException;

    List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long orientationPackageId, List<Long> vailAdvertIds) throws TuiaCoreException;

    /**
     * Deletion is scoped by both the orientation package id and the app id.
     */
    int deleteByOrientPkgId(Long orientationPackageId,Long appId) throws TuiaCoreException;

    List<AdvertLimitDto> listAdvertLimitByAdvertIds(List<Long> advertIds);

    /**
     * Returns AdvertLimitCountDO rows for a single account id.
     */
    List<AdvertLimitCountDO> selectLimitAdvertCount(Long accountId);

    List<AdvertLimitDto> selectByConditions(AdvertLimitingEntity advertLimitingDOEntity);

    Integer deleteByIds(List<Long> ids);
}
