/*
 * Implements the package lookups by packing the arguments into a two-entry map, or passing the
 * paging parameter as is, then running selectList on the statistics SQL session supplied by
 * BaseDao.
 */
package cn.com.talrevex.tuia.core.biz.dao.compensate.impl;

import cn.com.talrevex.tuia.core.api.param.CompensatePagingParam;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.compensate.CompensatePackageDAO;
import cn.com.talrevex.tuia.core.biz.domain.compensate.CompensatePackageDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class CompensatePackageDAOImpl extends BaseDao implements CompensatePackageDAO{

    @Override
    public List<CompensatePackageDO> selectPackageList(Long advertId, String compensateDate) {
        Map<String,Object> map = new HashMap<>(2);
        map.put("advertId",advertId);
        map.put("compensateDate",compensateDate);
        // Runs on the statistics session, like the other compensate DAOs; no match yields an empty
        // list.
        return getStatisticsSqlSessionNew().selectList("selectPackageList", map);
    }

    @Override
    public List<CompensatePackageDO> selectPkgList(Long advertId, String name) {
        Map<String,Object> map = new HashMap<>(2);
        map.put("advertId",advertId);
        map.put("name",name);
        // Unlike selectPackageList, the statement id is qualified through getStatementNameSpace,
        // and the map keys must match the names the mapped statement reads.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectPkgList"), map);
    }

    @Override
    public List<CompensatePackageDO> selectPkgListForExport(CompensatePagingParam param) {
        // The parameter object goes in directly, so the statement reads its properties rather than
        // map keys.
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectPkgListForExport"), param);
    }
}
