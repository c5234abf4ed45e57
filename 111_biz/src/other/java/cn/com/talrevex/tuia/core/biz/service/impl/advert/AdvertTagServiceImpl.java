/*
 * Manages per-advert tag records (match, advert-banned and banned tag numbers) and keeps the
 * advert cache and tag-change messages in step with them. Single-advert writes are upserts: the
 * update runs first and an insert follows only when no row was updated. After the write, most
 * methods drop the advert cache and call updateAdvertTagMsg, passing a package id of 0 for the
 * default orientation package, the package id otherwise, or null from the batch methods.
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
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告标签Service
 *
 */
@Service
public class AdvertTagServiceImpl extends BaseCacheService implements AdvertTagService {

    /**
     * Tag table access for reads, upserts and batch writes.
     */
    @Autowired
    private AdvertTagDAO advertTagDAO;

    /**
     * Used only to list an advert's orientation packages so one tag message can be sent per
     * package.
     */
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Override
    public AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException {
        return advertTagDAO.selectByAdvertId(advertId);
    }

    @Override
    public boolean updateByAdvertId(Long advertId, String matchTagNums, String advertBannedTagNums, String bannedTagNums) throws TuiaCoreException {
        // Upsert: when the update touches no row, a new row is inserted with the same three
        // values. The boolean result reflects whichever statement ran last, being true only for a
        // count of 1.
        int result = advertTagDAO.updateByAdvertId(advertId, matchTagNums, advertBannedTagNums, bannedTagNums);
        if (result == 0) {
            result = advertTagDAO.insert(advertId, matchTagNums, advertBannedTagNums, bannedTagNums);
        }
        // The cache entry is dropped whether or not the write affected a row.
        delAdvertCache(advertId,"updateByAdvertId");

        //按定向包更新广告标签消息
        List<AdvertOrientationPackageDto> list = advertOrientationPackageDAO.selectAllByAdvertId(advertId);
        // Sends one message per package; the default package (isDefault == 1) is sent with 0L
        // instead of its own id.
        list.forEach(packageDto->{
            //判断是默认包
            if(1 == packageDto.getIsDefault()){
                updateAdvertTagMsg(advertId,0L);
            }else{
                updateAdvertTagMsg(advertId,packageDto.getId());
            }

        });

        return result == 1;
    }

    /**
     * 根据adverId更新matchTags
     *
     * @param advertId
     * @param matchTagNums
     * @throws TuiaCoreException
     */
    @Override
    public boolean updateMatchTags(Long advertId, String matchTagNums) throws TuiaCoreException {
        int result = advertTagDAO.updateMatchTags(advertId, matchTagNums);
        if (result == 0) {
            // The insert path stores only the match tags, with null for both banned columns; no
            // tag message is sent from this method.
            result = advertTagDAO.insert(advertId, matchTagNums, null, null);
        }
        delAdvertCache(advertId,"updateMatchTags");
        return result == 1;
    }

    /**
     * 根据adverId更新bannedTags
     *
     * @param advertId
     * @param bannedTagNums
     * @throws TuiaCoreException
     */
    @Override
    public boolean updateBannedTag(Long advertId, String bannedTagNums) throws TuiaCoreException {
        int result = advertTagDAO.updateBannedTag(advertId, bannedTagNums);
        if (result == 0) {
            // Unlike the other upserts, this path does not clear the advert cache; it sends a
            // single message with package id 0 only.
            result = advertTagDAO.insert(advertId, null, null, bannedTagNums);
        }
        //更新广告标签消息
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

    /**
     * 批量刷新DB 和缓存
     *
     * @param list
     * @return
     */
    @Override
    public Integer batchUpdateAdvertTags(List<AdvertTagDO> list) {
        int updateResult = advertTagDAO.batchUpdateAdvertTags(list);
        // Ids are taken in list order, duplicates included, so an advert listed twice gets its
        // cache cleared and message sent twice.
        List<Long> advertIds = list.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
        //清理缓存
        cleanAllAdvertCache(advertIds);
        // A null package id is passed, unlike the 0 or package ids used by updateByAdvertId.
        advertIds.forEach(advertId -> updateAdvertTagMsg(advertId,null));

        return updateResult;
    }

    /**
     * 批量新增DB 和刷新缓存
     *
     * @param list
     * @return
     */
    @Override
    public Integer batchAddAdvertTags(List<AdvertTagDO> list) {
        // Same follow-up as batchUpdateAdvertTags: the DAO result is returned as is, after cache
        // clearing and one null-package message per id.
        int updateResult = advertTagDAO.batchAddAdvertTags(list);
        List<Long> advertIds = list.stream().map(AdvertTagDO::getAdvertId).collect(Collectors.toList());
        //清理缓存
        cleanAllAdvertCache(advertIds);

        advertIds.forEach(advertId ->{
            //更新广告标签消息
            updateAdvertTagMsg(advertId,null);
        } );
        return updateResult;
    }
}
