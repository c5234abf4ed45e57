/*
 * Writes and reads the material links of a material test plan through the SQL session from
 * BaseDao: a batch of link rows goes in with one statement call, and the links of one plan are
 * read back by its id.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanMaterialDo;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanRelation;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialTestMaterialsDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 *  素材关联
 */
@Repository
public class AdvertMaterialTestMaterialsDAOImpl extends BaseDao implements AdvertMaterialTestMaterialsDAO {

    /**
     * 批量插入素材组合关联(删除操作暂未做)
     * @param materialDtos  素材组合关联  Do
     * @return
     */
    @Override
    public int batchInsert(List<AdvertMaterialTestPlanMaterialDo> materialDtos) {
        // The whole list is passed as a single parameter, so one call covers every row; the result
        // is the row count the session reports.
        return getSqlSession().insert(getStatementNameSpace("batchInsert"),materialDtos);
    }

    /**
     * 查询组合关联
     * @param planId planId
     * @return
     */
    @Override
    public List<AdvertMaterialTestPlanRelation> selectByPlanId(Long planId) {
        return getSqlSession().selectList(getStatementNameSpace("selectByPlanId"),planId);
    }
}
