package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitCountDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告定向dao接口
 */
public interface AdvertLimitingDAO {
    /**
     * @param advertLimitDto
     * @return
     * @throws TuiaCoreException
     */
    int updateAdvertLimitingById(AdvertLimitDto advertLimitDto) throws TuiaCoreException;

    /**
     * @param AdvertLimitDtos
     * @return
     */
    int batchInsert(List<AdvertLimitDto> AdvertLimitDtos);

    /**
     * @param AdvertLimitDto
     * @return
     */
    int insertIgnore(AdvertLimitDto AdvertLimitDto);

    /**
     * @param orientPkgId
     * @param appIds
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long orientPkgId, List<Long> appIds, Long advertId) throws TuiaCoreException;

    /**
     * @param orientPkgId
     * @param advertIds
     * @return
     */
    List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long orientPkgId, List<Long> advertIds);

    /**
     * @param orientPkgId
     * @param advertId
     * @return
     */
    int deleteByOrientPkgId(Long orientPkgId, Long advertId);

    /**
     * @param orientPkgId
     * @param appIds
     * @return
     */
    int deleteByOrientPkgIdAppIds(Long orientPkgId, Long advertId, List<Long> appIds, Integer type);


    /**
     * @param advertIds
     * @return
     */
    List<AdvertLimitDto> listAdvertLimitByAdvertIds(List<Long> advertIds);

    /**
     * The public modifier is implicit on interface methods. This method has the same signature
     * shape as listAdvertLimitByAdvertIds.
     */
    public List<AdvertLimitDto> selectByAdvertIds(List<Long> asList);

    /**
     * 根据 广告id 投放包id 投放包类型 限制id状态 查询限制id 数量
     *
     * @param advertId
     * @return
     */
    List<AdvertLimitCountDO> selectLimitAdvertCount(Long advertId);

    /**
     * All filters travel in one AdvertLimitingEntity instead of separate parameters.
     */
    List<AdvertLimitDto> selectByConditions(AdvertLimitingEntity advertLimitingEntity);

    /**
     * Deletes by the row ids of the limit records, not by advert id.
     */
    Integer deleteByIds(List<Long> delQueryList);

    /**
     * advertId, orientPkgIds and appIds are all List<Long>, so passing them in the wrong order
     * compiles silently. Returns void, so callers get no affected count.
     */
    void updateIsSlotAll(Integer status, List<Long> advertId, List<Long> orientPkgIds, List<Long> appIds);

    /**
     * Takes only the advert id, so it acts on every limit row of that advert.
     */
    void updateIsSlotAllByAdvertId(Long advertId);

    List<AdvertLimitDto> selectBugData();
}
