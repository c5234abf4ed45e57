/*
 * Gives remote callers access to manager accounts. It covers lookups by account id, by account
 * name or by email, account creation, a paged list with its matching count, enable-status changes
 * and deletion. Each method forwards its arguments to ManagerAccountService, translates
 * ManagerAccountDO to ManagerAccountDto on reads, and wraps the outcome in DubboResult.
 * selectPageList and selectPageAmount take the same name and ids filter, so a page and its total
 * can be fetched with matching arguments.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.ManagerAccountDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteManagerAccountService;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.ManagerAccountDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.ManagerAccountService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Failures are logged at info together with the call's parameters, then returned through
 * exceptionFailure. The exception object itself is not passed to the logger.
 */
@RestController
public class RemoteManagerAccountServiceImpl extends RemoteBaseService implements RemoteManagerAccountService {

	/**
	 * This is the only injected dependency, and every method delegates to it.
	 */
	@Autowired
	private ManagerAccountService managerAccountService;

	@Override
	public DubboResult<ManagerAccountDto> getAccountByAccountId(Long accountId) {
		try {
			ManagerAccountDO account = managerAccountService.getAccountByAccountId(accountId);
			// The three single-account lookups share this shape: fetch one DO, translate it and
			// wrap it. A missing account reaches translateObject as whatever the service returns.
			return DubboResult.successResult(BeanTranslateUtil.translateObject(account, ManagerAccountDto.class));
		} catch (Exception e) {
			logger.info("RemoteManagerAccountService.getAccountByAccountId error,param accountId=[{}]", accountId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<ManagerAccountDto> selectByAccount(String account) {
		try {
			ManagerAccountDO managerAccount = managerAccountService.selectByAccount(account);
			return DubboResult.successResult(BeanTranslateUtil.translateObject(managerAccount, ManagerAccountDto.class));
		} catch (Exception e) {
			logger.info("RemoteManagerAccountService.selectByAccount error,param account=[{}]", account);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> insertAccount(ManagerAccountDto req) {
		try {
			// The DTO is translated to ManagerAccountDO before the insert. The Integer from the
			// service is returned unchanged.
			return DubboResult.successResult(managerAccountService.insertAccount(BeanTranslateUtil.translateObject(req, ManagerAccountDO.class)));
		} catch (Exception e) {
			// The whole DTO goes into the log line through its toString, as
			// addAccountFinanceRecord does with its record.
			logger.info("RemoteManagerAccountService.insertAccount error,param req=[{}]", req);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<ManagerAccountDto> selectByEmail(String email) {
		try {
			ManagerAccountDO managerAccount = managerAccountService.selectByEmail(email);
			return DubboResult.successResult(BeanTranslateUtil.translateObject(managerAccount, ManagerAccountDto.class));
		} catch (Exception e) {
			logger.info("RemoteManagerAccountService.selectByEmail error,param email=[{}]", email);

			return exceptionFailure(e);
		}
	}


	@Override
	public DubboResult<List<ManagerAccountDto>> selectPageList(String name,List<Long> ids,Integer rowStart, Integer pageSize) {
		try {

			// rowStart and pageSize reach the service unchanged. No conversion happens here, so
			// whatever the caller sends as rowStart is exactly what the service sees.
			List<ManagerAccountDO> managerAccountList = managerAccountService.selectPageList(name, ids, rowStart, pageSize);
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(managerAccountList, ManagerAccountDto.class));

		} catch (Exception e) {
			// The whole ids list is written into the log line.
			logger.info("RemoteManagerAccountService.selectPageList error,param name=[{}],ids=[{}],rowStart=[{}],pageSize=[{}]",name,ids,rowStart, pageSize);

			return exceptionFailure(e);
		}
	}


	@Override
	public DubboResult<Integer> selectPageAmount(String name, List<Long> ids) {
		try {
			// This takes the filter of selectPageList without rowStart or pageSize. Pass the same
			// name and ids to both methods so that the total matches the pages.
			return DubboResult.successResult(managerAccountService.selectPageAmount(name,ids));
		} catch (Exception e) {
			logger.info("RemoteManagerAccountService.selectPageAmount error,param name=[{}],ids=[{}]",name,ids);

			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> updateEnableStatus(Long id,Integer enableStatus) {
		try {
			// enableStatus is forwarded without any range check here, so any Integer, including
			// null, reaches the service.
			return DubboResult.successResult(managerAccountService.updateEnableStatus(id,enableStatus));
		} catch (Exception e) {
			logger.info("RemoteManagerAccountService.updateEnableStatus error,param id=[{}],enableStatus=[{}]", id, enableStatus);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Integer> delete(Long id) {
		try {
			// The Integer from the service is returned unchanged, with no check here that any row
			// was affected.
			return DubboResult.successResult(managerAccountService.delete(id));
		} catch (Exception e) {
			logger.info("RemoteManagerAccountService.delete error,param id=[{}]", id);

			return exceptionFailure(e);
		}
	}
}
