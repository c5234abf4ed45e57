/*
 * A Spring repository that reads and writes OrientPkgExpandDO records by handing each call to the
 * SQL session inherited from BaseDao. The mapped statement is named through getStatementNameSpace
 * with a key that matches the method name. Each method passes its single argument straight through
 * as the statement parameter, and no state is kept between calls.
 */
package cn.com.talrevex.tuia.core.biz.dao.orientPkg.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.orientPkg.OrientPkgExpandDAO;
import cn.com.talrevex.tuia.core.biz.domain.orient.OrientPkgExpandDO;
import cn.com.talrevex.tuia.core.biz.entity.orientPkg.OrientPkgExpandEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class OrientPkgExpandDAOImpl  extends BaseDao implements OrientPkgExpandDAO {


     @Override
    public OrientPkgExpandDO selectByOrientId(Long orientId) {
        // Uses selectOne, so the mapped query is expected to yield at most one row for a given
        // orientId.
        return getSqlSession().selectOne(getStatementNameSpace("selectByOrientId"),orientId);
     }

     @Override
    public List<OrientPkgExpandDO> selectByEntity(OrientPkgExpandEntity query){
        return getSqlSession().selectList(getStatementNameSpace("selectByEntity"),query);
     }
     @Override
    public int addOrientPkgExpand(OrientPkgExpandDO dto){
        return getSqlSession().insert(getStatementNameSpace("addOrientPkgExpand"),dto);
     }
    @Override
    public int updateOrientPkgExpand(OrientPkgExpandDO dto){
        return getSqlSession().update(getStatementNameSpace("updateOrientPkgExpand"),dto);
     }

    @Override
    public List<OrientPkgExpandDO> selectByUrgentType(Integer urgentType) {
        return getSqlSession().selectList(getStatementNameSpace("selectByUrgentType"),urgentType);
    }
}
