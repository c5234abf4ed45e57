/*
 * Reads and updates advert rows through named statements on the inherited session. The single-row
 * reads and the status update log any exception and wrap it in TuiaException with code E0100001.
 * queryValidAdvertIds logs a failure and returns an empty list instead, and selectByAccountIds
 * skips the query when given no ids.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * The bean name advertDAO allows injection by name.
 */
@Repository(value = "advertDAO")
public class AdvertDAOImpl extends TuiaBaseDao implements AdvertDAO {
    /**
     * 任务状态修改
     * @param advertId
     * @param status
     * @return
     * @throws TuiaException
     */
    @Override
    public int updateValidStatus(Long advertId, Integer status) throws TuiaException {
        try{
            Map<String, Object> param = Maps.newHashMap();
            param.put("advertId", advertId);
            param.put("status", status);
            // The value under key times is the current epoch milliseconds from the application
            // clock, taken at the moment of the call.
            param.put("times",System.currentTimeMillis());
            return this.getSqlSession().update(this.getStamentNameSpace("updateValidStatus"), param);
        }catch (Exception e){
            logger.error("updateValidStatus happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    /**
     * 根据主键获取广告信息
     * @param id
     * @return
     */
    @Override
    public AdvertDO getAdvertById(Long id) throws TuiaException{
        try{
            return this.getSqlSession().selectOne(this.getStamentNameSpace("getAdvertById"), id);
        }catch (Exception e){
            logger.error("getAdvertById happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    /**
     * 根据主键获取广告信息不包含地区信息
     * @param id
     * @return
     */
    @Override
    public AdvertDO getAdvertNoRegionIdsById(Long id) throws TuiaException {
        try{
            return this.getSqlSession().selectOne(this.getStamentNameSpace("getAdvertNoRegionIdsById"), id);
        }catch (Exception e){
            logger.error("getAdvertNoRegionIdsById happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    /**
     * 查询所有状态有效的广告
     */
    @Override
    public List<AdvertDO> queryValidAdvertIds() {
        try {
            return this.getSqlSession().selectList(this.getStamentNameSpace("queryValidAdvertIds"));
        } catch (Exception e) {
            logger.error("queryValidAdvertIds happen [DB] error!", e);
            // Because the failure is swallowed, callers get a new mutable empty list and cannot
            // tell a database error from there being no valid adverts; only the log shows the
            // difference.
            return Lists.newArrayList();
        }
    }

    @Override
    public List<Long> selectByAccountIds(List<Long> accountIds) {
        // A null or empty id list returns the immutable Collections.emptyList() without querying.
        // Otherwise the list itself, not a map, is passed as the statement parameter.
        if(CollectionUtils.isEmpty(accountIds)){
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectByAccountIds"), accountIds);
    }
}
