package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Tags, match tags and banned tags are passed as single Strings, not lists.
 */
public interface AdvertTagDAO {

    /**
     * 根据广告id查询广告投放平台
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * 插入投放平台
     * @param advertId
     * @param tags
     * @return
     * @throws TuiaCoreException
     */
    int insert(Long advertId, String tags, String matchTags, String bannedTags) throws TuiaCoreException;

    /**
     * 更新投放平台
     * @param advertId
     * @param tags
     * @return
     * @throws TuiaCoreException
     */
    int updateByAdvertId(Long advertId, String tags, String matchTags, String bannedTags) throws TuiaCoreException;

    /**
     * 根据广告ID投放平台
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    int updateMatchTags(Long advertId, String matchTag) throws TuiaCoreException;

    /**
     * 更新限制投放媒介
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    int updateBannedTag(Long advertId, String bannedTags) throws TuiaCoreException;

    /**
     * 根据广告id列表查询投放平台
     * @param advertIdList
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertTagDO> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIdList) throws TuiaCoreException;

    /**
     * 查询所有广告投放平台
     * @return
     * @throws TuiaCoreException
     */
    List<AdvertTagDO> listAllAdvertMatchTagNums() throws TuiaCoreException;

    /**
     * 根据广告id列表查询广告投放平台
     * @param advertIdList
     * @return
     */
    List<AdvertTagDO> listAdvertTagByAdvertIds(List<Long> advertIdList);

    /**
     * 查询有效广告须投放平台
     * @return
     * @param validStatus
     */
    List<AdvertTagDO> listAllValidAdvertTagNums(Integer validStatus);

    /**
     * 根据广告id 修改 投放媒介|广告标签|限制投放媒介
     * @param list
     * @return
     */
    int batchUpdateAdvertTags(List<AdvertTagDO> list);

    /**
     * 批量保存投放媒介
     * @param list
     * @return
     */
    int batchAddAdvertTags(List<AdvertTagDO> list);

    /**
     * 查询包含指定投放媒介广告id
     * @param matchTags
     * @return
     */
    List<AdvertTagDO> selectByMatchTags(List<String> matchTags);

    /**
     * 查询有效广告限制投放媒介
     * 用于数据检查
     * @return
     */
    List<AdvertTagDO> selectValidAdvertBannedTags();

    /**
     * 根据投放平台查询广告id列表
     * @param tagNums
     * @return
     */
    List<Long> selectAdvertByTagNums(String tagNums);

    /**
     * 根据匹配平台查询广告id列表
     * @param matchTagNums
     * @return
     */
    List<Long> selectAdvertByMatchTagNums(String matchTagNums);

    List<AdvertTagDO> selectTemp();

    /**
     * Takes one String argument; selectTemp above takes none.
     */
    List<AdvertTagDO> selectTemp22222(String string1);

    int updateTagTempXxoo();
}
