/*
 * Reads daily statistics per orientation package and advert from the statistics session. One count
 * and one list query share a request DTO and wrap failures as E0002001. A third query, for advert
 * ids and a current date, lets exceptions propagate unwrapped.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.PackageAdvertDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.PackageAdvertDayDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 定向包每天数据统计
 */
@Repository
public class PackageAdvertDayDAOImpl extends BaseDao implements PackageAdvertDayDAO {

	/**
	 * Returns the total row count for the DTO's filters. It is null if the statement yields no
	 * row.
	 */
	@Override
	public Integer selectAmount(ReqPackageAdvertDayDto reqOrientationPackageDayDto) throws TuiaCoreException {
		
		try{
			return getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("selectAmount"), reqOrientationPackageDayDto);
		}catch(Exception e){
			this.logger.error("PackageAdvertDayDAOImpl.selectAmount happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	/**
	 * Returns the rows matching the same DTO that the count method takes, so the two can back one
	 * paged listing.
	 */
	@Override
	public List<PackageAdvertDayDO> selectList(ReqPackageAdvertDayDto reqOrientationPackageDayDto)
			throws TuiaCoreException {
		try{
			return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectList"),reqOrientationPackageDayDto);
		}catch(Exception e){
			this.logger.error("PackageAdvertDayDAOImpl.selectList happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	/**
	 * This method has no try/catch, so database errors reach the caller as MyBatis exceptions
	 * instead of TuiaCoreException.
	 */
	@Override
	public List<PackageAdvertDayDO> selectListByAdvertIdsAndCurDate(ReqPackageAdvertDayDto reqOrientationPackageDayDto){
		return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectListByAdvertIdsAndCurDate"),reqOrientationPackageDayDto);
	}
}
