/*
 * Keeps the current day's new-app test links between apps and adverts on the default session. The
 * insert turns every failure into a return of 0, so callers cannot tell a duplicate from an error
 * by the result. The reads and deletes let their exceptions propagate.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.NewAppTestToAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.NewAppTestToAdvertDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Repository;

@Repository
public class NewAppTestToAdvertDAOImpl extends TuiaBaseDao implements NewAppTestToAdvertDAO {
    @Override
    public int insertCurDateNewAppTest(NewAppTestToAdvertDO newAppTestToAdvertDO) {
        try {
            return getSqlSession().insert(getStamentNameSpace("insertCurDateNewAppTest"), newAppTestToAdvertDO);
        } catch (DuplicateKeyException e) {
            return 0;
        } catch (Exception e) {
            logger.error("insertCurDateNewAppTest error , appId=[{}], advertId=[{}]",
                    newAppTestToAdvertDO.getAppId(), newAppTestToAdvertDO.getAdvertId(), e);
            return 0;
        }
    }

    @Override
    public List<NewAppTestToAdvertDO> selectCurDateNewAppTest(List<Long> advertIds) {
        // The list is wrapped under the name advertIds for the statement to read; a null list is
        // passed through as it is.
        Map<String, List> map = new HashMap<>();
        map.put("advertIds", advertIds);
        return getSqlSession().selectList(getStamentNameSpace("selectCurDateNewAppTest"), map);
    }

    @Override
    public int deleteByIds(List<Long> ids) {
        return getSqlSession().delete(getStamentNameSpace("deleteByIds"), ids);
    }

    @Override
    public int deleteByQuery(NewAppTestToAdvertDO newAppTestToAdvertDO) {
        return getSqlSession().delete(getStamentNameSpace("deleteByQuery"), newAppTestToAdvertDO);
    }

    @Override
    public NewAppTestToAdvertDO selectCurDateByAppAdvert(NewAppTestToAdvertDO newAppTestToAdvertDO) {
        return getSqlSession().selectOne(getStamentNameSpace("selectCurDateByAppAdvert"), newAppTestToAdvertDO);
    }
}
