/*
 * Spring service that saves an advert's match and banned tag strings as an upsert. It tries an
 * update first, and if no row matched it inserts a new row with null in any column that was not
 * given. Afterwards it calls a BaseCacheService helper for the advert, whether or not the write
 * succeeded.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.service.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertTagServiceImpl extends BaseCacheService implements AdvertTagService {

    @Autowired
    private AdvertTagDAO advertTagDAO;

    @Override
    public AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException {
        return advertTagDAO.selectByAdvertId(advertId);
    }

    @Override
    public boolean updateByAdvertId(Long advertId, String matchTagNums, String bannedTagNums) throws TuiaCoreException {
        // An update count of 0 means no tag row exists yet for the advert, so an insert creates
        // one.
        int result = advertTagDAO.updateByAdvertId(advertId, matchTagNums, bannedTagNums);
        if (result == 0) {
            result = advertTagDAO.insert(advertId, matchTagNums, bannedTagNums);
        }
        // Runs even when the insert also wrote nothing; the return value reports the write
        // outcome.
        delAdvertCache(advertId);
        // True only when the final update or insert affected exactly one row.
        return result == 1;
    }

    @Override
    public boolean updateMatchTags(Long advertId, String matchTagNums) throws TuiaCoreException {
        int result = advertTagDAO.updateMatchTags(advertId, matchTagNums);
        if (result == 0) {
            result = advertTagDAO.insert(advertId, matchTagNums, null);
        }
        delAdvertCache(advertId);
        return result == 1;
    }

    @Override
    public boolean updateBannedTag(Long advertId, String bannedTagNums) throws TuiaCoreException {
        int result = advertTagDAO.updateBannedTag(advertId, bannedTagNums);
        if (result == 0) {
            result = advertTagDAO.insert(advertId, null, bannedTagNums);
        }
        // Unlike the other two setters, this calls updateAdvertTagMsg(advertId, 0L) instead of
        // delAdvertCache.
        updateAdvertTagMsg(advertId, 0L);
        return result == 1;
    }
}
