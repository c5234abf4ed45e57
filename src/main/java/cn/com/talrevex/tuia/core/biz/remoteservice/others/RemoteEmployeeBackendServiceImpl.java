/*
 * Implements the employee remote service: inserting, listing, deleting and enabling employee
 * accounts, checking and listing advertiser-employee bindings, and paging employee info. Most
 * methods wrap their result in DubboResult.successResult. On any exception they log the parameters
 * at info level and return exceptionFailure(e) from RemoteBaseService. insert instead returns
 * null, and getEmployeesIdByIsBind has no handler. delete and updateEnableStatus first check
 * through AccountService that the employee belongs to the given agent, and only then act. Data
 * comes from AccountService, AdvertiserEmployeeService and AccountBackendBO.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteEmployeeBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountBackendBO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserEmployeeService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 员工相关远程接口服务类
 *
 */
@RestController
public class RemoteEmployeeBackendServiceImpl extends RemoteBaseService implements RemoteEmployeeBackendService {

	@Autowired
	private AccountService accountService;

	@Autowired
	private AdvertiserEmployeeService advertiserEmployeeService;

	@Autowired
	private AccountBackendBO accountBackendBO;

	@Override
	public Long insert(EmployeeDto employeeDto) {
		try {
			return accountService.insertEmployee(employeeDto);
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.employeeDto error, the param=[{}]", employeeDto);
			// A failed insert returns null rather than a failure result, so the caller must treat
			// null as the error; the exception itself is not passed to the logger.
			return null;
		}
	}

	@Override
	public DubboResult<List<BaseAccountDto>> selectListByRole(Long agentId, Long roleId) {
		try {
			// Only accounts of the employee account type under this agent are requested, further
			// narrowed by roleId.
			return DubboResult.successResult(accountService.selectValidAccountsByAgentId(agentId, AccountType.EMPLOYEE.getAccountType(), roleId));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.employeeDto error, the agentId=[{}] and the roleId=[{}]", agentId, roleId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> delete(long agentId, long employeeId) {
		try {
			// The employee must belong to the calling agent. Otherwise ErrorCode.E0104043 is
			// thrown and reported through exceptionFailure, and nothing is deleted.
			if (agentId != accountService.selectAgentIdById(employeeId)) {
				throw new TuiaCoreException(ErrorCode.E0104043);
			}
			// The advertiser-employee binding rows are removed by their own ids before the account
			// itself is deleted. An employee with no bindings passes an empty id list to
			// deleteList.
			List<AdvertiserEmployeeDO> bindList = advertiserEmployeeService.selectByEmployeesId(employeeId);
			List<Long> ids = new ArrayList<>(bindList.size());
			for (AdvertiserEmployeeDO bind : bindList) {
				ids.add(bind.getId());
			}
			advertiserEmployeeService.deleteList(ids);
			return DubboResult.successResult(accountService.delete(employeeId));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.delete error, the agentId=[{}] and the " +
					"employeeId=[{}]", agentId, employeeId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> updateEnableStatus(long agentId, long employeeId, int status) {
		try {
			// This is the same ownership check as in delete; updateEmailStatus runs only when the
			// employee's agent matches.
			if (agentId != accountService.selectAgentIdById(employeeId)) {
				throw new TuiaCoreException(ErrorCode.E0104043);
			}
			return DubboResult.successResult(accountService.updateEmailStatus(employeeId, status));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.updateEnableStatus error, the agentId=[{}], " +
					"and the employeeId=[{}], and the status=[{}]", agentId, employeeId, status);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> isBind(long advertiserId, long employeeId, Long roleId) {
		try {
			return DubboResult.successResult(advertiserEmployeeService.selectByAdvertiserIdAndEmployeesId(advertiserId, employeeId, roleId));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.isBind error, the advertiserId=[{}] and the " +
					"employeeId=[{}]", advertiserId, employeeId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<BaseAccountDto>> selectAdvertisersByEmployeeId(Long employeeId) {
		try {
			return DubboResult.successResult(accountBackendBO.selectAdvertisersByEmployeeId(employeeId));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.selectAdvertisersByEmployeeId error, " +
					"the employeeId=[{}]", employeeId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Long> getEmployeeIdByAdvertiserId(Long advertiserId, Long roleId) {
		try {
			return DubboResult.successResult(advertiserEmployeeService.getEmployeeIdByAdvertiserId(advertiserId, roleId));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.selectAdvertisersByEmployeeId error, " +
					"the advertiserId=[{}]", advertiserId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<PageDto<EmployeeDto>> selectEmployeesInfo(ReqSelectEmployees req) {
		try {
			int totalAmount = accountService.selectEmployeesInfoAmount(req);
			List<EmployeeDto> employeeDtos = new ArrayList<>();
			// rowStart comes from a 1-based page number: page 3 with page size 20 gives (3 - 1) *
			// 20 = 40.
			req.setRowStart((req.getCurrentPage() - 1) * req.getPageSize());
			// Rows are fetched only when the total is non-zero and not below rowStart. For
			// example, a total of 30 with rowStart 40 skips the query and returns an empty list
			// while the total stays 30.
			if (totalAmount != 0 && totalAmount >= req.getRowStart()) {
				employeeDtos = accountService.selectEmployeesInfoData(req);
			}
			return DubboResult.successResult(new PageDto<EmployeeDto>(totalAmount, employeeDtos, req.getPageSize()));

		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.selectEmployeesInfo error,  the " +
					"req=[{}]", req);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<IdAndCount>> selectAdvertiserNum(List<Long> operatorIds) {
		try {
			return DubboResult.successResult(advertiserEmployeeService.selectAdvertiserNum(operatorIds));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.selectAdvertiserNum error, the operatorIds={}", operatorIds);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<Long>> getOperatorIds(Long agentId, String email, String companyName) {
		try {
			// Filtering by agent, email and company name happens in AccountBackendBO; this method
			// only wraps the result.
			return DubboResult.successResult(accountBackendBO.getOperatorIds(agentId, email, companyName));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.selectAdvertiserNum error, the agentId=[{}],the agentId=[{}],the agentId=[{}]",
					agentId, email, companyName);
			return exceptionFailure(e);
		}
	}

	@Override
	public List<Long> getEmployeesIdByIsBind(List<Long> employeeIds) {
		// A null or empty input returns a new mutable empty list without calling the service. This
		// method has no exception handling, so service failures propagate to the caller.
		if (CollectionUtils.isEmpty(employeeIds)) {
			return Lists.newArrayList();
		}
		return advertiserEmployeeService.getEmployeesIdByIsBind(employeeIds);
	}
}
