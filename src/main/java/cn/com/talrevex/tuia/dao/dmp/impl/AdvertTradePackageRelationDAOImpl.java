/*
 * Looks up trade package relations by orientation id on the default SqlSession from TuiaBaseDao,
 * guarding against a null id.
 */
package cn.com.talrevex.tuia.dao.dmp.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.dmp.AdvertTradePackageRelationDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTradePackageRelationDO;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertTradePackageRelationDAOImpl extends TuiaBaseDao implements AdvertTradePackageRelationDAO{
    @Override
    public List<AdvertTradePackageRelationDO> selectAdvertTradePackageRelationByOrientId(Long orientId) {
        // A null orientId returns a new mutable empty list with no database call.
        if (orientId == null) {
            return Lists.newArrayList();
        }
        return getSqlSession().selectList(getStamentNameSpace("selectAdvertTradePackageRelationByOrientId"),orientId);
    }
}
