/*
 * Answers queries for daily statistics of one orientation package, returning an empty list for
 * incomplete requests and handing complete ones to AdvertPackageDayDAO.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.req.app.OrientPackageDayDataReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.data.AdvertPackageDayData;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteOrientPackageDayDataService;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertPackageDayDAO;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 定向包业务数据
 */
@RestController
public class RemoteOrientPackageDayDataServiceImpl implements RemoteOrientPackageDayDataService {
	
	@Autowired
	private AdvertPackageDayDAO advertPackageDayDAO;

	@Override
	public List<AdvertPackageDayData> pageQueryOrientPackageDayData(OrientPackageDayDataReq req) {
		// Package id, advert id and end date are all required; the start date is not checked here,
		// and paging is left to the DAO.
		if(req.getPackageId()==null|| req.getAdvertId()==null) {
			return Collections.emptyList();
		}
		if(req.getEndDate()==null) {
			return Collections.emptyList();
		}
		return advertPackageDayDAO.pageQueryOrientPackageDayData(req);
	}
}
