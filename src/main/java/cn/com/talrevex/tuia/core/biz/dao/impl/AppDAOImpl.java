/*
 * Updates and queries app rows: their lucky-bag flag, their banned-tag and flow-banned-tag
 * strings, and lookups by id, id list or name, each through the SQL statement named after the
 * method. The two tag updates fill an AppDto and pass it whole, while the lucky-bag methods send a
 * map of appIds and isSendLuckybag. A null id or empty id list is turned away before any query in
 * every method that takes ids except selectListByAppIds. Database failures are logged and rethrown
 * as TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.biz.dao.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.AppDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AppDAOImpl extends BaseDao implements AppDAO {

    @Override
    public void updateAppByIdsAndBag(List<Long> appIds, Integer isSendLuckybag) throws TuiaCoreException {
        // The check sits outside the try, so an empty list returns silently, with no log line and
        // no exception.
        if(CollectionUtils.isEmpty(appIds)){
            return ;
        }
        try {
            Map<String,Object> param = new HashMap<>(2);
            param.put("appIds",appIds);
            param.put("isSendLuckybag",isSendLuckybag);
            // The updated row count is discarded; callers get no signal of how many apps changed.
            getSqlSession().update(getStamentNameSpace("updateAppByIdsAndBag"), param);
        } catch (Exception e) {
            logger.error("AppDAO.updateAppByIdsAndBag happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectAppIdsByClosebag(List<Long> appIds, Integer isSendLuckybag) throws TuiaCoreException {
        if(CollectionUtils.isEmpty(appIds)){
            return ListUtils.EMPTY_LIST;
        }
        try {
            Map<String,Object> param = new HashMap<>(2);
            param.put("appIds",appIds);
            param.put("isSendLuckybag",isSendLuckybag);
            // Uses the same two-key map as updateAppByIdsAndBag, so both statements bind appIds
            // and isSendLuckybag.
            return getSqlSession().selectList(getStamentNameSpace("selectAppIdsByClosebag"), param);
        } catch (Exception e) {
            logger.error("AppDAO.updateAppByIdsAndBag happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateFolwBannedTag(Long appId, String flowBannedTags, String flowBannedAdvertTags) throws TuiaCoreException {
        try {
            // A null id yields 0, the same value as an update that matched no row.
            if(null == appId){
                return 0;
            }
            // Only the id and the two flow tag fields are set; the other AppDto fields keep their
            // defaults when the statement reads them.
            AppDto appDto = new AppDto();
            appDto.setAppId(appId);
            appDto.setFlowBannedTags(flowBannedTags);
            appDto.setFlowBannedAdvertTags(flowBannedAdvertTags);
            return getSqlSession().update(getStamentNameSpace("updateFolwBannedTag"), appDto);
        } catch (Exception e) {
            logger.error("AppDAO.updateFolwBannedTag data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateBannedTag(Long appId, String bannedTags, String bannedAdvertTags,Integer switchLuckybag) throws TuiaCoreException {
        try {
            if(null == appId){
                return 0;
            }
            AppDto appDto = new AppDto();
            appDto.setAppId(appId);
            appDto.setBannedTags(bannedTags);
            appDto.setBannedAdvertTags(bannedAdvertTags);
            // The switchLuckybag argument is stored in the isSendLuckybag field, so the statement
            // receives it under that property name.
            appDto.setIsSendLuckybag(switchLuckybag);
            return getSqlSession().update(getStamentNameSpace("updateBannedTag"), appDto);
        } catch (Exception e) {
            logger.error("AppDAO.updateBannedTag data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AppDO> selectListByAppIds(List<Long> appIds) throws TuiaCoreException {
        try {
            // appIds goes to the statement as given, with no null or empty check before the query.
            return getSqlSession().selectList(getStamentNameSpace("selectListByAppIds"), appIds);
        } catch (Exception e) {
            logger.error("AppDAO.selectListByAppIds happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }    
    }

    @Override
    public AppDO selectByAppId(Long appId) throws TuiaCoreException {
        try {
            if(null == appId){
                // A null id returns null, the same as an id with no row, so callers cannot tell
                // the two apart.
                return null;
            }
            return getSqlSession().selectOne(getStamentNameSpace("selectByAppId"), appId);
        } catch (Exception e) {
            logger.error("AppDAO.selectByAppId happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }    
    }

    @Override
    public List<Long> selectAppIdsByName(String appName) throws TuiaCoreException {
        try {
            // The name is the only parameter; how it is matched is decided by the statement.
            return getSqlSession().selectList(getStamentNameSpace("selectAppIdsByName"), appName);
        } catch (Exception e) {
            logger.error("AppDAO.selectAppIdsByName happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }  
    }

}
