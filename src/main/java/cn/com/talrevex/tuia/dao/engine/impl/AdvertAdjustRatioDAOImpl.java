/*
 * Reads adjust ratios through the statistics SqlSessionTemplate instead of the default session.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AdvertAdjustRatioDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdjustRatioDo;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertAdjustRatioDAOImpl extends TuiaBaseDao implements AdvertAdjustRatioDAO {

    @Override
    public List<AdjustRatioDo> selectAdjustRatios(Long advertId, Integer subtypes) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("advertId", advertId);
        // The subtypes argument is stored under the key "subtype", and that key is the name the
        // mapped statement receives.
        param.put("subtype", subtypes);
        return getStatisticsSqlSessionTemplate().selectList(getStamentNameSpace("selectAdjustRatios"), param);
    }
}
