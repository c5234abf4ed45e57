/*
 * Manages privileged adverts over Dubbo by passing page queries, additions, removals and single
 * lookups to PrivilegeAdvertBO and wrapping each return value in a success DubboResult. Only
 * TuiaCoreException is caught; it is logged with the request argument and converted through the
 * inherited exceptionFailure. Other exceptions propagate to the caller.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PrivilegeAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.api.remoteservice.RemotePrivilegeAdvertService;
import cn.com.talrevex.tuia.core.biz.bo.PrivilegeAdvertBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;

public class RemotePrivilegeAdvertServiceImpl extends RemoteBaseService implements RemotePrivilegeAdvertService {

	@Autowired
	private PrivilegeAdvertBO privilegeAdvertBO;

	@Override
	public DubboResult<PageDto<PrivilegeAdvertDto>> pageQuery(ReqPageQueryPrivilegeAdvert query) {
		try {
			// The PageDto built by the BO is returned as it is, and the query object is logged
			// only on failure.
			return DubboResult.successResult(privilegeAdvertBO.pageQuery(query));
		} catch (TuiaCoreException e) {
			logger.info("privilegeAdvertBO.pageQuery error , the param=[{}]",query);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> add(Long advertId) {
		try {
			// The Boolean comes straight from the BO, so a false value still arrives as a success
			// result, not a failure; remove behaves the same way.
			return DubboResult.successResult(privilegeAdvertBO.add(advertId));
		} catch (TuiaCoreException e) {
			logger.info("privilegeAdvertBO.add error , the advertId=[{}]",advertId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> remove(Long advertId) {
		try {
			return DubboResult.successResult(privilegeAdvertBO.remove(advertId));
		} catch (TuiaCoreException e) {
			logger.info("privilegeAdvertBO.remove error , the advertId=[{}]",advertId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<PrivilegeAdvertDto> getById(Long advertId) {
		try {
			return DubboResult.successResult(privilegeAdvertBO.getById(advertId));
		} catch (TuiaCoreException e) {
			logger.info("privilegeAdvertBO.getById error , the advertId=[{}]",advertId);
			return exceptionFailure(e);
		}
	}

}
