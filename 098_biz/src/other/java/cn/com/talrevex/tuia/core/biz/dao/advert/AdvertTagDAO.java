package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 广告标签
 */
public interface AdvertTagDAO {


    /**
     * 根据广告id查找广告标签
     *
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * @param advertId
     * @param tags
     * @return
     * @throws TuiaCoreException
     */
    int insert(Long advertId, String tags, String matchTags, String bannedTags) throws TuiaCoreException;

    /**
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    int updateByAdvertId(Long advertId, String tags, String matchTags, String bannedTags) throws TuiaCoreException;

    /**
     * @param advertId
     * @param matchTags
     * @return
     * @throws TuiaCoreException
     */
    int updateMatchTags(Long advertId, String matchTags) throws TuiaCoreException;

    /**
     * @param advertId
     * @param bannedTag
     * @return
     * @throws TuiaCoreException
     */
    int updateBannedTag(Long advertId, String bannedTag) throws TuiaCoreException;

    /**
     * 根据广告id列表找出所有的matchTag的广告标签信息
     *
     * @param advertIds
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertTagDO> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds) throws TuiaCoreException;

    /**
     * 找出所有的广告标签信息
     *
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertTagDO> listAllAdvertMatchTagNums() throws TuiaCoreException;

    /**
     * 根据广告列表找出标签信息
     *
     * @param advertIdList
     * @return
     */
    List<AdvertTagDO> listAdvertTagByAdvertIds(List<Long> advertIdList);

    /**
     * @param validStatus
     * @return
     */
    List<AdvertTagDO> listAllValidAdvertTagNums(Integer validStatus);

    /**
     * 批量更新广告标签信息
     *
     * @param records
     * @return
     */
    int batchUpdateAdvertTags(List<AdvertTagDO> records);

    /**
     * 批量新增广告标签信息
     *
     * @param records
     * @return
     */
    int batchAddAdvertTags(List<AdvertTagDO> records);

    /**
     * Matches against a list of tag strings; an empty list gives no filter value to match on.
     */
    List<AdvertTagDO> selectByMatchTags(List<String> matchTagList);

    List<AdvertTagDO> selectValidAdvertBannedTags();

    /**
     * tagNums is one String, not a list.
     */
    List<Long> selectAdvertByTagNums(String tagNums);

    List<AdvertTagDO> selectTemp();

    List<AdvertTagDO> selectTemp22222(String tempStr);
}
