/*
 * Runs the selectNewTagList mapped statement through the inherited SQL session, passing the parent
 * tag number and tag level as named parameters and returning the matching rows.
 */
package cn.com.talrevex.tuia.dao.tag.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.tag.NewTagDAO;
import cn.com.talrevex.tuia.domain.dataobject.NewTagDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class NewTagDAOImpl extends TuiaBaseDao implements NewTagDAO {


    @Override
    public List<NewTagDO> selectNewTagList(String parentTagNum, Integer tagLevel) {
        // Both keys are put even when their values are null, so the mapped statement always finds
        // these exact parameter names.
        Map<String, Object> params = Maps.newHashMap();
        params.put("parentTagNum", parentTagNum);
        params.put("tagLevel", tagLevel);
        return getSqlSession().selectList(getStamentNameSpace("selectNewTagList"), params);
    }
}
