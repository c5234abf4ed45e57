/*
 * Loads every global flow configuration entry with a parameterless list select. No exception is
 * caught, so each one reaches the caller as thrown.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.GlobalConfigFlowDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.model.GlobalConfigFlowDto;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class GlobalConfigFlowDAOImpl extends TuiaBaseDao implements GlobalConfigFlowDAO {

    @Override
    public List<GlobalConfigFlowDto> queryAll() {
        return this.getSqlSession().selectList(getStamentNameSpace("queryAll"));
    }
}
