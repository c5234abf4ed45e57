/*
 * Implements the relation DAO by running named statements through the BaseDao session; each name
 * comes from getStatementNameSpace, and each argument is passed unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanMaterialDo;
import cn.com.talrevex.tuia.core.api.dto.AdvertMaterialTestPlanRelation;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertMaterialTestMaterialsDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertMaterialTestMaterialsDAOImpl extends BaseDao implements AdvertMaterialTestMaterialsDAO {

    @Override
    public int batchInsert(List<AdvertMaterialTestPlanMaterialDo> materialDtos){
        // Returns what the session's insert reports for the whole list, and does no null or empty
        // check of its own here.
        return getSqlSession().insert(getStatementNameSpace("batchInsert"), materialDtos);
    }

    @Override
    public List<AdvertMaterialTestPlanRelation> selectByPlanId(Long planId){
        return getSqlSession().selectList(getStatementNameSpace("selectByPlanId"), planId);
    }

    @Override
    public List<AdvertMaterialTestPlanRelation> selectByPlanIdList(List<Long> ids) {
        // Null or empty ids return a new mutable empty list without running the query.
        if (CollectionUtils.isEmpty(ids)) {
            return new ArrayList<>();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByPlanIdList"), ids);
    }
}
