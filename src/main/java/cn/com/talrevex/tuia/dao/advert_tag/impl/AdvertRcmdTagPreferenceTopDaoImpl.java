/*
 * Fetches the top-N preference rows for an app, an activity topic and a stat type. Both methods
 * pass the same four-key map and differ only in the mapped statement they run.
 */
package cn.com.talrevex.tuia.dao.advert_tag.impl;

import cn.com.talrevex.tuia.dao.advert_tag.AdvertRcmdTagPreferenceTopDao;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertRcmdTagPreferenceTopEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 推荐权重dao
 */
@Repository
public class AdvertRcmdTagPreferenceTopDaoImpl extends TuiaBaseDao implements AdvertRcmdTagPreferenceTopDao {

    @Override
    public List<AdvertRcmdTagPreferenceTopEntity> findByDimAppAndActivityTopicAndStatType(String dimAppId, String dimActivityTopicId, Long statType, Long topN) {
        // Keys must match the parameter names in the mapper; topN is only passed through, so the
        // statement applies the row limit.
        Map<String, Object> map = new HashMap<>();
        map.put("dimActivityTopicId", dimActivityTopicId);
        map.put("dimAppId", dimAppId);
        map.put("statType", statType);
        map.put("topN", topN);
        return getSqlSession().selectList(getStamentNameSpace("findByDimAppAndActivityTopicAndStatType"), map);

    }

    @Override
    public List<AdvertRcmdTagPreferenceTopEntity> findByDimAppAndActivityTopicAndStatTypeWithLimitedByFianlRank(String dimAppId, String dimActivityTopicId, Long statType, Long topN) {
        // The map is identical to the other method's, so only the mapped statement decides how the
        // top N rows are chosen.
        Map<String, Object> map = new HashMap<>();
        map.put("dimActivityTopicId", dimActivityTopicId);
        map.put("dimAppId", dimAppId);
        map.put("statType", statType);
        map.put("topN", topN);
        return getSqlSession().selectList(getStamentNameSpace("findByDimAppAndActivityTopicAndStatTypeWithLimitedByFianlRank"), map);
    }

}
