/*
 * A Spring repository for urgent orient-package record details that passes each call and its
 * argument to the inherited SQL session under a statement key matching the method name; it holds
 * no state.
 */
package cn.com.talrevex.tuia.core.biz.dao.urgent.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.urgent.UrgentRecordAdvertOrientPkgDAO;
import cn.com.talrevex.tuia.core.biz.domain.urgent.UrgentRecordAdvertOrientPkgDO;
import cn.com.talrevex.tuia.core.biz.entity.UrgentRecordOrientPkgEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UrgentRecordAdvertOrientPkgDAOImpl extends BaseDao implements UrgentRecordAdvertOrientPkgDAO {

    @Override
    public List<UrgentRecordAdvertOrientPkgDO> selectUrgentRecordDetail(UrgentRecordOrientPkgEntity entity){
        return getSqlSession().selectList(getStatementNameSpace("selectUrgentRecordDetail"),entity);
    }

    @Override
    public Integer countUrgentRecordDetail(UrgentRecordOrientPkgEntity entity){
        // Returns the selectOne result as is, so a caller unboxing the Integer must handle null.
        return getSqlSession().selectOne(getStatementNameSpace("countUrgentRecordDetail"),entity);
    }

    @Override
    public int batchInsert(List<UrgentRecordAdvertOrientPkgDO> list){
        // The whole list goes to a single insert call as one parameter, and the int returned is
        // that call's result.
        return getSqlSession().insert(getStatementNameSpace("batchInsert"),list);
    }

}
