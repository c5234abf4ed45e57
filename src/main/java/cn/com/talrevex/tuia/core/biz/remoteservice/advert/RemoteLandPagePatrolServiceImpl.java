/*
 * Exposes landing-page patrol operations as a remote service. Each method delegates to the patrol
 * BO, the page-contrast service, the statistics DAO, or the advert DAO and service. The methods
 * handle failures differently. Methods returning DubboResult turn exceptions into a failure result
 * through exceptionFailure. The patrol-list methods log the error and return an empty list.
 * refuseAdvertCheck returns a failed ResultDto carrying the exception message. selectAllList and
 * getCurrentTimeData let exceptions propagate. updateEnableStatusForAdverts only logs.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.ResultDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertPatrolDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.AdvertPageContrastDto;
import cn.com.talrevex.tuia.core.api.param.AdvertPatrolRefuseParam;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAdvertBackendService;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLandPagePatrolService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.bo.advert.LandPagePatrolBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.AdvertPageContrastEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPageConstrastService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 落地页巡查
 * */
@RestController
public class RemoteLandPagePatrolServiceImpl extends RemoteBaseService implements RemoteLandPagePatrolService {
	
	@Autowired
	private LandPagePatrolBO landPagePatrolBO;

	@Autowired
	private AdvertPageConstrastService advertPageConstrastService;

	@Autowired
	private DwAdverTimesDAO dwAdverTimesDAO;

	@Autowired
	private RemoteAdvertBackendService remoteAdvertBackendService;

	@Autowired
	private AdvertDAO advertDAO;

	@Autowired
	private AdvertService advertService;

	@Override
	public DubboResult<List<AdvertPageContrastDto>> selectVaildList() {
		try{
			return DubboResult.successResult(landPagePatrolBO.selectVaildList());
		}catch(Exception e){
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> saveConstrast(AdvertPageContrastDto record) {
		try{
			return DubboResult.successResult(landPagePatrolBO.saveConstrast(record));
		}catch(Exception e){
			return exceptionFailure(e);
		}
	}

	/**
	 * The DTO is copied into an entity and updated by its advert id; the service's integer result
	 * is returned as is.
	 */
	@Override
	public DubboResult<Integer> updateConstrast(AdvertPageContrastDto record) {
		try{
			return DubboResult.successResult(advertPageConstrastService.updateByAdvertId(BeanUtils.copy(record,AdvertPageContrastEntity.class)));
		}catch(Exception e){
			return exceptionFailure(e);
		}
	}

	@Override
	public List<AdvertPageContrastDto> selectAllList() {
		return landPagePatrolBO.selectAllList();
	}

	/**
	 * Passes null for every filter to the same BO call that acquireNewPatrolList uses.
	 */
	@Override
	public List<AdvertPatrolDto> acquirePatrolList() {
		try {
			String companyName = null;
			String matchTagNum = null;
			String tagNumResoureType = null;
			return landPagePatrolBO.acquirePatrolList(null, companyName, matchTagNum, tagNumResoureType);
		} catch (Exception e) {
			logger.error("invoke RemoteLandPagePatrolServiceImpl.acquirePatrolList error ", e);
			return Lists.newArrayList();
		}
	}

	/**
	 * The filters are forwarded unchanged, and the first BO argument is always null. On failure
	 * the caller receives an empty list, which looks the same as having no matches.
	 */
	@Override
	public List<AdvertPatrolDto> acquireNewPatrolList(String companyName, String matchTagNum, String tagNumResoureType) {
		try {

			return landPagePatrolBO.acquirePatrolList(null, companyName, matchTagNum, tagNumResoureType);
		}catch (Exception e){
			logger.error("invoke RemoteLandPagePatrolServiceImpl.acquirePatrolList error ", e);
			return Lists.newArrayList();
		}
	}

	/**
	 * The BO's result is returned directly. Any exception becomes a failed result whose message is
	 * the exception's message.
	 */
	@Override
	public ResultDto<Boolean> refuseAdvertCheck(AdvertPatrolRefuseParam param) {
		try {
			return landPagePatrolBO.refuseAdvertCheck(param);
		}catch (Exception e){
			logger.error("invoke RemoteLandPagePatrolServiceImpl.refuseAdvertCheck error, param = {}", param, e);
			return ResultDto.failResult(e.getMessage());
		}
	}

	@Override
	public List<GetDailyDataRsp> getCurrentTimeData(String curDate, List<Long> advertIds) {
		return dwAdverTimesDAO.getCurrentTimeData(curDate,advertIds);
	}

	/**
	 * Loads every advert id of the account and updates their enable status in one batch call. A
	 * failure is logged at info level with only its message, and the caller receives no signal of
	 * it.
	 */
	@Override
	public void updateEnableStatusForAdverts(Long advertiserId, int status) {
		try {
			List<Long> advertIds = advertDAO.listAdvertsByAccountId(advertiserId);
			advertService.updateBatchEnableStatus(advertIds, status, 2);
		} catch (Exception e) {
			logger.info("更新广告列表的启用状态:{}", e.getMessage());
		}
	}
}
