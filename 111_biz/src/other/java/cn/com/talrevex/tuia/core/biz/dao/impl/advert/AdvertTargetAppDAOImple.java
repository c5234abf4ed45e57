/*
 * Reads and writes advert target-app records keyed by advert id and orient package id, through
 * MyBatis statements named via getStatementNameSpace. The lookups and updateBindApp catch any
 * exception, log it and rethrow TuiaCoreException with ErrorCode.E0002001. insert,
 * listAdvertTargetAppByAdvertId, batchInsert and deleteByIds let exceptions pass unwrapped.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("advertTargetAppDAO")
public class AdvertTargetAppDAOImple extends BaseDao implements AdvertTargetAppDAO {

    @Override
    public List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long advertId, List<Long> orientPkgIds) throws TuiaCoreException {
        try {
            // A null or empty package list returns an immutable empty list without querying.
            // Otherwise the statement reads the ids under the key "list" and the advert under
            // "advertId".
            if (CollectionUtils.isEmpty(orientPkgIds)) {
                return Collections.emptyList();
            }
            Map<String, Object> map = new HashMap<>(2);
            map.put("advertId", advertId);
            map.put("list", orientPkgIds);
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectAdvertTargetAppByOrientPkgId"), map);
        } catch (Exception e) {
            logger.error("AdvertTargetAppDAO.selectAdvertTargetAppByOrientPkgId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer insert(AdvertTargetAppDO target) {

        // No try block here, so a failed insert throws the session's exception instead of
        // TuiaCoreException; the result is the inserted-row count.
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"), target);

    }

    @Override
    public Integer updateBindApp(AdvertTargetAppDO target) throws TuiaCoreException {
        try {
            return this.getSqlSession().update(this.getStatementNameSpace("updateBindApp"), target);
        } catch (Exception e) {
            logger.error("AdvertTargetAppDAO.updateBindApp happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }


    }

    @Override
    public AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long orientPkgId) throws TuiaCoreException {

        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("advertId", advertId);
            // A null orientPkgId is sent as 0, so null and an explicit 0 select the same row.
            // selectOne returns null when nothing matches.
            map.put("orientPkgId", orientPkgId == null ? 0L : orientPkgId.longValue());
            return this.getSqlSession().selectOne(this.getStatementNameSpace("selectAppByAdvertId"), map);
        } catch (Exception e) {
            logger.error("AdvertTargetAppDAO.updateBindApp happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    @Override
    public List<AdvertTargetAppDO> listAdvertTargetAppByAdvertId(List<Long> advertIds) {
        // Unlike selectAdvertTargetAppByOrientPkgId, this method makes no empty check, so an empty
        // or null list goes straight to the statement.
        return this.getSqlSession().selectList(this.getStatementNameSpace("listAdvertTargetAppByAdvertId"), advertIds);
    }

    @Override
    public Integer batchInsert(List<AdvertTargetAppDO> advertTargetList) {
        return this.getSqlSession().insert(this.getStatementNameSpace("batchInsert"), advertTargetList);
    }

    @Override
    public Integer deleteByIds(List<Long> ids) {
        // Returns the deleted-row count the session reports; the ids go to the statement as a bare
        // list.
        return this.getSqlSession().delete(this.getStatementNameSpace("deleteByIds"), ids);
    }
}
