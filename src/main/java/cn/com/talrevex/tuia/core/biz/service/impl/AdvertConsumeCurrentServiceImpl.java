/*
 * Reads an advert's or account's total current consumption fee from AdvertConsumeCurrentDAO with
 * no logic of its own, and serves two same-named AdvertConsumeCurrentService interfaces from
 * different packages with one bean.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.biz.dao.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.core.biz.service.AdvertConsumeCurrentService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertConsumeCurrentServiceImpl implements AdvertConsumeCurrentService,
        cn.com.talrevex.tuia.core.biz.service.advert.AdvertConsumeCurrentService {
	
	@Autowired
	private AdvertConsumeCurrentDAO advertConsumeCurrentDAO;

	@Override
	public Long getTotalFeeByAccountId(Long accountId) throws TuiaCoreException {
		// Returns the DAO's Long as it is, with no default, so callers see exactly what the query
		// yields.
		return advertConsumeCurrentDAO.selectTotalFeeByAccountId(accountId);
	}

	@Override
	public Long getTotalFeeByAdvertId(Long advertId) throws TuiaCoreException {
		return advertConsumeCurrentDAO.selectTotalFeeByAdvertId(advertId);
	}

}
