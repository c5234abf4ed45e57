/*
 * Reads daily landing-page PV/UV rows per orientation package from the statistics session. The
 * count and the row query both return an empty result without querying when either date bound is
 * missing, and they wrap failures as E0002001. A separate list query uses the namespaced statement
 * and lets exceptions propagate.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDownPuvDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDownPuvDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPagePackageEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

/**
 * 定向包落地页PV/UV数据DAO层实现
 * 
 */
@Repository
public class PackageAdvertDayDownPuvDAOImpl extends BaseDao implements PackageAdvertDayDownPuvDAO {

	/**
	 * 查询
	 * 
	 * @param entity
	 * @return
	 * @throws TuiaCoreException
	 */
	@Override
	public List<PackageAdvertDayDownPuvDO> selecPkgPvUvs(LoadPagePackageEntity entity) throws TuiaCoreException {
		try {
			// Only the two date bounds are required. A null entity throws here and is reported as
			// E0002001.
			if (entity.getStartDate() == null || entity.getEndDate() == null) {
				return Lists.newArrayList();
			}
			// This call uses the bare statement id, without the namespace prefix that list
			// applies. MyBatis resolves short ids like this only when they are unambiguous across
			// the loaded mappers.
			return this.getStatisticsSqlSessionNew().selectList("selecPkgPvUvs", entity);
		} catch (Exception e) {
			this.logger.error("PackageAdvertDayDownPuvDAOImpl.selecPkgPvUvs happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * 查询总数
	 * 
	 * @param entity
	 * @return
	 * @throws TuiaCoreException
	 */
	@Override
	public Integer countPackageLoadPage(LoadPagePackageEntity entity) throws TuiaCoreException {
		try {
			// A missing start or end date yields 0, which matches the empty list returned by
			// selecPkgPvUvs for the same input.
			if (entity.getStartDate() == null || entity.getEndDate() == null) {
				return 0;
			}
			// The same bare statement id lookup is used here as in selecPkgPvUvs.
			return this.getStatisticsSqlSessionNew().selectOne("countPackageLoadPage", entity);
		} catch (Exception e) {
			this.logger.error("PackageAdvertDayDownPuvDAOImpl.countPackageLoadPage happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}

	}

	/**
	 * Unlike the two methods above, this one has no date guard and no exception wrapping.
	 */
	@Override
	public List<PackageAdvertDayDownPuvDO> list(LoadPagePackageEntity queryEntity) {
		return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("list"), queryEntity);
	}

}
