/*
 * Sends the whole query object as the parameter of one MyBatis statement and returns the mapped
 * row. It returns null when nothing matches, and selectOne throws when several rows match.
 */
package cn.com.talrevex.tuia.dao.permisson.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.domain.dataobject.DataPermissionDO;

import org.springframework.stereotype.Repository;

@Repository
public class DataPermissonDAOImpl extends TuiaBaseDao implements DataPermissonDAO {

    @Override
    public DataPermissionDO selectTradeIdByAdvertId(DataPermissionDO query) {
        return getSqlSession().selectOne(getStamentNameSpace("selectTradeIdByAdvertId"),query);
    }
}
