/*
 * Implements the material-app relation DAO. Each method packs its arguments into a small HashMap
 * keyed by parameter name and runs the matching mapped statement through the SQL session inherited
 * from TuiaBaseDao. The map keys must match the property names the mapped statements reference, so
 * renaming a key here without changing the statement breaks the binding.
 */
package cn.com.talrevex.tuia.dao.material.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.material.AdvertMaterialAppRelationDAO;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 广告素材媒体维护关系
 */
@Repository("advertMaterialAppRelationDAO")
public class AdvertMaterialAppRelationDAOImpl extends TuiaBaseDao implements AdvertMaterialAppRelationDAO {

    @Override
    public Integer selectNewOldStatus(Long materialId,Long appId){
        // The initial capacity matches the number of entries, and either id is passed through as
        // given, null included.
        Map<String,Object> param = new HashMap<>(2);
        param.put("materialId",materialId);
        param.put("appId",appId);
        // Null when no relation row matches, which the service treats as a material never seen on
        // this app.
        return  this.getSqlSession().selectOne(this.getStamentNameSpace("selectNewOldStatus"), param);
    }

    @Override
    public int updateNewOldStatus(Long materialId,Long appId,Integer newOldStatus){
        Map<String,Object> param = new HashMap<>(3);
        param.put("materialId",materialId);
        param.put("appId",appId);
        param.put("newOldStatus",newOldStatus);
        System.out.println(JSONObject.toJSONString(param));
        // Returns the affected row count, and the service rebuilds the cached list only when this
        // is exactly 1.
        return  this.getSqlSession().update(this.getStamentNameSpace("updateNewOldStatus"), param);
    }


    @Override
    public List<Long> selectIdsByStatus(Long advertId,Long appId,Integer newOldStatus){
        Map<String,Object> param = new HashMap<>(3);
        param.put("advertId",advertId);
        param.put("appId",appId);
        param.put("newOldStatus",newOldStatus);
        return  this.getSqlSession().selectList(this.getStamentNameSpace("selectIdsByStatus"), param);
    }

    @Override
    public int insert(Long advertId, Long materialId, Long appId){
        Map<String,Object> param = new HashMap<>(3);
        param.put("advertId",advertId);
        param.put("materialId",materialId);
        param.put("appId",appId);
        return  this.getSqlSession().insert(this.getStamentNameSpace("insert"), param);
    }

}
