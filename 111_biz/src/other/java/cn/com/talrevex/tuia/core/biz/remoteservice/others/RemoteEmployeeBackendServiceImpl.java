/*
 * Exposes employee-account operations as remote calls and returns each outcome inside a
 * DubboResult. Each method delegates to AccountService, AdvertiserEmployeeService or
 * AccountBackendBO inside a try block. Any exception, including the TuiaCoreException raised by
 * the method's own checks, is logged at info level with the call's arguments and handed to the
 * inherited exceptionFailure, so callers get a failure result rather than a thrown error. Delete
 * and status changes first check that the employee belongs to the given agent.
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

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteEmployeeBackendServiceImpl extends RemoteBaseService implements RemoteEmployeeBackendService {

    @Autowired
    private AccountService accountService;
    @Autowired
    private AdvertiserEmployeeService advertiserEmployeeService;
    @Autowired
    private AccountBackendBO accountBackendBO;

    /**
     * Rejects a duplicate email before inserting: if selectByEmail finds any account, E0200013 is
     * thrown inside the try and comes back to the caller as a failure result.
     */
    @SuppressWarnings("all")
    @Override
    public DubboResult<Boolean> insert(EmployeeDto employeeDto) {
        try {
            if (accountService.selectByEmail(employeeDto.getEmail()) != null) {
                throw new TuiaCoreException(ErrorCode.E0200013);
            }
            return DubboResult.successResult(accountService.insertEmployee(employeeDto));
        } catch (Exception e) {
            logger.info("RemoteEmployeeBackendService.employeeDto error, the param=[{}]", employeeDto);
            return exceptionFailure(e);
        }
    }

    /**
     * Always passes the EMPLOYEE account type, so only employee accounts of the agent with the
     * given role are looked up.
     */
    @Override
    public DubboResult<List<BaseAccountDto>> selectListByRole(Long agentId, Long roleId) {
        try {
            return DubboResult.successResult(accountService.selectValidAccountsByAgentId(agentId,AccountType.EMPLOYEE.getAccountType(),roleId));
        } catch (Exception e) {
            logger.info("RemoteEmployeeBackendService.employeeDto error, the agentId=[{}] and the roleId=[{}]", agentId, roleId);
            return exceptionFailure(e);
        }
    }

    /**
     * Checks ownership, then removes every advertiser binding of the employee, then deletes the
     * account; the boolean in the result is what accountService.delete returns.
     */
    @SuppressWarnings("all")
    @Override
    public DubboResult<Boolean> delete(long agentId, long employeeId) {
        try {
            // The employee must belong to the calling agent; otherwise E0104043 is thrown and
            // returned as a failure before anything is deleted.
            if (agentId != accountService.selectAgentIdById(employeeId)) {
                throw new TuiaCoreException(ErrorCode.E0104043);
            }

            // Only the binding row ids are gathered, because deleteList takes ids rather than the
            // binding objects.
            List<AdvertiserEmployeeDO> bindList = advertiserEmployeeService.selectByEmployeesId(employeeId);
            List<Long> ids = new ArrayList<>(bindList.size());
            for (AdvertiserEmployeeDO bind : bindList) {
                ids.add(bind.getId());
            }
            // Bindings are removed before the account itself, so no binding is left pointing at a
            // deleted employee once both calls succeed.
            advertiserEmployeeService.deleteList(ids);

            return DubboResult.successResult(accountService.delete(employeeId));
        } catch (Exception e) {
            logger.info("RemoteEmployeeBackendService.delete error, the agentId=[{}] and the employeeId=[{}]", agentId, employeeId);
            return exceptionFailure(e);
        }
    }

    /**
     * Uses the same agent-ownership check as delete, then passes status through to
     * updateEmailStatus unchanged.
     */
    @SuppressWarnings("all")
    @Override
    public DubboResult<Boolean> updateEnableStatus(long agentId, long employeeId, int status) {
        try {
            if (agentId != accountService.selectAgentIdById(employeeId)) {
                throw new TuiaCoreException(ErrorCode.E0104043);
            }
            return DubboResult.successResult(accountService.updateEmailStatus(employeeId, status));
        } catch (Exception e) {
            logger.info("RemoteEmployeeBackendService.updateEnableStatus error" +
                    ", the agentId=[{}], and the employeeId=[{}], and the status=[{}]", agentId, employeeId, status);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns the lookup's result for the advertiser–employee pair as is.
     */
    @Override
    public DubboResult<Boolean> isBind(long advertiserId, long employeeId) {
        try {
            return DubboResult.successResult(advertiserEmployeeService.selectByAdvertiserIdAndEmployeesId(advertiserId, employeeId));
        } catch (Exception e) {
            logger.info("RemoteEmployeeBackendService.isBind error, the advertiserId=[{}] and the employeeId=[{}]", advertiserId, employeeId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<BaseAccountDto>> selectAdvertisersByEmployeeId(Long employeeId) {
        try {
            return DubboResult.successResult(accountBackendBO.selectAdvertisersByEmployeeId(employeeId));
        } catch (Exception e) {
            logger.info("RemoteEmployeeBackendService.selectAdvertisersByEmployeeId error, the employeeId=[{}]" ,employeeId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Long> getEmployeeIdByAdvertiserId(Long advertiserId) {
        try {
            return DubboResult.successResult(advertiserEmployeeService.getEmployeeIdByAdvertiserId(advertiserId));
        } catch (Exception e) {
            logger.info("RemoteEmployeeBackendService.selectAdvertisersByEmployeeId error, the advertiserId=[{}]", advertiserId);
            return exceptionFailure(e);
        }
    }

    /**
     * Builds one page of employees: it takes the total count, turns the 1-based page number into a
     * row offset, and fetches rows only when that offset can fall inside the total.
     */
    @Override
    public DubboResult<PageDto<EmployeeDto>> selectEmployeesInfo(ReqSelectEmployees req) {
        try {
            // The count is taken before rowStart is set on req, so the offset is not yet in the
            // request when the total is counted.
            int totalAmount = accountService.selectEmployeesInfoAmount(req);
            List<EmployeeDto> employeeDtos = new ArrayList<>();
            // Writes the offset back into the caller's req; for example currentPage 3 and pageSize
            // 10 give rowStart (3-1)*10 = 20.
            req.setRowStart((req.getCurrentPage() - 1) * req.getPageSize());
            // Skips the data query when there are no rows or when the offset lies past the total;
            // with rowStart 20 a total of 15 returns an empty list, while a total of 20 still runs
            // the query.
            if (!(totalAmount == 0 || totalAmount < req.getRowStart())) {
                employeeDtos = accountService.selectEmployeesInfoData(req);
            }
            // The page carries the full total, not just the size of this page's list, so the
            // caller can work out the page count from it and pageSize.
            return DubboResult.successResult(new PageDto<>(totalAmount, employeeDtos, req.getPageSize()));
        } catch (Exception e) {
            logger.info("RemoteEmployeeBackendService.selectEmployeesInfo error,  the req=[{}]" ,req);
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

    /**
     * Looks up operator ids through AccountBackendBO using agentId, email and companyName
     * together.
     */
    @Override
    public DubboResult<List<Long>> getOperatorIds(Long agentId, String email, String companyName) {
        try {
            return DubboResult.successResult(accountBackendBO.getOperatorIds(agentId, email, companyName));
        } catch (Exception e) {
            logger.info("RemoteEmployeeBackendService.selectAdvertiserNum error, the agentId=[{}],the agentId=[{}],the agentId=[{}]", agentId, email, companyName);
            return exceptionFailure(e);
        }
    }

}
