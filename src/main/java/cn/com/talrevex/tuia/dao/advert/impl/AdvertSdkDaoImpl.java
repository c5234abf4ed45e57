/*
 * Implements the SDK data lookup by wrapping the advert id in a map under the key advertId, so the
 * statement refers to it by that name. It reads at most one row.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.AdvertSdkDao;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertSdkDO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertSdkDaoImpl extends TuiaBaseDao implements AdvertSdkDao {

    @Override
    public AdvertSdkDO getSdkMsg(Long advertId) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("advertId",advertId);
        return getSqlSession().selectOne(getStamentNameSpace("getSdkMsg"), paramMap);
    }
}
