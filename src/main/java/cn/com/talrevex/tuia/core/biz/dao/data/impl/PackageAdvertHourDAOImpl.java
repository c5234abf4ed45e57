/*
 * Fetches hourly summary rows per orientation package from the statistics session, with filtering
 * driven by the PackageAdvertHourQuery. Exceptions are not caught, so they reach the caller as
 * thrown.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertHourDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertHourDO;
import cn.com.talrevex.tuia.core.biz.qo.data.PackageAdvertHourQuery;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 定向包小时汇总数据DAO实现
 * 
 */
@Repository
public class PackageAdvertHourDAOImpl extends BaseDao implements PackageAdvertHourDAO {
	
    @Override
    public List<PackageAdvertHourDO> getSummaryData(PackageAdvertHourQuery packageAdvertHourQuery) {
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getSummaryData"), packageAdvertHourQuery);
    }

}
