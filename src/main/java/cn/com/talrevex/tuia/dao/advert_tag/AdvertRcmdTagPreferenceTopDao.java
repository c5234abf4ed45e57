package cn.com.talrevex.tuia.dao.advert_tag;

import cn.com.talrevex.tuia.domain.dataobject.AdvertRcmdTagPreferenceTopEntity;

import java.util.List;

/**
 * 推荐权重dao
 */
public interface AdvertRcmdTagPreferenceTopDao {

    /**
     * 根据应用以及活动分类、统计类型获取前N个数据
     * @param dimAppId
     * @param dimActivityTopicId
     * @param statType
     * @param topN
     * @return
     */
    public List<AdvertRcmdTagPreferenceTopEntity> findByDimAppAndActivityTopicAndStatType(String dimAppId, String dimActivityTopicId, Long statType, Long topN);

    /**
     * 根据应用以及活动分类、统计类型获取前N个数据
     * @param dimAppId
     * @param dimActivityTopicId
     * @param statType
     * @param topN
     * @return
     */
    public List<AdvertRcmdTagPreferenceTopEntity> findByDimAppAndActivityTopicAndStatTypeWithLimitedByFianlRank(String dimAppId, String dimActivityTopicId, Long statType, Long topN);

}
