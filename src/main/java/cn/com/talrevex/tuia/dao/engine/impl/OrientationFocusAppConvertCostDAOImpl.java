/*
 * Passes the caller's query object unchanged as the parameter of a list statement on the default
 * SqlSession.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.domain.dataobject.OrientationFocusAppConvertCostDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class OrientationFocusAppConvertCostDAOImpl extends TuiaBaseDao implements OrientationFocusAppConvertCostDAO {

    @Override
    public List<OrientationFocusAppConvertCostDO> selectByOrientationIdAndSubtype(OrientationFocusAppConvertCostDO query) {
        // There is no null check, so a null query goes straight to the statement.
        return getSqlSession().selectList(getStamentNameSpace("selectByOrientationIdAndSubtype"),query);
    }
}
