/*
 * Lists DmpAdvertDO records by running one statement on the default SqlSession.
 */
package cn.com.talrevex.tuia.dao.dmp.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.dmp.DmpAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.DmpAdvertDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DmpAdvertDAOImpl extends TuiaBaseDao implements DmpAdvertDAO {
    @Override
    public List<DmpAdvertDO> queryAllValidateDmpAdvert() {
        // The statement id is passed bare, without getStamentNameSpace, so the mapper must resolve
        // it under that short name.
        return getSqlSession().selectList("queryAllValidateDmpAdvert");
    }
}
