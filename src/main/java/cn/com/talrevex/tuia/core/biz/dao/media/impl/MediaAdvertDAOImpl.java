/*
 * Finds the adverts that target a media app, and the target apps and orientation info of given
 * adverts, by running mapped statements on the session from getSqlSession. The first six methods
 * call statements by bare id. getTargetAppIds and getTargetPackageAdvertIds qualify theirs with
 * getStatementNameSpace. The bare ids must therefore resolve without a namespace.
 */
package cn.com.talrevex.tuia.core.biz.dao.media.impl;

import cn.com.talrevex.tuia.core.api.dto.media.MediaAppBaseDto;
import cn.com.talrevex.tuia.core.api.dto.media.MediaAppInfoDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertDAO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class MediaAdvertDAOImpl extends BaseDao implements MediaAdvertDAO {

    @Override
    public List<MediaAppBaseDto> getAdvertTargetAppIsPutOn(String appId) {
        return getSqlSession().selectList("getAdvertTargetAppIsPutOn", appId);
    }

    @Override
    public List<MediaAppBaseDto> getAdvertTargetAppIsNotPutOn(String appId) {
        return getSqlSession().selectList("getAdvertTargetAppIsNotPutOn", appId);
    }

    @Override
    public List<MediaAppBaseDto> getAdvertAppPackageIsPutOn(String appId) {
        return getSqlSession().selectList("getAdvertAppPackageIsPutOn", appId);
    }

    @Override
    public List<MediaAppBaseDto> getAdvertAppPackageIsNotPutOn(String appId) {
        return getSqlSession().selectList("getAdvertAppPackageIsNotPutOn", appId);
    }

    @Override
    public List<MediaAppInfoDto> getAdvertOrientInfo(List<Long> advertIds) {
        Map<String, Object> param = Maps.newHashMapWithExpectedSize(3);
        param.put("advertIds", advertIds);
        // The ids are wrapped under the key advertIds, while getAdvertOrientInfoCount passes the
        // list itself, so the list statement and its count statement receive differently shaped
        // parameters.
        return getSqlSession().selectList("getAdvertOrientInfo", param);
    }

    @Override
    public Integer getAdvertOrientInfoCount(List<Long> advertIds) {
        // The boxed Integer lets a null pass through when the statement yields no row.
        return getSqlSession().selectOne("getAdvertOrientInfoCount", advertIds);
    }

    @Override
    public List<MediaAppBaseDto> getTargetAppIds(List<Long> advertIds) {
        Map<String, Object> param = Maps.newHashMapWithExpectedSize(1);
        param.put("advertIds", advertIds);
        return getSqlSession().selectList(getStatementNameSpace("getTargetAppIds"), param);
    }

    @Override
    public List<Long> getTargetPackageAdvertIds(List<Long> advertIds, String appId) {
        Map<String, Object> param = Maps.newHashMapWithExpectedSize(2);
        param.put("advertIds", advertIds);
        param.put("appId", appId);
        // Both values go into one map because a mapped statement takes a single parameter object.
        return getSqlSession().selectList(getStatementNameSpace("getTargetPackageAdvertIds"), param);
    }
}
