/*
 * Declares storage operations for advert abnormal-monitoring records held as
 * AdvertAbnormalMonitoringDO. Records can be listed by advert id, by a target entity or by
 * condition type, and fetched by id. Records are inserted singly or in batches, updated, and
 * deleted either by id alone or by passing a whole record.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertAbnormalMonitoringEntity;

import java.util.List;

public interface AdvertAbnormalMonitoringDAO {
    public java.util.List<AdvertAbnormalMonitoringDO> listByAdvertId(Long advertId);

    /**
     * The parameter named targetId is a full AdvertAbnormalMonitoringEntity, not an id value.
     */
    public java.util.List<AdvertAbnormalMonitoringDO> listByTarget(AdvertAbnormalMonitoringEntity targetId);

    public int insertAdvertAbnormalMonitoring(AdvertAbnormalMonitoringDO advertAbnormalMonitoring);

    public int updateAdvertAbnormalMonitoring(AdvertAbnormalMonitoringDO advertAbnormalMonitoring);

    public int deleteAdvertAbnormalMonitoring(Long id);

    public int deleteAdvertAbnormal(AdvertAbnormalMonitoringDO advertAbnormalMonitoring);

    public int batchInsert(java.util.List<AdvertAbnormalMonitoringDO> advertAbnormalMonitorings);

    public AdvertAbnormalMonitoringDO selectById(Long id);

    List<AdvertAbnormalMonitoringDO> selectByConditionType(Integer conditionType);
}
