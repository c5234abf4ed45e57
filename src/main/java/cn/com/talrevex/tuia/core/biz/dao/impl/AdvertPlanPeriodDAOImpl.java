/*
 * Stores and reads time-slot period rows for an advert and its package by running named statements
 * on the SQL session from BaseDao. insert and update take loose values and pack them into maps
 * keyed by parameter name. insert scopes a row by advertId and advertPackageId, while update and
 * delete address a single row by periodId. Every method catches any exception, logs it and
 * rethrows TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertPlanPeriodDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertPlanPeriodDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * 广告-时段信息道理层
 */
@Repository("advertPlanPeriodDAO")
public class AdvertPlanPeriodDAOImpl extends BaseDao implements AdvertPlanPeriodDAO{

    @Override
    public int insert(Long advertId, String startHour, String endHour, Long periodValue,Long advertPackageId,String periodType)throws TuiaCoreException {
        try{
            // There are six keys, one per argument. startHour and endHour go in as strings
            // untouched, so their format is whatever the caller supplies.
            Map<String,Object> record = new HashMap<String,Object>(6);
            record.put("advertId",advertId);
            record.put("startHour",startHour);
            record.put("endHour",endHour);
            record.put("periodValue",periodValue);
            record.put("advertPackageId",advertPackageId);
            record.put("periodType",periodType);
            return this.getSqlSession().insert(this.getStamentNameSpace("insert"),record);
        }catch (Exception e) {
            logger.error("AdvertPlanPeriodDAOImpl.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertPlanPeriodDto> selectByAdvertId(Long advertId,Long advertPackageId)throws TuiaCoreException {
        try{
            // advertPackageId is put even when null, so the statement sees the key with a null
            // value.
            Map<String,Object> map = new HashMap<String,Object>(2);
            map.put("advertId",advertId);
            map.put("advertPackageId",advertPackageId);
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectByAdvertId"),map);
        }catch(Exception e){
            logger.error("AdvertPlanPeriodDAOImpl.selectByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int update(Long periodId, String startHour, String endHour, Long periodValue,String periodType)throws TuiaCoreException {
        try{
            // The map holds periodId and the slot values only, so this update carries no advert or
            // package to change.
            Map<String,Object> record = new HashMap<String,Object>(5);
            record.put("periodId",periodId);
            record.put("startHour",startHour);
            record.put("endHour",endHour);
            record.put("periodValue",periodValue);
            record.put("periodType",periodType);
            return this.getSqlSession().update(this.getStamentNameSpace("update"),record);
        }catch(Exception e){
            logger.error("AdvertPlanPeriodDAOImpl.update happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int delete(Long periodId) throws TuiaCoreException {
        try {
            // The row is deleted by period id alone; no advert or package is checked here.
            return this.getSqlSession().delete(this.getStamentNameSpace("delete"),periodId);
        } catch (Exception e) {
            logger.error("AdvertPlanPeriodDAOImpl.delete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertPlanPeriodDto> selectByPackageIds(Long advertId, List<Long> packageIds) throws TuiaCoreException {
        try {
            // Commons CollectionUtils.isEmpty is true for null or empty. Either case returns an
            // immutable empty list before any map or query is built.
            if(CollectionUtils.isEmpty(packageIds)){
                return Collections.emptyList();
            }
            Map<String,Object> map = new HashMap<String,Object>(2);
            map.put("advertId",advertId);
            // The ids go under the key list to the statement named selectByPackageId, in the
            // singular, not under the method's name.
            map.put("list", packageIds);
            return this.getSqlSession().selectList(this.getStamentNameSpace("selectByPackageId"),map);
        }catch (Exception e) {
            logger.error("AdvertPlanPeriodDAOImpl.selectByPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
