package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Return types differ: updateAdvertLimitingById and deleteByOrientPkgId return an int, the other
 * writes a boolean, so callers cannot test them the same way. updateAdvertLimit takes advertId and
 * discoveryPlaceUid both as Long, so swapping them compiles.
 */
public interface AdvertLimitingService {
    /**
     * 更新投放地域限制
     *
     * @param advertLimitDto
     * @return
     * @throws TuiaCoreException
     */
    int updateAdvertLimitingById(AdvertLimitDto advertLimitDto)throws TuiaCoreException;


    /**
     * 删除投放地域限制
     *
     * @param id
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    boolean delLimitingById(Long id, Long advertId)throws TuiaCoreException;

    /**
     * 批量插入
     * @param records
     * @return
     * @throws TuiaCoreException
     */
    boolean batchInsert(List<AdvertLimitDto> records)throws TuiaCoreException;

    /**
     * 获取uid地域限制
     * @param appId
     * @param advertIds
     * @param packageId 定向包id（-1 代表获取所有的地域定向)
     * @return
     * @throws TuiaCoreException
     */
    List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long appId, List<Long> advertIds,Long packageId)throws TuiaCoreException;

    /**
     * 获取广告投放地域的定向包
     * @param advertId
     * @param advertLimitType
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long advertId, List<Long> advertLimitType)throws TuiaCoreException;

    /**
     * 删除投放地域
     * @param advertId
     * @param entity
     * @return
     * @throws TuiaCoreException
     */
    int deleteByOrientPkgId(Long advertId, Long entity)throws TuiaCoreException;

    /**
     * 更新广告投放地域
     * @param advertId
     * @param discoveryPlaceUid
     * @param dtoList
     * @return
     */
    boolean updateAdvertLimit(Long advertId, Long discoveryPlaceUid, List<AdvertLimitDto> dtoList)throws TuiaCoreException;
}
