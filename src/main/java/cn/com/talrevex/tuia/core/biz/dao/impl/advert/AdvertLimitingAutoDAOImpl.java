/*
 * Writes and reads automatic advert limits through the inherited SqlSession. The batch insert
 * passes its list straight through. The lookup packs the advert id and orientation package ids
 * into a map and replaces a null or empty result with a fresh list, so callers never receive null.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.biz.dao.AdvertLimitingAutoDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertLimitingAutoDAOImpl extends BaseDao implements AdvertLimitingAutoDAO {

    @Override
    public int batchInsert(List<AdvertLimitDto> list) {
        return getSqlSession().insert(getStatementNameSpace("batchInsert"), list);
    }

    @Override
    public List<AdvertLimitDto> selectAdvertAutoLimitByOrientPkgId(Long advertId,List<Long> orientPkgIds) {
        HashMap<String, Object> param = Maps.newHashMap();
        param.put("advertId", advertId);
        // The key names advertId and orientPkgIds must match the mapped SQL. The id list is passed
        // unchecked, even when null or empty.
        param.put("orientPkgIds", orientPkgIds);
        List<AdvertLimitDto> reslut = getSqlSession().selectList(getStatementNameSpace("selectAdvertAutoLimitByOrientPkgId"), param);

        // An empty result is swapped for a new mutable ArrayList, so the returned list is never
        // null and can be added to.
        if (CollectionUtils.isEmpty(reslut)) {
            reslut = Lists.newArrayList();
        }

        return reslut;
    }

}
