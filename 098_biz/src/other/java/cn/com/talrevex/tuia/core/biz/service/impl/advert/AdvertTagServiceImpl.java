/*
 * Keeps each advert's match tags and banned tags in one row, using update-then-insert writes and
 * pass-through reads through the tag DAO. After a write, the cache and notification methods
 * inherited from BaseCacheService are called: the advert cache is deleted, updateAdvertTagMsg is
 * called, or both. Batch writes collect the written advert ids, clear their caches and pass them
 * to sendUpdateAdvertTagMsg. That method calls updateAdvertTagMsg for each id on the injected
 * executor.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTagDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告的禁止标签和匹配标签
 */
@Service
public class AdvertTagServiceImpl extends BaseCacheService implements AdvertTagService {

    @Autowired
    private AdvertTagDAO advertTagDAO;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private ExecutorService executorService;

    @Override
    public AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException {
        return advertTagDAO.selectByAdvertId(advertId);
    }

    @Override
    public boolean updateByAdvertId(Long advertId, String matchTagNums, String advertBannedTagNums, String bannedTagNums) throws TuiaCoreException {
        // A count of 0 updated rows means no tag row exists for this advert yet, so one is
        // inserted with the same three values; result then holds the insert's count.
        int result = advertTagDAO.updateByAdvertId(advertId, matchTagNums, advertBannedTagNums, bannedTagNums);
        if (result == 0) {
            result = advertTagDAO.insert(advertId, matchTagNums, advertBannedTagNums, bannedTagNums);
        }
        // The cache is deleted only after the row is written, so a reload after deletion sees the
        // new tags.
        delAdvertCache(advertId,"updateByAdvertId");


        // Each orientation package of the advert gets its own updateAdvertTagMsg call, and the
        // default package (isDefault 1) is passed as id 0. Example: packages id 5 (default) and id
        // 7 give calls (advertId, 0) and (advertId, 7).
        List<AdvertOrientationPackageDto> list = advertOrientationPackageDAO.selectAllByAdvertId(advertId);
        list.forEach ( packageDto ->{
            if(1 == packageDto.getIsDefault()){
                updateAdvertTagMsg(advertId,0L);
            }
            else {
                updateAdvertTagMsg(advertId,packageDto.getId());
            }
        });

        // True only when exactly one row was updated or inserted; the calls above do not affect
        // the returned value.
        return result == 1;
    }

    @Override
    public boolean updateMatchTags(Long advertId, String matchTagNums) throws TuiaCoreException {
        int result = advertTagDAO.updateMatchTags(advertId, matchTagNums);
        if (result == 0) {
            result = advertTagDAO.insert(advertId, matchTagNums, null, null);
        }
        delAdvertCache(advertId,"updateMatchTags");
        return result == 1;
    }

    @Override
    public boolean updateBannedTag(Long advertId, String bannedTagNums) throws TuiaCoreException {
        int result = advertTagDAO.updateBannedTag(advertId, bannedTagNums);
        if (result == 0) {
            result = advertTagDAO.insert(advertId, null, null, bannedTagNums);
        }
        // updateAdvertTagMsg is called only with package id 0, the value used above for the
        // default package.
        updateAdvertTagMsg(advertId,0L);
        return result == 1;
    }

    @Override
    public List<AdvertTagDO> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        return advertTagDAO.listAdvertMatchTagNumsByAdvertIds(advertIds);
    }

    @Override
    public List<AdvertTagDO> listAllAdvertMatchTagNums() throws TuiaCoreException {
        return advertTagDAO.listAllAdvertMatchTagNums();
    }

    @Override
    public List<AdvertTagDO> listAdvertTagByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        return advertTagDAO.listAdvertTagByAdvertIds(advertIds);
    }


    @Override
    public List<AdvertTagDO> listAllValidAdvertTagNums(Integer validStatus) {
        return advertTagDAO.listAllValidAdvertTagNums(validStatus);
    }

    @Override
    public Integer batchUpdateAdvertTags(List<AdvertTagDO> list) {
        int updateResult = advertTagDAO.batchUpdateAdvertTags(list);
        // Ids keep the list's order and duplicates; the same list goes to cache cleanup and to the
        // sender.
        List<Long> advertIds = list.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
        cleanAllAdvertCache(advertIds,"batchUpdateAdvertTags");
        sendUpdateAdvertTagMsg(advertIds);
        return updateResult;
    }

    @Override
    public void sendUpdateAdvertTagMsg(List<Long> advertIds) {

        // The loop runs on the executor, so this method returns before any updateAdvertTagMsg call
        // has been made.
        executorService.submit(()->{
            for(Long advertId : advertIds){
                updateAdvertTagMsg(advertId,null);
                try {
                    // One call per id, spaced 100 ms apart, so 20 ids take about 2 seconds. An
                    // interrupt is logged and the loop goes on with the next id.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    logger.error("sendUpdateAdvertTagMsg exception",e);
                }
            }
        });
    }

    @Override
    public Integer batchAddAdvertTags(List<AdvertTagDO> list) {
        int updateResult = advertTagDAO.batchAddAdvertTags(list);
        List<Long> advertIds = list.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
        cleanAllAdvertCache(advertIds,"batchAddAdvertTags");
        sendUpdateAdvertTagMsg(advertIds);
        return updateResult;
    }



}
