/*
 * Provides the MyBatis mapper for advert limiting rows, which relate adverts to app ids under an
 * orientation package and a customer type. Rows are written by id-based update, batch insert or
 * insert-ignore. They are read by app, by package, by advert ids or by a condition entity. Rows
 * are removed by package, by package plus apps, or by row ids. Two further updates set an
 * is-slot-all flag, either for combinations of adverts, apps and packages or for one advert.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitCountDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import org.apache.ibatis.annotations.Param;

import java.util.List;

public interface AdvertLimitingDAO {
    /**
     * Updates one row identified through the DTO. The int is the affected-row count.
     */
    int updateAdvertLimitingById(AdvertLimitDto advertLimitDto) throws TuiaCoreException;

    int batchInsert(List<AdvertLimitDto> advertLimitDto);

    int insertIgnore(AdvertLimitDto advertLimitDto);

    /**
     * customerType is a Long here but an Integer in deleteByOrientPkgIdAppIds, so callers convert
     * between the two.
     */
    List<RspAvertLimitingDto> getAdvertLimitingByAppId(@Param("appId") Long appId,@Param("advertIds") List<Long> advertIds, @Param("customerType")Long customerType) throws TuiaCoreException;


    /**
     * Reads limits for one orientation package, narrowed to the given advert ids.
     */
    List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(@Param("orientPackageId") Long orientPackageId, @Param("advertIds") List<Long> advertIds);


    /**
     * Scopes the delete to both the orientation package and a single advert.
     */
    int deleteByOrientPkgId(@Param("orientPackageId") Long orientPackageId, @Param("advertId") Long advertId);

    /**
     * Narrows the delete to specific app ids and a customer type within one package and advert.
     */
    int deleteByOrientPkgIdAppIds(@Param("orientPackageId") Long orientPackageId, @Param("advertId") Long advertId, @Param("appIds") List<Long> appIds, @Param("customerType") Integer customerType);

    List<AdvertLimitDto> listAdvertLimitByAdvertIds(@Param("advertIds") List<Long> advertIds);


    /**
     * Returns grouped counts for one target id as AdvertLimitCountDO rows.
     */
    List<AdvertLimitCountDO> selectLimitAdvertCount(@Param("targetId") Long targetId);

    List<AdvertLimitDto> selectByConditions(AdvertLimitingEntity advertLimitingEntity);

    /**
     * 自定义广告包根据id删除限制
     * @param ids
     * @return
     */
    Integer deleteByIds(@Param("ids") List<Long> ids);

    /**
     * 根据广告包更新数据是否全部流量
     * @param isSlotAll
     * @param advertIds
     * @param appIds
     */
    void updateIsSlotAll(@Param("isSlotAll") Integer isSlotAll, @Param("advertIds") List<Long> advertIds, @Param("appIds") List<Long> appIds, @Param("orientPackageIds") List<Long> orientPackageIds);

    /**
     * 更新广告是否为全部流量
     *
     * @param advertId
     */
    void updateIsSlotAllByAdvertId(@Param("advertId") Long advertId);

    /**
     * 查询目标Id或广告包Id为空的脏数据
     */
    List<AdvertLimitDto> selectBugData();
}
