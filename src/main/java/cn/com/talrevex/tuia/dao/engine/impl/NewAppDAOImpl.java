/*
 * Returns every new app id from the statistics session through a statement with no parameters; the
 * list holds ids only, not full records.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.NewAppDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class NewAppDAOImpl extends TuiaBaseDao implements NewAppDAO {

    @Override
    public List<Long> getAllNewAppId() {
        return getStatisticsSqlSessionTemplate().selectList(getStamentNameSpace("getAllNewAppId"));
    }
}
