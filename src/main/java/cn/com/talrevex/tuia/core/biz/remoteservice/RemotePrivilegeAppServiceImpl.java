/*
 * Each method forwards its call one-to-one to the injected PrivilegeAppBO and wraps whatever the
 * BO returns in DubboResult.successResult. On TuiaCoreException it logs the arguments through the
 * logger inherited from RemoteBaseService and returns that base class's exceptionFailure result.
 * The methods share no state beyond the BO field, and none needs to be called before another.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PrivilegeAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.api.remoteservice.RemotePrivilegeAppService;
import cn.com.talrevex.tuia.core.biz.bo.PrivilegeAppBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Remote facade for privilege apps. Only TuiaCoreException is turned into a failure result. Other
 * exceptions from the BO propagate to the Dubbo caller.
 */
public class RemotePrivilegeAppServiceImpl extends RemoteBaseService implements RemotePrivilegeAppService {

	/**
	 * Set by Spring injection. This is the only collaborator, and no method here reassigns it.
	 */
	@Autowired
	private PrivilegeAppBO privilegeAppBO;

	@Override
	public DubboResult<PageDto<PrivilegeAppDto>> pageQuery(ReqPageQueryPrivilegeApp query) {
		try {
			return DubboResult.successResult(privilegeAppBO.pageQuery(query));
		} catch (TuiaCoreException e) {
			// The query is logged through its toString, while the exception itself goes only to
			// exceptionFailure.
			logger.info("privilegeAppBO.pageQuery error,the param=[{}]",query);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> add(Long appId) {
		try {
			return DubboResult.successResult(privilegeAppBO.add(appId));
		} catch (TuiaCoreException e) {
			logger.info("privilegeAppBO.add error,the appId=[{}]",appId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> remove(Long appId) {
		try {
			return DubboResult.successResult(privilegeAppBO.remove(appId));
		} catch (TuiaCoreException e) {
			logger.info("privilegeAppBO.remove error,the appId=[{}]",appId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> turnOffAll() {
		try {
			// No id is passed, so the BO alone decides which apps are switched off; turnOnAll
			// below mirrors this.
			return DubboResult.successResult(privilegeAppBO.turnOffAll());
		} catch (TuiaCoreException e) {
			// There are no arguments to log, so only the method name appears.
			logger.info("privilegeAppBO.turnOffAll error");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> turnOnAll() {
		try {
			return DubboResult.successResult(privilegeAppBO.turnOnAll());
		} catch (TuiaCoreException e) {
			logger.info("privilegeAppBO.turnOnAll error");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<PrivilegeAppDto> getById(Long appId) {
		try {
			// A null value from the BO is still wrapped as a success, so callers must check the
			// value as well as the result.
			return DubboResult.successResult(privilegeAppBO.getById(appId));
		} catch (TuiaCoreException e) {
			// Unlike add and remove, this message omits appId, so the log line alone cannot show
			// which lookup failed.
			logger.info("privilegeAppBO.getById error");
			return exceptionFailure(e);
		}
	}

}
