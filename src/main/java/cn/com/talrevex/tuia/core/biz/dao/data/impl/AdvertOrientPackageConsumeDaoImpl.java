/*
 * Reads orientation-package consumption from the main session. One query takes a request DTO and
 * wraps failures as E0002001. The other two build a small parameter map from an advert id and a
 * date string, and they let exceptions propagate. The date strings are passed through as-is, so
 * their format must match what the mapped statements compare against.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.RspAdvertOrientPackageConsumeDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageConsumeDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.PackageBudgetConsumeDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertOrientPackageConsumeDaoImpl extends BaseDao implements
		AdvertOrientPackageConsumeDao {

	/**
	 * The parameter is a ReqAdvertOrientPackageConsumeDto even though its name mentions the data
	 * DTO. The mapped statement reads its fields directly.
	 */
	@Override
	public List<RspAdvertOrientPackageConsumeDto> selectAdvertOrientPackageConsumeDay(
			ReqAdvertOrientPackageConsumeDto reqAdvertOrientPackageDataDto) throws TuiaCoreException {

		try{
			return getSqlSession().selectList(this.getStatementNameSpace("selectAdvertOrientPackageConsumeDay"), reqAdvertOrientPackageDataDto);
		}catch(Exception e){
			logger.error("OrientPackageConsumeDao.selectAdvertOrientPackageConsumeDay happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}


	/**
	 * 查询此广告当天各定向包内的广告消耗
	 * @param advertId
	 * @param curDay
	 * @return
	 */
	@Override
	public List<PackageBudgetConsumeDO> selectAdvertTotalConsumeByDate(Long advertId, String curDay) {
		// The map is sized for its two entries. The key names advertId and curDate must match the
		// placeholders in the mapped statement.
		Map<String, Object> param = new HashMap<>(2);
		param.put("advertId", advertId);
		param.put("curDate", curDay);
		return getSqlSession().selectList(getStatementNameSpace("selectAdvertTotalConsumeByDate"), param);
	}

	/**
	 * The packageId argument is stored under the key advertPackageId, and that key is the name the
	 * statement uses.
	 */
	@Override
	public Long sumAdvertOrientPkgConsumeByDate(Long advertId, Long packageId, String curDate) {
		Map<String, Object> param = new HashMap<>(3);
		param.put("advertId", advertId);
		param.put("advertPackageId", packageId);
		param.put("curDate", curDate);
		// The result can be null rather than 0 when the statement yields no value, so unboxing it
		// directly could throw.
		return getSqlSession().selectOne(getStatementNameSpace("sumAdvertOrientPkgConsumeByDate"), param);
	}
}
