/*
 * Implements the per-app material relation DAO by packing arguments into a map keyed by parameter
 * name and running the matching statement on the MyBatis session. Status reads and writes key on
 * material id and app id alone, while the id listing and the insert also carry the advert id.
 */
package cn.com.talrevex.tuia.dao.material.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialAppRelationDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertMaterialCacheDO;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("advertMaterialAppRelationDAO")
public class AdvertMaterialAppRelationDAOImpl extends TuiaBaseDao implements AdvertMaterialAppRelationDAO {

    @Override
    public int updateNewOldStatus(Long materialId, Long appId, Integer newOldStatus) {
        // An initial capacity of 3 gives a table of 4 with resize threshold 3 at the default load
        // factor, so the three entries fit without resizing.
        Map<String, Object> param = new HashMap<>(3);
        param.put("materialId", materialId);
        param.put("appId", appId);
        param.put("newOldStatus", newOldStatus);
        System.out.println(JSONObject.toJSONString(param));
        // Returns the number of rows changed; 0 means no relation row matched that material and
        // app, and nothing is inserted here.
        return this.getSqlSession().update(getStamentNameSpace("updateNewOldStatus"), param);
    }

    @Override
    public Integer selectNewOldStatus(Long materialId, Long appId) {
        Map<String, Object> param = new HashMap<>(2);
        param.put("materialId", materialId);
        param.put("appId", appId);
        // Null when no row matches; selectOne throws if several rows match the material and app.
        return (Integer)this.getSqlSession().selectOne(getStamentNameSpace("selectNewOldStatus"), param);
    }

    @Override
    public List<Long> selectIdsByStatus(Long advertId, Long appId, Integer newOldStatus) {
        Map<String, Object> param = new HashMap<>(3);
        param.put("advertId", advertId);
        param.put("appId", appId);
        param.put("newOldStatus", newOldStatus);
        return this.getSqlSession().selectList(getStamentNameSpace("selectIdsByStatus"), param);
    }

    @Override
    public List<AdvertMaterialCacheDO> selectGroupByAppId(Long appId, Integer newOldStatus) {
        Map<String, Object> param = new HashMap<>(2);
        param.put("appId", appId);
        param.put("newOldStatus", newOldStatus);
        return this.getSqlSession().selectList(getStamentNameSpace("selectGroupByAppId"), param);
    }

    @Override
    public int insert(Long advertId, Long materialId, Long appId) {
        Map<String, Object> param = new HashMap<>(3);
        param.put("advertId", advertId);
        param.put("materialId", materialId);
        param.put("appId", appId);
        // Returns the number of rows the insert statement affected.
        return this.getSqlSession().insert(getStamentNameSpace("insert"), param);
    }
}
