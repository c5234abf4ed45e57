/*
 * Declares reads and writes of an advert's tag strings: the tag numbers, match tags and banned
 * tags, which are passed as separate String parameters. Lookups work by advert id, by id lists, by
 * status and by tag values. Batch insert and update methods take AdvertTagDO lists.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTagDAO {

    AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * Insert and updateByAdvertId take the same four arguments, so a caller can pick either one
     * with the same values.
     */
    int insert(Long advertId,String tagNums,String matchTags,String bannedTags) throws TuiaCoreException;

    int updateByAdvertId(Long advertId,String tagNums,String matchTags,String bannedTags) throws TuiaCoreException;

    /**
     * Each of these updates one tag column by advert id, leaving the others untouched in the
     * signature.
     */
    int updateMatchTags(Long advertId,String matchTags) throws TuiaCoreException;
    int updateTagTempXxoo();

    int updateBannedTag(Long advertId,String bannedTags) throws TuiaCoreException;

    List<AdvertTagDO> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    List<AdvertTagDO> listAllAdvertMatchTagNums() throws TuiaCoreException;

    List<AdvertTagDO> listAdvertTagByAdvertIds(List<Long> advertIds);

    /**
     * Filters by an Integer status supplied by the caller, not by advert id.
     */
    List<AdvertTagDO> listAllValidAdvertTagNums(Integer status);

    int batchUpdateAdvertTags(List<AdvertTagDO> list);

    int batchAddAdvertTags(List<AdvertTagDO> list);

    /**
     * 根据标签和黑标签条件，筛选广告
     * @param tagNums
     * @return
     */
    List<AdvertTagDO> selectByMatchTags(List<String> tagNums);

    /**
     * 选择所有广告中禁投的标签
     * @return
     */
    List<AdvertTagDO> selectValidAdvertBannedTags();

    /**
     * 根据广告标签筛选广告ID
     * @param appTagNums
     * @return
     */
    List<Long> selectAdvertByTagNums(String appTagNums);

    /**
     * 根据广告匹配标签筛选广告Id
     * @param appTagNums
     * @return
     */
    List<Long> selectAdvertByMatchTagNums(String appTagNums);

    List<AdvertTagDO> selectTemp();

    /**
     * Takes a single String of tags.
     */
    List<AdvertTagDO> selectTemp22222(String tags);
}
