/*
 * Reads daily statistics for orientation packages from the statistics session returned by
 * getStatisticsSqlSessionNew, not from the main session. All three queries take the same request
 * DTO: one counts rows, one returns a page, and one filters by package ids. Any failure is logged
 * and rethrown as a TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageStatisticsDayDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageStatisticsPerDayDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertOrientPackageStatisticsDayDaoImpl extends BaseDao
		implements AdvertOrientPackageStatisticsDayDao {

	/**
	 * Returns the count that the statement produces for the DTO's filters. It is null if the
	 * statement yields no row.
	 */
	@Override
	public Integer selectOrientPackageStatisticsDayAmount(ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto)
			throws TuiaCoreException {
		try{
			return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("selectOrientPackageStatisticsDayAmount"), reqAdvertOrientPackageDataDto);
		}catch(Exception e){
			this.logger.error("AdvertOrientPackageStatisticsDayDao.selectOrientPackageStatisticsDayAmount happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * Any page bounds come from the request DTO and are applied by the mapped statement.
	 */
	@Override
	public List<AdvertOrientPackageStatisticsPerDayDO> selectOrientPackageStatisticsDayByPage(
			ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto) throws TuiaCoreException {
		try{
			return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectOrientPackageStatisticsDayByPage"), reqAdvertOrientPackageDataDto);
		}catch(Exception e){
			this.logger.error("AdvertOrientPackageStatisticsDayDao.selectOrientPackageStatisticsDayByPage happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * Returns per-day rows only for the package ids carried in the request DTO.
	 */
	@Override
	public List<AdvertOrientPackageStatisticsPerDayDO> selectStatisticsDayByAdvertPackageId(
			ReqAdvertOrientPackageDataDto reqAdvertOrientPackageDataDto) throws TuiaCoreException {
		try{
			// A null or empty id list skips the query. The result is then the immutable
			// ListUtils.EMPTY_LIST, so callers must not modify it.
			if(CollectionUtils.isEmpty(reqAdvertOrientPackageDataDto.getOrientationPackageIds())){
				return ListUtils.EMPTY_LIST;
			}
			return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectStatisticsDayByAdvertPackageId"), reqAdvertOrientPackageDataDto);
		}catch(Exception e){
			this.logger.error("AdvertOrientPackageStatisticsDayDao.selectStatisticsDayByAdvertPackageId happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

}
