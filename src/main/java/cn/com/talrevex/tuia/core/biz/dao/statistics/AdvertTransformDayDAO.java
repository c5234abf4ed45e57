/*
 * Queries daily advert transform statistics: a summed row and lists built from one filter entity,
 * plus lookups of a single count by advert id.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertTransformDayEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertTransformDayDO;

import java.util.List;

public interface AdvertTransformDayDAO {

    /***
     * 根据 AdvertTransformDayEntity 中的查询条件,汇总返回整体的数据
     * @param entity
     * @return
     */
    AdvertTransformDayDO selectAdvertTransformSum(AdvertTransformDayEntity entity);

    /**
     * 根据 AdvertTransformDayEntity 中的查询条件,返回当前列表的数据
     * @param entity
     * @return
     */
    List<AdvertTransformDayDO> selectAdvertTransformDay(AdvertTransformDayEntity entity);

    /**
     * Returns the rows that match the condition for the OCPA case, using the same filter type as
     * the other list queries.
     */
    List<AdvertTransformDayDO> selectAdvertTransformForOCPA(AdvertTransformDayEntity condition);

    /**
     * The four lookups below each take only an advert id and return one boxed Long, not rows.
     */
    Long selectAdvertDenyPvDay3(Long advertId);

    Long selectAdvertFinishDay7(Long advertId);

    Long selectAdvertPayDay3(Long advertId);

    Long selectAdvertSignForDay7(Long advertId);

    List<AdvertTransformDayDO> selectAdvertTransformSumByList(AdvertTransformDayEntity entity);
}
