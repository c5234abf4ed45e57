/*
 * Each method maps one call onto one mapper statement, whose id comes from getStatementNameSpace,
 * and runs it through the inherited getSqlSession. Parameters reach the statement in one of four
 * forms: a small map with fixed keys, an AppDto or AppDO filled in here, a bare list or value, or
 * nothing at all. The luckybag flag, the banned tags and the manager records are written by their
 * own methods. Paged listing and counting take the same entity type. No method reads or writes
 * instance state, so calls need no particular order.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppIdDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

/**
 * Methods with a try block log and rethrow any exception as TuiaCoreException(E0002001) with the
 * cause attached. Methods without one let exceptions pass through unchanged.
 */
@Repository
public class AppDAOImpl extends BaseDao implements AppDAO {

    /**
     * One update sets isSendLuckybag for every id in the list. The affected-row count from update
     * is discarded, so callers cannot tell how many apps changed.
     */
    @Override
    public void updateAppByIdsAndBag(List<Long> appIds, Integer isSendLuckybag) throws TuiaCoreException {
        // Empty or null appIds returns before the database is touched, so no update is issued.
        if(CollectionUtils.isEmpty(appIds)){
            return;
        }
        // Only the map building and the update sit inside the try, so the empty-list early return
        // above never logs.
        try {
            // Sized for the two keys put below.
            Map<String,Object> param = new HashMap<String,Object>(2);
            param.put("appIds",appIds);
            param.put("isSendLuckybag",isSendLuckybag);
            getSqlSession().update(this.getStatementNameSpace("updateAppByIdsAndBag"), param);
        } catch (Exception e) {
            logger.error("AppDAO.updateAppByIdsAndBag happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    /**
     * Binds the same two keys, appIds and isSendLuckybag, as updateAppByIdsAndBag. Both statements
     * therefore receive maps of the same shape, differing only in statement id.
     */
    @Override
    public List<Long> selectAppIdsByClosebag(List<Long> appIds, Integer isSendLuckybag) throws TuiaCoreException {
        if(CollectionUtils.isEmpty(appIds)){
            // Unchecked cast of a shared immutable empty list; callers must not add to the result.
            return (List<Long>) ListUtils.EMPTY_LIST;
        }
        try {
            Map<String,Object> param = new HashMap<String,Object>(2);
            param.put("appIds",appIds);
            param.put("isSendLuckybag",isSendLuckybag);
            return getSqlSession().selectList(this.getStatementNameSpace("selectAppIdsByClosebag"), param);
        } catch (Exception e) {
            logger.error("AppDAO.updateAppByIdsAndBag happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    /**
     * Returns the affected-row count from update, or 0 when appId is null.
     */
    @Override
    public int updateFolwBannedTag(Long appId, String flowBannedTags, String flowBannedAdvertTags) throws TuiaCoreException {
        try {
            // Null appId returns 0 with no update. The check sits inside the try but cannot throw.
            if (appId == null){
                return 0;
            }
            // Only the id and the two flow tag fields are set on this object.
            AppDto appDto = new AppDto();
            appDto.setAppId(appId);
            appDto.setFlowBannedTags(flowBannedTags);
            appDto.setFlowBannedAdvertTags(flowBannedAdvertTags);
            return getSqlSession().update(this.getStatementNameSpace("updateFolwBannedTag"), appDto);
        }catch (Exception e){
            logger.error("AppDAO.updateFolwBannedTag data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    /**
     * Unlike updateFolwBannedTag, this also writes the luckybag switch in the same statement. A
     * single call therefore changes both the tag fields and the flag.
     */
    @Override
    public int updateBannedTag(Long appId, String bannedTags, String bannedAdvertTags, Integer switchLuckybag) throws TuiaCoreException {
        try {
            if (appId == null){
                return 0;
            }
            // The tags and the luckybag switch go out in one update, with switchLuckybag stored as
            // isSendLuckybag.
            AppDto appDto = new AppDto();
            appDto.setAppId(appId);
            appDto.setBannedTags(bannedTags);
            appDto.setBannedAdvertTags(bannedAdvertTags);
            appDto.setIsSendLuckybag(switchLuckybag);
            return getSqlSession().update(this.getStatementNameSpace("updateBannedTag"), appDto);
        }catch (Exception e){
            logger.error("AppDAO.updateBannedTag data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<AppDO> selectListByAppIds(List<Long> appIds){
        if(CollectionUtils.isEmpty(appIds)){
            // Immutable empty list for empty or null input, with no query run.
            return Collections.emptyList();
        }
        // The id list itself is the parameter object, not a map entry, so the statement sees the
        // list directly.
        return getSqlSession().selectList(this.getStatementNameSpace("selectListByAppIds"), appIds);
    }

    @Override
    public AppDO selectByAppId(Long appId) {
        // Null appId gives null without a query.
        if(appId == null){
            return null;
        }
        return getSqlSession().selectOne(this.getStatementNameSpace("selectByAppId"),appId);
    }

    @Override
    public List<Long> selectAppIdsByName(String appName) {
        // appName is passed on with no null or empty check. Any matching or wildcard handling is
        // left to the statement.
        return getSqlSession().selectList(this.getStatementNameSpace("selectAppIdsByName"),appName);
    }

    @Override
    public Integer insertData(List<AppDO> list) throws TuiaCoreException {
        try {
            // The statement id used here is insertDate, not the method's name, so the mapper must
            // define that exact id. Returns the insert count for the whole list.
            return getSqlSession().insert(this.getStatementNameSpace("insertDate"), list);
        } catch (Exception e) {
            logger.error("AppDAO.insertDate data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<AppDO> selectListByPage(PageQueryAppDataEntity entity) throws TuiaCoreException {
        try {
            // Paired with selectAmountByPage, which takes the same PageQueryAppDataEntity. To get
            // matching results, pass an entity with the same filter values to both calls.
            return getSqlSession().selectList(this.getStatementNameSpace("selectListByPage"), entity);
        } catch (Exception e) {
            logger.error("AppDAO.selectListByPage data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public Integer selectAmountByPage(PageQueryAppDataEntity entity) throws TuiaCoreException {
        try {
            // The cast requires the statement to yield an Integer. A ClassCastException here is
            // caught and rethrown as TuiaCoreException.
            return (Integer) getSqlSession().selectOne(
                    this.getStatementNameSpace("selectAmountByPage"), entity);
        } catch (Exception e) {
            logger.error("AppDAO.selectAmountByPage data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<AppDO> exportTagData() throws TuiaCoreException {
        try {
            // The single-argument selectList runs the statement with no parameter object.
            return getSqlSession().selectList(this.getStatementNameSpace("exportTagData"));
        } catch (Exception e) {
            logger.error("AppDAO.exportTagData data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<AppDO> getAppData(Long minId, Long maxId, Integer pageSize) throws TuiaCoreException {
        try {
            // minId, maxId and pageSize are passed unchecked, and nulls go in as map entries.
            Map<String,Object> paramMap = Maps.newHashMap();
            paramMap.put("minId",minId);
            paramMap.put("maxId",maxId);
            paramMap.put("pageSize",pageSize);
            return getSqlSession().selectList(this.getStatementNameSpace("getAppData"),paramMap);
        } catch (Exception e) {
            logger.error("AppDAO.getAppData data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public Integer insertManagerData(AppDO apps) throws TuiaCoreException {
        try {
            // Mutates the caller's AppDO. The two separate new Date() calls can differ by a
            // millisecond, so gmtCreate and gmtModified are not guaranteed equal.
            apps.setGmtCreate(new Date());
            apps.setGmtModified(new Date());
            // Returns the insert count, normally 1 for the single AppDO.
            return getSqlSession().insert(this.getStatementNameSpace("insertManagerData"), apps);
        } catch (Exception e) {
            logger.error("AppDAO.insertManagerData data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public Integer updateManagerData(AppDO apps) throws TuiaCoreException {
        try {
            // Only gmtModified is refreshed; gmtCreate keeps whatever the caller's object holds.
            apps.setGmtModified(new Date());
            // Because the caller's object is mutated before the update, the caller sees the new
            // gmtModified even when the update then fails and throws.
            return getSqlSession().update(this.getStatementNameSpace("updateManagerData"), apps);
        } catch (Exception e) {
            logger.error("AppDAO.updateManagerData data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public AppIdDO getIdsByManager() throws TuiaCoreException {
        try {
            // The statement must return a single AppIdDO row. A failed cast or more than one row
            // surfaces as TuiaCoreException.
            return (AppIdDO) getSqlSession().selectOne(this.getStatementNameSpace("getIdsByManager"));
        } catch (Exception e) {
            logger.error("AppDAO.getIdsByManager data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public Integer selectTuiaAppCount() throws TuiaCoreException {
        try {
            // As with getIdsByManager, a missing row yields null rather than an exception.
            return (Integer) getSqlSession().selectOne(this.getStatementNameSpace("selectTuiaAppCount"));
        } catch (Exception e) {
            logger.error("AppDAO.selectTuiaAppCount data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<Long> selectAllAppIds() throws TuiaCoreException{
        try{
            return getSqlSession().selectList(this.getStatementNameSpace("selectAllAppIds"));
        }catch (Exception e) {
            logger.error("AppDAO.selectAllAppIds data happen [DB] error ! ",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public Integer updateSendLuckybag(Long appId,Integer isSendLuckybag) throws TuiaCoreException{
        try{
            // Single-app counterpart of updateAppByIdsAndBag. Here appId is not checked for null,
            // so a null id still reaches the statement.
            Map<String,Object> param = new HashMap<String,Object>(2);
            param.put("appId",appId);
            param.put("isSendLuckybag",isSendLuckybag);
            return getSqlSession().update(this.getStatementNameSpace("updateSendLuckybag"), param);
        }catch (Exception e) {
            logger.error("AppDAO.updateSendLuckybag data happen [DB] error ! ",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<Long> selectIdsByAppDataReq(GetAppDataEntity entity) throws TuiaCoreException{
        try{
            // The whole GetAppDataEntity is the parameter object, and the result is only the
            // matching ids.
            return getSqlSession().selectList(this.getStatementNameSpace("selectIdsByAppDataReq"),entity);
        }catch (Exception e) {
            logger.error("AppDAO.selectIdsByAppOtherReq data happen [DB] error ! ",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<AppDO> selectAllAppInfo()throws TuiaCoreException{
        try{
            // Reads every row the statement selects, with no paging or limit applied here.
            return getSqlSession().selectList(this.getStatementNameSpace("selectAllAppInfo"));
        }catch (Exception e) {
            logger.error("AppDAO.selectList data happen [DB] error ! ",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public Integer batchUpdateApp(List<AppDO> list) {
        // No try block, so failures reach the caller as raw exceptions rather than
        // TuiaCoreException.
        return getSqlSession().update(this.getStatementNameSpace("batchUpdateApp"),list);
    }

    @Override
    public Integer updateIsHandledSlotByAppId(AppDO appDO) throws TuiaCoreException {
        // Declares TuiaCoreException, but nothing here wraps errors, so database exceptions
        // propagate as thrown.
        return getSqlSession().update(this.getStatementNameSpace("updateIsHandledSlotByAppId"),appDO);
    }

    @Override
    public Integer updateAppToAlreadyHandledWhitList(AppDO appDO) {
        // Takes a prepared AppDO as it is. Nothing here sets gmtModified, unlike
        // updateManagerData.
        return getSqlSession().update(this.getStatementNameSpace("updateAppToAlreadyHandledWhitList"), appDO);
    }

    @Override
    public List<Long> selectUnInitAppIdList() {
        // No parameter is passed, so which apps count as uninitialised is decided entirely by the
        // statement.
        return getSqlSession().selectList(this.getStatementNameSpace("selectUnInitAppIdList"));
    }

    @Override
    public List<AppDto> selectAppByAdvertIdAppIdsAppTagAppName(List<Long> appIds, List<String> appTag, String appName, String sort, String order) {
        // Five keys go in, and nulls are kept as entries. The statement alone decides how a
        // missing filter, sort or order behaves.
        Map<String, Object> map = new HashMap<>(8);
        map.put("appIds", appIds);
        map.put("appTag", appTag);
        map.put("appName", appName);
        map.put("sort", sort);
        map.put("order", order);
        return getSqlSession().selectList(this.getStatementNameSpace("selectAppByAdvertIdAppIdsAppTagAppName"), map);
    }
}
