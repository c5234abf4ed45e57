/*
 * Reads and writes advert target app rows through named MyBatis statements on the main SQL
 * session. Lookups use an advert id, orientation package ids or advert ids, and writes cover
 * single and batch insert, two kinds of update, and delete by ids. Multi-argument calls pack their
 * values into a map whose keys must match the names the mapped statements use, while single
 * objects and lists go in as the parameter directly. The list lookups return an empty list without
 * querying when given no ids, and only selectAppByAdvertId turns failures into TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("advertTargetAppDAO")
public class AdvertTargetAppDAOImple extends BaseDao implements AdvertTargetAppDAO {

    @Override
    public List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long aid, List<Long> orientPkgId){
        // A null or empty id list skips the query; the returned Collections.emptyList() is
        // immutable, so callers cannot add to it.
        if (CollectionUtils.isEmpty(orientPkgId)) {
            return Collections.emptyList();
        }

        // The keys "advertId" and "list" are what the mapped statement refers to, so renaming
        // either breaks the query.
        Map<String, Object> map = new HashMap<>(2);
        map.put("advertId",aid);
        map.put("list",orientPkgId);
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectAdvertTargetAppByOrientPkgId"), map);
    }

    @Override
    public Integer insert(AdvertTargetAppDO advertTargetApp) {
        return getSqlSession().insert(this.getStatementNameSpace("insert"), advertTargetApp);
    }

    @Override
    public Integer updateBindApp(AdvertTargetAppDO advertTargetApp) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateBindApp"), advertTargetApp);
    }

    @Override
    public Integer updateAppIdsById(AdvertTargetAppDO advertTargetApp) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateAppIdsById"), advertTargetApp);
    }

    @Override
    public AdvertTargetAppDO selectAppByAdvertId(Long aid, Long orientPkgId) throws TuiaCoreException {
        try {
            Map<String, Object> map = new HashMap<>(2);
            map.put("advertId", aid);
            // A null package id is sent as 0L, so the statement always receives a value; for
            // example (aid=7, null) queries advertId 7 with orientPkgId 0.
            map.put("orientPkgId", orientPkgId == null ? 0L : orientPkgId.longValue());
            // MyBatis selectOne returns null when no row matches and throws when more than one
            // does; that throw happens inside the try, so it also surfaces as TuiaCoreException.
            return this.getSqlSession().selectOne(this.getStatementNameSpace("selectAppByAdvertId"), map);
        } catch (Exception e) {
            // Any failure is logged and rethrown as E0002001 with the original exception kept as
            // the cause.
            this.logger.error("AdvertTargetAppDAO.updateBindApp happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertTargetAppDO> listAdvertTargetAppByAdvertId(List<Long> advertIdLst) {
        // Returns a new mutable ArrayList for null or empty input, unlike the immutable empty list
        // above.
        if(null == advertIdLst || advertIdLst.isEmpty()){
            return new ArrayList<>();
        }
        // The id list itself is the parameter object here, not wrapped in a map.
        return this.getSqlSession().selectList(this.getStatementNameSpace("listAdvertTargetAppByAdvertId"), advertIdLst);
    }

    @Override
    public List<AdvertTargetAppDO> listAdvertTargetAppByOrientId(List<Long> orientIdList) {
        if(CollectionUtils.isEmpty(orientIdList)){
            return new ArrayList<>();
        }
        return getSqlSession().selectList(this.getStatementNameSpace("listAdvertTargetAppByOrientId"), orientIdList);
    }

    @Override
    public Integer batchInsert(List<AdvertTargetAppDO> advertTargetList) {
        // The whole list is passed as one parameter; the result is the affected-row count MyBatis
        // reports.
        return getSqlSession().insert(this.getStatementNameSpace("batchInsert"), advertTargetList);
    }

    @Override
    public Integer deleteByIds(List<Long> ids) {
        return getSqlSession().delete(this.getStatementNameSpace("deleteByIds"), ids);
    }

    @Override
    public AdvertTargetAppDO mobileSelectAdvertTargetAppByOrientPkgId(MobileAppDto mobileAppDto){
        // The DTO is the parameter object, and selectOne throws if the statement matches more than
        // one row.
        return this.getSqlSession().selectOne(this.getStatementNameSpace("mobileSelectAdvertTargetAppByOrientPkgId"), mobileAppDto);
    }
}
