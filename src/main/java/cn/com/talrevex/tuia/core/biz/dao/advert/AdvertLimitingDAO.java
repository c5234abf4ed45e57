package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitCountDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

//    1. 根据 advertId appId 查询限制投放条件
//
//    2. 根据 advertId advertLimitDto 插入
//
//    3. 根据 advertId apId advertLimtDto 更新
//
//    4. 根据advertId 和orientPkgId 删除
public interface AdvertLimitingDAO {

    /**
     * 根据主键id更新
     * @param advertLimitDto
     * @return
     * @throws TuiaCoreException
     */
    int updateAdvertLimitingById(AdvertLimitDto advertLimitDto) throws TuiaCoreException;

    /**
     * 批量插入
     * @param advertLimitDtos
     * @return
     */
    int batchInsert(List<AdvertLimitDto> advertLimitDtos);

    /**
     * A final modifier on an interface parameter is not part of the contract, so implementations
     * may leave it out.
     */
    int insertIgnore(final AdvertLimitDto dto);

    /**
     * 根据广告id和appid查询
     * @param advertId
     * @param appIds
     * @param orientPkgId
     * @return
     * @throws TuiaCoreException
     */
    List<RspAvertLimitingDto> getAdvertLimitingByAppId(final Long advertId, final List<Long> appIds, final Long orientPkgId)
            throws TuiaCoreException;

    /**
     * 根据 定向包id 查询 定向包信息
     * @param orientPkgId
     */
    List<Long> selectAdvertLimitAppIds(Long orientPkgId);

    /**
     * 根据定向包id 和 广告id 查询
     * @param orientPkgId
     * @param advertIds
     * @return
     */
    List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long orientPkgId, List<Long> advertIds);

    /**
     *  根据定向包id 和广告id 及 appId 查询定向信息
     * @param orientPkgId
     * @param appIds
     * @param advertIds
     * @return
     */
    List<AdvertLimitDto> selectAdvertLimitByOrientPkgIdAndAppIds(Long orientPkgId, List<Long> appIds, List<Long> advertIds);

    /**
     * 根据定向包id删除
     * @param orientPkgId
     * @return
     */
    int deleteByOrientPkgId(Long orientPkgId, Long appPackageId);

    /**
     * orientPkgId and isAppPackage are both Long and come first, so a swapped call compiles.
     */
    int deleteByOrientPkgIdAppIds(Long orientPkgId, Long isAppPackage, List<Long> ids, Integer deleteState);

    /**
     * 根据广告id批量查询
     * @param advertIds
     * @return
     */
    List<AdvertLimitDto> listAdvertLimitByAdvertIds(List<Long> advertIds);

    /**
     * 根据广告id批量查询
     * @param advertIds
     * @return
     */
    List<AdvertLimitDto> selectByAdvertIds(List<Long> advertIds);

    List<AdvertLimitCountDO> selectLimitAdvertCount(Long appId);

    List<AdvertLimitDto> selectByConditions(AdvertLimitingEntity advertLimitingEntity);

    Integer deleteByIds(List<Long> ids);

    /**
     * Three List<Long> arguments in a row (appIds, advertIds, packageIds), so a swapped call
     * compiles.
     */
    void updateIsSlotAll(Integer isSlotAll, List<Long> appIds, List<Long> advertIds, List<Long> packageIds);

    void updateIsSlotAllByAdvertId(Long advertId);

    List<AdvertLimitDto> selectBugData();

    List<AdvertLimitDto> listAdvertLimitByAdvertIdsCondition(Long advertId,
                                                             List<Long> advertIds);

    /**
     * Same arguments as selectAdvertLimitByOrientPkgIdAndAppIds plus isDelete. In both, appIds
     * comes before advertIds.
     */
    List<AdvertLimitDto> selectAdvertLimitByOrientPkgIdAndAppIdsNew(Long orientPkgId,
                                                                    List<Long> appIds,
                                                                    List<Long> advertIds,
                                                                    Integer isDelete);

    /**
     * Takes advertId then appPackageId, both Long, so a swapped call compiles.
     */
    List<AdvertLimitDto> selectByAdvertIdAndPackageId(Long advertId,
                                                      Long appPackageId);

    /**
     * The id of the limit row of the app under the advert's orientation package, or null when it is not limited there.
     */
    Long getIdByOrientPkgIdAndAppId(Long advertId, Long orientPkgId, Long appId);
}
