/*
 * Implements NewMaterialDAO by passing each call to a MyBatis statement through BaseDao's session.
 * It uses short statement ids that must match the mapper.
 */
package cn.com.talrevex.tuia.core.biz.dao.testMaterial.impl;

import cn.com.talrevex.tuia.core.api.dto.testMaterial.NewMaterialDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.testMaterial.NewMaterialDAO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class NewMaterialDAOImpl extends BaseDao implements NewMaterialDAO {
    private Logger logger = LoggerFactory.getLogger(NewMaterialDAOImpl.class);


    @Override
    public Long save(NewMaterialDto newMaterialDto) {
        // Returns the id read back from the DTO after the insert. It is the generated key only if
        // the mapped statement writes that key into the DTO; otherwise it is whatever id the
        // caller set, possibly null.
        this.getSqlSession().insert("save",newMaterialDto);
        return newMaterialDto.getId();
    }

    @Override
    public List<NewMaterialDto> getAllMaterialByTrade(String newTrade){
        return this.getSqlSession().selectList("getAllMaterialByTrade",newTrade);
    }


    @Override
    public List<NewMaterialDto> getMaterialsByAeOrTrade(Long aeId, String newTrade) {
        // Both keys are always put, even when null, and must match the parameter names the mapper
        // uses.
        Map<String,Object> param = Maps.newHashMapWithExpectedSize(2);
        param.put("aeId",aeId);
        param.put("newTrade",newTrade);
        return this.getSqlSession().selectList("getMaterialsByAeOrTrade",param);
    }

    @Override
    public List<String> getMaterialsTrade() {
        return this.getSqlSession().selectList("getMaterialsTrade");
    }




}
