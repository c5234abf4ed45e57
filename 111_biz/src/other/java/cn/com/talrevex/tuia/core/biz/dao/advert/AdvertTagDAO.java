package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertTagDAO {

    /**
     * 根据广告ID查询标记
     *
     * @param advertId 广告ID
     * @return 标记
     */
    AdvertTagDto selectByAdvertId(Long advertId)throws TuiaCoreException;

    /**
     * 直接插入
     *
     * @param advertId  广告ID
     * @param matchTags 投放标
     * @param bannedTag 禁止标
     * @param tagNums 投放标num
     * @return 插入条数
     */
    int insert(Long advertId, String matchTags, String bannedTag, String tagNums) throws TuiaCoreException;

    /**
     * 根据广告ID更新
     *
     * @param advertId  广告ID
     * @param matchTags 投放标
     * @param bannedTag 禁止标
     *  @param tagNums 投放标num
     * @return 更新条数
     */
    int updateByAdvertId(Long advertId, String matchTags, String bannedTag, String tagNums) throws TuiaCoreException;

    /**
     * 更新投放标
     *
     * @param advertId  广告ID
     * @param matchTags 投放标
     * @return 更新数目
     */
    int updateMatchTags(Long advertId, String matchTags)throws TuiaCoreException;

    /**
     * 更新禁止标
     *
     * @param advertId  广告ID
     * @param bannedTag 禁止标
     * @return 更新条数
     */
    int updateBannedTag(Long advertId, String bannedTag)throws TuiaCoreException;

    /**
     * 根据广告ID列表查询投放标
     * @return 标签
     */
    List<AdvertTagDO> listAdvertMatchTagNumsByAdvertIds(List<Long> advertIds)throws TuiaCoreException;

    /**
     * 查询所有的 广告 投放标
     * @return 标签
     */
    List<AdvertTagDO> listAllAdvertMatchTagNums()throws TuiaCoreException;

    /**
     * 使用广告ids查询广告标签
     * @param advertIds
     * @return
     */
    List<AdvertTagDO> listAdvertTagByAdvertIds(List<Long> advertIds);

    /**
     * The status to filter on is passed in, not fixed by the method.
     */
    List<AdvertTagDO> listAllValidAdvertTagNums(Integer status);

    /**
     * One int covers the whole batch, so the outcome for each row cannot be read from it.
     */
    int batchUpdateAdvertTags(List<AdvertTagDO> advertTagDOList);

    /**
     * Insert and update are separate batch calls, so callers must decide which tag rows are new
     * before choosing one.
     */
    int batchAddAdvertTags(List<AdvertTagDO> insertTags);
}
