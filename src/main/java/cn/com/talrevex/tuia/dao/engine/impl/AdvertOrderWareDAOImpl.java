/*
 * Copies an advertising order into the ware store through the ware session template and the
 * statement insertWare, and returns the affected row count.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderWareDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.springframework.stereotype.Repository;

@Repository("advertOrderWareDAO")
public class AdvertOrderWareDAOImpl extends TuiaBaseDao implements AdvertOrderWareDAO {


    /**
     * Nothing is caught here. In AdvertOrderDAOImpl, exceptions land in the executor task, which
     * logs them.
     */
    @Override
    public int insert(AdvertOrderDO advertOrderDO) throws TuiaException {
        return getWareSqlSessionTemplate().insert(getStamentNameSpace("insertWare"),advertOrderDO);
    }
}
