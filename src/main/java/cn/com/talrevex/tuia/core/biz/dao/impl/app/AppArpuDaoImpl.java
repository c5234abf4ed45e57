/*
 * Reads and writes per-app ARPU records through mapped statements. Filters come either as a
 * PageQueryAppDataEntity or as a plain list of app ids. selectAppArpu, selectAppArpuByAppIds and
 * updateAppArpu skip the database when their app id list is null or empty. The other methods pass
 * their input through unchecked.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.AppArpuDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppArpuDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AppArpuDaoImpl extends BaseDao implements AppArpuDao {

    @Override
    public List<AppArpuDO> selectAllArpu(PageQueryAppDataEntity entity) {
        return getSqlSession().selectList(getStatementNameSpace("selectAllArpu"), entity);
    }

    @Override
    public List<AppArpuDO> selectAppArpu(PageQueryAppDataEntity entity) {
        // entity must not be null because getAppIds is called on it. An empty id list returns the
        // shared unmodifiable ListUtils.EMPTY_LIST.
        if (CollectionUtils.isEmpty(entity.getAppIds())) {
            return ListUtils.EMPTY_LIST;
        }
        return getSqlSession().selectList(getStatementNameSpace("selectAppArpu"), entity);
    }

    @Override
    public List<AppArpuDO> selectAppArpuByAppIds(List<Long> appIds) {
        if (CollectionUtils.isEmpty(appIds)) {
            return ListUtils.EMPTY_LIST;
        }
        return getSqlSession().selectList(getStatementNameSpace("selectAppArpuByAppIds"), appIds);
    }

    @Override
    public Long countAppArpu(PageQueryAppDataEntity entity) {
        // Returns a boxed Long, so a null from the statement reaches the caller instead of failing
        // on unboxing.
        return getSqlSession().selectOne(getStatementNameSpace("countAppArpu"), entity);
    }

    @Override
    public Integer insertAppArpu(List<AppArpuDO> appArpuDOS) {
        // The whole list goes to one insert statement. The Integer is the affected-row count the
        // session reports.
        return getSqlSession().insert(getStatementNameSpace("insertAppArpu"), appArpuDOS);
    }

    @Override
    public void updateAppArpu(List<Long> appIds, Double arpu) {
        if (CollectionUtils.isEmpty(appIds)) {
            return;
        }
        // The single arpu value travels with the full id list in one map for the one update
        // statement.
        Map<String, Object> appArpuMap = new HashMap<String, Object>();
        appArpuMap.put("appIds", appIds);
        appArpuMap.put("arpu", arpu);
        getSqlSession().update(getStatementNameSpace("updateAppArpu"), appArpuMap);
    }

    @Override
    public Integer deleteAppArpu(List<Long> appIds) {
        return getSqlSession().delete(getStatementNameSpace("deleteAppArpu"), appIds);
    }


}
