/*
 * Registers a repository bean for material promote tests that declares no members of its own and
 * relies entirely on TuiaBaseDao.
 */
package cn.com.talrevex.tuia.dao.promotetest.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.promotetest.MaterialPromoteTestDAO;

import org.springframework.stereotype.Repository;

@Repository
public class MaterialPromoteTestDAOImpl extends TuiaBaseDao implements MaterialPromoteTestDAO {


}
