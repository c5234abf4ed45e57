/*
 * Declares the advert tag operations, keyed by advert id: reading one advert's tags, updating
 * match, banned and general tags together or singly, listing tag records for given adverts, all
 * adverts or a valid status, batch updating and adding records, sending a tag update message for a
 * list of adverts, and a batch repair of banned tags that returns a string.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTagService {


    AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException;

    boolean updateByAdvertId(Long id, String matchTags, String bannedTag, String tags) throws TuiaCoreException;

    boolean updateMatchTags(Long id, String matchTag) throws TuiaCoreException;

    boolean updateBannedTag(Long id, String bannedTag) throws TuiaCoreException;


    List<AdvertTagDO> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIdList) throws TuiaCoreException;

    List<AdvertTagDO> listAllAdvertMatchTagNums() throws TuiaCoreException;

    List<AdvertTagDO> listAdvertTagByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    List<AdvertTagDO> listAllValidAdvertTagNums(Integer validStatus);

    Integer batchUpdateAdvertTags(List<AdvertTagDO> advertTagList);

    void sendUpdateAdvertTagMsg(List<Long> advertIdList, String matchTag);

    Integer batchAddAdvertTags(List<AdvertTagDO> advertTagDOList);

    /**
     * 修复广告禁投标签
     * @return
     */
    String batchRepairUpdateAdvertTags();
}
