/*
 * Wraps the advert limiting DAO, mostly passing arguments straight through or turning a row count
 * into a boolean. updateAdvertLimit replaces the limit rows of one advert and orientation package,
 * normalising their dates, then calls the base service's updateAdvertLimitingMsgChannel.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAvertLimitingDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.service.AdvertLimitingService;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertLimitingServiceImpl extends BaseCacheService implements AdvertLimitingService {

    @Autowired
    private AdvertLimitingDAO advertLimitingDao;

    @Override
    public boolean delLimitingById(Long advertId,Long appId) throws TuiaCoreException{
        // True only when exactly one row was deleted; zero or several rows give false.
        return advertLimitingDao.delLimitingById(advertId,appId) == 1;
    }

    @Override
    public boolean batchInsert(List<AdvertLimitDto> list)  throws TuiaCoreException {
        // True only when the inserted row count equals the list size; the list must not be null,
        // since its size is read.
        return advertLimitingDao.batchInsert(list) == list.size();
    }

    @Override
    public List<RspAvertLimitingDto> getAdvertLimitingByAppId(Long advertId, List<Long> appIds,Long orientPkgId) throws TuiaCoreException {
        return advertLimitingDao.getAdvertLimitingByAppId(advertId,appIds,orientPkgId);
    }

    @Override
    public int updateAdvertLimitingById(AdvertLimitDto LimitingDto) throws TuiaCoreException{
        return advertLimitingDao.updateAdvertLimitingById(LimitingDto);
    }

    @Override
    public List<AdvertLimitDto> selectAdvertLimitByOrientPkgId(Long advertId, List<Long> orientPkgIds) throws TuiaCoreException{
        return advertLimitingDao.selectAdvertLimitByOrientPkgId(advertId,orientPkgIds);
    }

    @Override
    public int deleteByOrientPkgId(Long advertId,Long orientPkgId) throws TuiaCoreException{
        return advertLimitingDao.deleteByOrientPkgId(advertId,orientPkgId);
    }

    @Override
    public boolean updateAdvertLimit(Long advertId, Long orientPkgId, List<AdvertLimitDto> list)
            throws TuiaCoreException {
        // Existing rows are deleted first, so the list fully replaces the old limits; an empty or
        // null list leaves none.
        advertLimitingDao.deleteByOrientPkgId(advertId, orientPkgId);
        if(CollectionUtils.isNotEmpty(list)) {
            for(AdvertLimitDto limit:list) {
                limit.setAdvertId(advertId);
                limit.setOrientPkgId(orientPkgId==null?0L:orientPkgId);
                if(StringUtils.isNotBlank(limit.getStartDate())){
            		// Only the first 10 characters, read as a yyyy-MM-dd date, are kept, so a
            		// shorter value throws; the start becomes 00:00:00 of that day.
            		limit.setStartDate(new DateTime(limit.getStartDate().substring(0, 10)).withTimeAtStartOfDay().toString("yyyy-MM-dd HH:mm:ss"));
            	}
            	if(StringUtils.isNotBlank(limit.getEndDate())){
            		// The end becomes the last millisecond of its day, which the seconds format
            		// prints as 23:59:59.
            		limit.setEndDate(new DateTime(limit.getEndDate().substring(0,10)).millisOfDay().withMaximumValue().toString("yyyy-MM-dd HH:mm:ss"));
            	}
            }
            advertLimitingDao.batchInsert(list);
        }
        // A null package id is sent as 0; this runs whether or not rows were inserted, and the
        // method returns true unless an exception is thrown.
        updateAdvertLimitingMsgChannel(advertId, orientPkgId==null?0L:orientPkgId);
        return true;
    }
}
