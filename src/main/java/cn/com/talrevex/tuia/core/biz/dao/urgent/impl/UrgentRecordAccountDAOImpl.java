/*
 * A Spring repository for urgent account records that hands each call to the inherited SQL session
 * under a statement key matching the method name.
 */
package cn.com.talrevex.tuia.core.biz.dao.urgent.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.urgent.UrgentRecordAccountDAO;
import cn.com.talrevex.tuia.core.biz.domain.urgent.UrgentRecordAccountDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class UrgentRecordAccountDAOImpl extends BaseDao implements UrgentRecordAccountDAO {

    @Override
    public List<UrgentRecordAccountDO> selectUrgentRecord(){
      return   getSqlSession().selectList(getStatementNameSpace("selectUrgentRecord"));
    }

    @Override
    public int batchInsert(List<UrgentRecordAccountDO> list){
        return getSqlSession().insert(getStatementNameSpace("batchInsert"),list);
    }
    @Override
    public Long insert(UrgentRecordAccountDO urgentRecordAccountDO){

        // The insert's own return value is dropped; the id read back below is whatever the object
        // holds after this call, so it stays null unless the mapped statement or the caller sets
        // it.
        getSqlSession().insert(getStatementNameSpace("insert"),urgentRecordAccountDO);

        return urgentRecordAccountDO.getId();
    }
}
