/*
 * Serves per-media flow strategies to remote callers, reading and writing through
 * AppFlowStrategyService and AppFlowStrategyBO. A stored strategy keeps its lucky-bag, strategy
 * and proxy switches in one int switches value. Reads copy the DO into a response DTO and then
 * derive a separate flag for each switch with SwitchesUtil.switchChange. The two status-change
 * methods set or clear one switch on the loaded DO before saving it. Inserts and updates run
 * inside TransactionTemplate, and the paged list is enriched by DwsAdvertAppFeeDayBO after its
 * flags are derived.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.AppFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.dto.req.app.ReqPageQueryAppFlowStrategyData;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyPage;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppFlowStrategyTypeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspEngineAppFlowStrategyDto;
import cn.com.talrevex.tuia.core.api.enums.AppFlowStrategySwitchEnum;
import cn.com.talrevex.tuia.core.api.enums.EnableStatusEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppFlowStrategyService;
import cn.com.talrevex.tuia.core.biz.bo.app.AppFlowStrategyBO;
import cn.com.talrevex.tuia.core.biz.bo.statistics.DwsAdvertAppFeeDayBO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppFlowStrategyDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppFlowStrategyService;
import cn.com.talrevex.tuia.core.biz.util.SwitchesUtil;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.bind.annotation.RestController;

/**
 * 流量策略相关接口
 */
@RestController
public class RemoteAppFlowStrategyServiceImpl extends RemoteBaseService implements RemoteAppFlowStrategyService {

	@Autowired
	private AppFlowStrategyService appFlowStrategyService;

	@Autowired
	private AppFlowStrategyBO appFlowStrategyBO;

	/**
	 * Used only by insertOrUpdateAppFlowStrategy, to run the BO call in one transaction.
	 */
	@Autowired
	private TransactionTemplate transactionTemplate;

	/**
	 * Adds advert-count and statistics data to paged lists, and serves the Dws list and count
	 * queries.
	 */
	@Resource
	private DwsAdvertAppFeeDayBO dwsAdvertAppFeeDayBO;

	@Override
	public DubboResult<AppFlowStrategyDto> findAppFlowStrategyById(Long strategyId) {
		try {
			AppFlowStrategyDO appFlowStrategyDO = appFlowStrategyService.findAppFlowStrategyById(strategyId);
			AppFlowStrategyDto appFlowStrategyDto = new AppFlowStrategyDto();
			// A missing strategy is not an error: the caller gets a success result holding an
			// empty DTO, so the DTO's fields must be checked rather than the result status.
			if (appFlowStrategyDO == null) {
				return DubboResult.successResult(appFlowStrategyDto);
			}
			// copy replaces the DTO with a new object, so the switch flags and tag numbers must be
			// set after it or they would be lost.
			appFlowStrategyDto = BeanUtils.copy(appFlowStrategyDO, AppFlowStrategyDto.class);
			switchesChange(appFlowStrategyDto,appFlowStrategyDO.getSwitches());
			// Tag numbers are looked up by the strategy's appId, not by strategyId, in a separate
			// service call.
			String promoteUrlTagNums = appFlowStrategyService
					.getAppFlowPromoteUrlTagNums(appFlowStrategyDO.getAppId());
			appFlowStrategyDto.setPromoteUrlTagNums(promoteUrlTagNums);
			return DubboResult.successResult(appFlowStrategyDto);
		} catch (Exception e) {
			logger.info("RemoteAppFlowStrategyServiceInpl.findAppFlowStrategyById error, the strategyId=[{}]",
					strategyId);
			return exceptionFailure(e);
		}
	}

	/**
	 * 使用媒体ID查询策略
	 */
	@Override
	public DubboResult<AppFlowStrategyDto> findAppFlowStrategyDtoByAppId(Long appId) {
		try {
			// Unlike the other two finders, this one does no conversion here; the DTO comes fully
			// built from the BO.
			return DubboResult.successResult(appFlowStrategyBO.findAppFlowStrategyDtoByAppId(appId));
		} catch (Exception e) {
			logger.info("RemoteAppFlowStrategyServiceInpl.findAppFlowStrategyDtoByAppId error, the appId=[{}]",
					appId);
			return exceptionFailure(e);
		}
	}

	/**
	 * 开关变换
	 */
	private void switchesChange(AppFlowStrategyDto appFlowStrategyDto, int switches){
		// Each flag is derived from the same switches value and one switch's enum code, so the
		// three setters are independent of each other.
		appFlowStrategyDto.setSwitchLuckybag(SwitchesUtil.switchChange(switches, AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode()));
		appFlowStrategyDto.setSwitchStrategy(SwitchesUtil.switchChange(switches, AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode()));
		appFlowStrategyDto.setSwitchProxy(SwitchesUtil.switchChange(switches, AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode()));
	}

	@Override
	public DubboResult<RspEngineAppFlowStrategyDto> findAppFlowStrategyByAppId(Long appId) {
		try {
			AppFlowStrategyDO appFlowStrategyDO = appFlowStrategyService.findAppFlowStrategyByAppId(appId);
			RspEngineAppFlowStrategyDto rspEngineAppFlowStrategyDto = new RspEngineAppFlowStrategyDto();
			if (appFlowStrategyDO == null) {
				return DubboResult.successResult(rspEngineAppFlowStrategyDto);
			}
			// Repeats the switchesChange conversion inline for the engine-facing DTO, which gets
			// no promote-URL tag numbers.
			rspEngineAppFlowStrategyDto = BeanUtils.copy(appFlowStrategyDO, RspEngineAppFlowStrategyDto.class);
			rspEngineAppFlowStrategyDto.setSwitchLuckybag(SwitchesUtil.switchChange(appFlowStrategyDO.getSwitches(),
					AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode()));
			rspEngineAppFlowStrategyDto.setSwitchStrategy(SwitchesUtil.switchChange(appFlowStrategyDO.getSwitches(),
					AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode()));
			rspEngineAppFlowStrategyDto.setSwitchProxy(SwitchesUtil.switchChange(appFlowStrategyDO.getSwitches(),
					AppFlowStrategySwitchEnum.STRATEGY_TYEP_PROXY.getCode()));
			return DubboResult.successResult(rspEngineAppFlowStrategyDto);
		} catch (Exception e) {
			logger.info("RemoteAppFlowStrategyServiceInpl.findAppFlowStrategyByAppId error, the appId=[{}]", appId);
			return exceptionFailure(e);
		}
	}

	/**
	 * 新增或更新媒体流量策略
	 */
	@Override
	public DubboResult<Boolean> insertOrUpdateAppFlowStrategy(AppFlowStrategyDto appFlowStrategyDto) {
		try {
			// TransactionTemplate runs the BO call in a transaction and rolls it back if a runtime
			// exception escapes. The Boolean it returns is unboxed into boolean, so a null would
			// raise NullPointerException and be reported through the catch.
			boolean result = transactionTemplate.execute(new TransactionCallback<Boolean>() {
				@Override
				public Boolean doInTransaction(TransactionStatus status) {
					return appFlowStrategyBO.addOrUpdateAppFlowStrategy(appFlowStrategyDto,status);
				}
			});
			return DubboResult.successResult(result);
		} catch (Exception e) {
			logger.info("RemoteAppFlowStrategyServiceInpl.insertAppFlowStrategy error, the AppFlowStrategyDto=[{}]",
					appFlowStrategyDto.toString());
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> changeEnableState(Long strategyId, int status) {
		try {
			AppFlowStrategyDO appFlowStrategyDO = appFlowStrategyService.findAppFlowStrategyById(strategyId);
			// The throw is inside the try, so an unknown strategyId is reported through
			// exceptionFailure with E0504001, not as an empty success like the finders give.
			if (appFlowStrategyDO == null) {
				throw new TuiaCoreException(ErrorCode.E0504001);
			}
			// Any status other than the ENABLE_STATUS_TRUE code takes the else branch, so an
			// unexpected value turns the switch off; only the strategy switch code is passed.
			if(status == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()){
				//开启开关
				appFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
			}else {
				//关闭开关
				appFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode());
			}
			// The whole DO with its changed switches is handed to changeEnableState, and its
			// Integer result is returned as-is.
			return DubboResult.successResult(appFlowStrategyService.changeEnableState(appFlowStrategyDO));
		} catch (Exception e) {
			logger.info(
					"RemoteAppFlowStrategyServiceInpl.changeEnableState error, the strategyId=[{}], the status=[{}]",
					strategyId, status);
			return exceptionFailure(e);
		}
	}
	@Override
	public DubboResult<Integer> changeLuckyStatus(Long strategyId, int status) {
		try {
			AppFlowStrategyDO appFlowStrategyDO = appFlowStrategyService.findAppFlowStrategyById(strategyId);
			if (appFlowStrategyDO == null) {
				throw new TuiaCoreException(ErrorCode.E0504001);
			}
			// Same flow as changeEnableState but for the lucky-bag switch, and it saves through
			// the same changeEnableState service call.
			if(status == EnableStatusEnum.ENABLE_STATUS_TRUE.getCode()){
				//开启开关
				appFlowStrategyDO.grantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode());
			}else {
				//关闭开关
				appFlowStrategyDO.ungrantOpSwitches(AppFlowStrategySwitchEnum.STRATEGY_TYEP_LUCKYBAG.getCode());
			}
			return DubboResult.successResult(appFlowStrategyService.changeEnableState(appFlowStrategyDO));
		} catch (Exception e) {
			logger.info(
					"RemoteAppFlowStrategyServiceInpl.changeLuckyStatus error, the strategyId=[{}], the status=[{}]",
					strategyId, status);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<RspAppFlowStrategyTypeDto>> selectAppFlowStrategyType(List<Long> appIds) {
		try {
			List<RspAppFlowStrategyTypeDto> list = appFlowStrategyService.selectAppFlowStrategyType(appIds);
			// The switchStrategy field arrives holding the stored switches value and is
			// overwritten in place with the derived strategy flag, so the returned list holds
			// flags, not raw switches.
			for(RspAppFlowStrategyTypeDto rspAppFlowStrategyTypeDto:list){
				rspAppFlowStrategyTypeDto.setSwitchStrategy(SwitchesUtil.switchChange(rspAppFlowStrategyTypeDto.getSwitchStrategy(), AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode()));
			}
			return DubboResult.successResult(list);
		} catch (Exception e) {
			logger.info(
					"RemoteAppFlowStrategyServiceInpl.selectAppFlowStrategyByPageAcconut error, the appIds=[{}]",
					appIds.toString());
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> selectAppFlowStrategyAmount(ReqPageQueryAppFlowStrategyData req) {
		try {
			return DubboResult.successResult(appFlowStrategyService.selectAppFlowStrategyAmount(req));
		} catch (Exception e) {
			logger.info(
					"RemoteAppFlowStrategyServiceInpl.selectAppFlowStrategyAmount error, the req=[{}]",
					req.toString());
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<RspAppFlowStrategyPage>> selectAppFlowStrategyListByPage(
			ReqPageQueryAppFlowStrategyData req) {
		try {
			List<RspAppFlowStrategyPage> list = appFlowStrategyService.selectAppFlowStrategyListByPage(req);
			for (RspAppFlowStrategyPage rspAppFlowStrategyPage:list) {
				// Rows without a switches value default to the ENABLE_STATUS_FALSE code instead of
				// being converted.
				if(rspAppFlowStrategyPage.getSwitchStrategy()!=null){
					rspAppFlowStrategyPage.setSwitchStrategy(SwitchesUtil.switchChange(rspAppFlowStrategyPage.getSwitchStrategy(), AppFlowStrategySwitchEnum.STRATEGY_TYEP_STRATEGY.getCode()));
				}else {
					rspAppFlowStrategyPage.setSwitchStrategy(EnableStatusEnum.ENABLE_STATUS_FALSE.getCode());
				}
			}
			// Both enrichment calls receive the same list after the flags are set, advert counts
			// first and then statistics, and that same list is what is returned.
			dwsAdvertAppFeeDayBO.buildAdvertNumInfo(list);
			dwsAdvertAppFeeDayBO.buildStatisticInfo(list);
			return DubboResult.successResult(list);
		} catch (Exception e) {
			logger.info(
					"RemoteAppFlowStrategyServiceInpl.selectAppFlowStrategyListByPage error, the req=[{}]",
					req.toString());
			return exceptionFailure(e);
		}
	}

	/**
	 * Dws列表查询
	 */
	@Override
	public List<RspAppFlowStrategyPage> selectAppFlowStrategyListByPageDws(
			ReqPageQueryAppFlowStrategyData req) {
		try{
			// Only TuiaCoreException is caught; it is logged at error level and the method falls
			// through to return null, so callers receive null rather than an empty list. Other
			// exceptions propagate.
			return dwsAdvertAppFeeDayBO.selectAppFlowStrategyListByPage(req);
		} catch (TuiaCoreException e) {
			logger.error("RemoteAppFlowStrategyServiceImpl.selectAppFlowStrategyListByPageDws error, the req=[{}]",req.toString());
		}
		return null;
	}

	@Override
	public Integer countAppFlowStrategyListDws(ReqPageQueryAppFlowStrategyData req) {
		try{
			// Same handling as the list query: a TuiaCoreException gives null rather than a count
			// of 0.
			return dwsAdvertAppFeeDayBO.countAppFlowStrategydws(req);
		} catch (TuiaCoreException e) {
			logger.error("RemoteAppFlowStrategyServiceImpl.countAppFlowStrategyListDws error, the req=[{}]",req.toString());
		}

		return null;
	}
}
