/*
 * Passes advert abnormal-monitoring records straight to MyBatis statements, one statement per
 * method, with no validation or error wrapping. Each method sends its argument unchanged as the
 * statement parameter, and the insert, update and delete methods return the affected-row counts
 * MyBatis reports. Statement names go through getStatementNameSpace. Reads by advert id, target
 * entity or condition type return lists, and selectById returns a single record.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAbnormalMonitoringDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertAbnormalMonitoringEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertAbnormalMonitoringDAOImpl extends BaseDao implements AdvertAbnormalMonitoringDAO{

    @Override
    public List<AdvertAbnormalMonitoringDO> listByAdvertId(Long advertId){
        return getSqlSession().selectList(getStatementNameSpace("listByAdvertId"), advertId);
    }

    @Override
    public int insertAdvertAbnormalMonitoring(AdvertAbnormalMonitoringDO dto){
        return getSqlSession().insert(getStatementNameSpace("insertAdvertAbnormalMonitoring"), dto);
    }

    @Override
    public int updateAdvertAbnormalMonitoring(AdvertAbnormalMonitoringDO dto){
        return getSqlSession().update(getStatementNameSpace("updateAdvertAbnormalMonitoring"), dto);
    }

    @Override
    public int deleteAdvertAbnormalMonitoring(Long id){
        return getSqlSession().delete(getStatementNameSpace("deleteAdvertAbnormalMonitoring"), id);
    }

    /**
     * The whole entity is the statement parameter, so the statement decides which of its fields
     * act as filters.
     */
    @Override
    public List<AdvertAbnormalMonitoringDO> listByTarget(AdvertAbnormalMonitoringEntity entity){
        return getSqlSession().selectList(getStatementNameSpace("listByTarget"), entity);
    }

    /**
     * Sends the full list as one parameter and makes one insert call, whatever the list size.
     */
    @Override
    public int batchInsert(List<AdvertAbnormalMonitoringDO> entityList){
        return getSqlSession().insert(getStatementNameSpace("batchInsert"), entityList);
    }

    /**
     * Deletes by the fields of the given DO, not just by id as deleteAdvertAbnormalMonitoring
     * does.
     */
    @Override
    public int deleteAdvertAbnormal(AdvertAbnormalMonitoringDO dto){
        return getSqlSession().delete(getStatementNameSpace("deleteAdvertAbnormal"), dto);
    }



    /**
     * 根据id查询
     * @param id
     * @return cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO
     **/
    @Override
    public AdvertAbnormalMonitoringDO selectById(Long id){
        // selectOne returns null when nothing matches and throws if more than one row does.
        return getSqlSession().selectOne(getStatementNameSpace("selectById"), id);
    }

    /**
     * 根据条件类型查询
     * @param conditionType
     * @return java.util.List<cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAbnormalMonitoringDO>
     **/
    @Override
    public List<AdvertAbnormalMonitoringDO> selectByConditionType(Integer conditionType){
        return getSqlSession().selectList(getStatementNameSpace("selectByConditionType"), conditionType);
    }

}
