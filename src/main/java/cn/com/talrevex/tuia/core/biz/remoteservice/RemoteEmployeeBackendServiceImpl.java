/*
 * Remote facade for an agent's employee accounts: it creates them with an email uniqueness check,
 * lists them by role or by page, deletes them or changes their enable status after an ownership
 * check, and reads employee–advertiser bindings. Account data goes through AccountService,
 * bindings through AdvertiserEmployeeService, and aggregate lookups through AccountBackendBO.
 * Every method catches any exception, logs its arguments at info level and returns the inherited
 * exceptionFailure result. Rule violations are thrown as TuiaCoreException inside the try, so they
 * reach the caller through that same failure path.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.constant.RoleType;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.tuia.core.api.dto.rsp.RsqGetEmployeesByPage;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteEmployeeBackendService;
import cn.com.talrevex.tuia.core.biz.bo.AccountBackendBO;
import cn.com.talrevex.tuia.core.biz.domain.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.biz.service.AdvertiserEmployeeService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteEmployeeBackendServiceImpl extends RemoteBaseService implements RemoteEmployeeBackendService {

	@Autowired
	private AccountService accountService;

	@Autowired
	private AdvertiserEmployeeService advertiserEmployeeService;

	@Autowired
	private AccountBackendBO accountBackendBO;

	@Override
	public DubboResult<Boolean> insert(EmployeeDto employeeDto) {
		try {
			// A non-null account for the email means the address is already taken, so E0200013 is
			// thrown and no employee is inserted.
			if (accountService.selectByEmail(employeeDto.getEmail()) != null) {
				throw new TuiaCoreException(ErrorCode.E0200013);
			}
			return DubboResult.successResult(accountService.insertEmployee(employeeDto));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.employeeDto error, the param=[{}]", employeeDto);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<BaseAccountDto>> selectListByRole(Long agentId, Long roleId) {
		try {
			// The account type is fixed to EMPLOYEE, so only employee accounts under the agent
			// with the given role are returned.
			return DubboResult.successResult(accountService.selectValidAccountsByAgentId(agentId, AccountType.EMPLOYEE.getAccountType(), roleId));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.employeeDto error, the agentId=[{}] and the roleId=[{}]", agentId, roleId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<RsqGetEmployeesByPage> selectListByPage(ReqSelectEmployees req) {
		try{
			Long agentId = req.getAgentId();
			// Both header counts pass 1 as the third argument and ignore req's role. The total
			// below passes null and the requested role, so the three numbers can differ.
			RsqGetEmployeesByPage result = new RsqGetEmployeesByPage(accountService.selectEmployeeAmount(agentId, null, 1),
			accountService.selectEmployeeAmount(agentId, RoleType.TUIA_ADVER_OPERATOR.getRoleType(), 1));
			int totalNum = accountService.selectEmployeeAmount(agentId, req.getRoleId(), null);
			result.setTotalQueryNum(totalNum);

			// Converts the 1-based page into a row offset, e.g. page 3 with size 20 gives rowStart
			// 40; the page must be at least 1, or the offset goes negative.
			req.setRowStart((req.getCurrentPage() - 1) * req.getPageSize());
			// Skips the page query when nothing matches or the offset lies beyond the total, e.g.
			// total 35 and rowStart 40. In that case the employees field is never set.
			if (totalNum != 0 && totalNum >= req.getRowStart()) {
				result.setEmployees(accountService.selectEmployeeByPageQuery(req));
			}
			return DubboResult.successResult(result);
		}catch(Exception e){
			logger.info("RemoteEmployeeBackendService.selectListByPage error, the req=[{}]", req);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> delete(long agentId, long employeeId) {
		try {
			//不是本人的员工
			if (agentId != accountService.selectAgentIdById(employeeId)){
				throw new TuiaCoreException(ErrorCode.E0104043);
			}
			// Collects the ids of every advertiser binding for this employee so those rows can be
			// removed before the account itself.
			List<AdvertiserEmployeeDO> bindList = advertiserEmployeeService.selectByEmployeesId(employeeId);
			List<Long> ids = new ArrayList<Long>(bindList.size());
			for (AdvertiserEmployeeDO bind : bindList) {
				ids.add(bind.getId());
			}
			// Bindings are deleted before the account; these are two separate service calls, so
			// this method does not bind them into one unit.
			advertiserEmployeeService.deleteList(ids);
			return DubboResult.successResult(accountService.delete(employeeId));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.delete error, the agentId=[{}] and the employeeId=[{}]", agentId, employeeId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> updateEnableStatus(long agentId, long employeeId, int status) {
		try {
			//不是该代理商帐号，报错
			if (agentId != accountService.selectAgentIdById(employeeId)) {
				throw new TuiaCoreException(ErrorCode.E0104043);
			}
			// The status value is forwarded unchanged to updateEmailStatus, whose result becomes
			// the response.
			return DubboResult.successResult(accountService.updateEmailStatus(employeeId, status));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.updateEnableStatus error, the agentId=[{}], and the employeeId=[{}], and the status=[{}]",
					agentId, employeeId, status);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Boolean> isBind(long advertiserId, long employeeId) {
		try{
			// Reports whether this advertiser–employee pair has a binding, as decided by the
			// service.
			return DubboResult.successResult(advertiserEmployeeService.selectByAdvertiserIdAndEmployeesId(advertiserId, employeeId));
		}catch (Exception e){
			logger.info("RemoteEmployeeBackendService.isBind error, the advertiserId=[{}] and the employeeId=[{}]",advertiserId, employeeId);
			return exceptionFailure(e);
		}
	}



	@Override
	public DubboResult<List<BaseAccountDto>> selectAdvertisersByEmployeeId(Long employeeId) {
		try{
			return DubboResult.successResult(accountBackendBO.selectAdvertisersByEmployeeId(employeeId));
		}catch(Exception e){
			logger.info("RemoteEmployeeBackendService.selectAdvertisersByEmployeeId error, the employeeId=[{}]",employeeId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<Long> getEmployeeIdByAdvertiserId(Long advertiserId) {
		try{
			// The advertiser's bound employee id is returned as the service gives it.
			return DubboResult.successResult(advertiserEmployeeService.getEmployeeIdByAdvertiserId(advertiserId));
		}catch(Exception e){
			logger.info("RemoteEmployeeBackendService.selectAdvertisersByEmployeeId error, the advertiserId=[{}]",advertiserId);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<PageDto<EmployeeDto>> selectEmployeesInfo(ReqSelectEmployees req) {
		try {
			// The count runs first so the page query can be skipped when it cannot return rows.
			int totalAmount = accountService.selectEmployeesInfoAmount(req);
			List<EmployeeDto> employeeDtos = new ArrayList<>();
			// Same offset rule as selectListByPage: rowStart is (currentPage - 1) * pageSize.
			req.setRowStart((req.getCurrentPage() - 1) * req.getPageSize());
			if (totalAmount != 0 && totalAmount >= req.getRowStart()) {
				employeeDtos = accountService.selectEmployeesInfoData(req);
			}
			// When the page query is skipped, the empty list created above is returned alongside
			// the real total.
			return DubboResult.successResult(new PageDto<EmployeeDto>(totalAmount, employeeDtos, req.getPageSize()));
		} catch (Exception e) {
			logger.info("RemoteEmployeeBackendService.selectEmployeesInfo error,  the req=[{}]", req);
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<IdAndCount>> selectAdvertiserNum(List<Long> operatorIds) {
		try{
			// Returns the service's per-operator id and count pairs for the given operator ids.
			return DubboResult.successResult(advertiserEmployeeService.selectAdvertiserNum(operatorIds));
		}catch(Exception e){
			logger.info("RemoteEmployeeBackendService.selectAdvertiserNum error, the operatorIds={}",operatorIds);
			return exceptionFailure(e);
		}

	}

	@Override
	public DubboResult<List<Long>> getOperatorIds(Long agentId, String email, String companyName) {
		try{
			// Filtering by agentId, email and companyName is done entirely by AccountBackendBO.
			return DubboResult.successResult(accountBackendBO.getOperatorIds(agentId, email, companyName));
		}catch(Exception e){
			logger.info("RemoteEmployeeBackendService.selectAdvertiserNum error, the agentId=[{}],the agentId=[{}],the agentId=[{}]",agentId, email, companyName);
			return exceptionFailure(e);
		}
	}
}
