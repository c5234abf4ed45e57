/*
 * Declares the remote contract for employee accounts: creating, listing by role or by page,
 * deleting, enabling or disabling, checking and listing advertiser bindings, counting advertisers
 * per employee and collecting operator ids from operation records. Each method returns its payload
 * inside DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.tuia.core.api.dto.rsp.RsqGetEmployeesByPage;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Lookups take boxed Long ids, which can be null, while delete, updateEnableStatus and isBind take
 * primitive long ids, which cannot.
 */
public interface RemoteEmployeeBackendService
{

    /**
     * Takes the whole employee record as one EmployeeDto and answers with a Boolean.
     */
    DubboResult<Boolean> insert(EmployeeDto dto);

    /**
     * Needs both a role id and an employee id, and returns base account records rather than
     * employee records.
     */
    DubboResult<List<BaseAccountDto>> selectListByRole(Long roleId, Long employeeId);

    /**
     * Takes the same ReqSelectEmployees as selectEmployeesInfo but returns RsqGetEmployeesByPage
     * instead of a PageDto.
     */
    DubboResult<RsqGetEmployeesByPage> selectListByPage(ReqSelectEmployees reqSelectEmployees);

    /**
     * Needs both the employee id and the account id.
     */
    DubboResult<Boolean> delete(long employeeId, long accountId);

    //更新员工状态:启用或者禁用
    DubboResult<Boolean> updateEnableStatus(long employeeId, long enableStatus, int enableFlag);

    /**
     * 判断员工是否和广告主绑定
     * @param employeeId
     * @param advertiserId
     * @return
     */
    DubboResult<Boolean> isBind(long employeeId, long advertiserId);

    /**
     * 根据员工id查询广告主列表
     * @param employeeId
     * @return
     */
    DubboResult<List<BaseAccountDto>> selectAdvertisersByEmployeeId(Long employeeId);

    /**
     * 根据广告主id查员工id
     * @param advertiserId
     * @return
     */
    DubboResult<Long> getEmployeeIdByAdvertiserId(Long advertiserId);

    /**
     * 查询员工信息
     * @param selectEmployee
     * @return
     */
    DubboResult<PageDto<EmployeeDto>> selectEmployeesInfo(ReqSelectEmployees selectEmployee);

    /**
     * 根据员工id(们)查询负责广告主数量
     * @param employeeIds
     * @return
     */
    DubboResult<List<IdAndCount>> selectAdvertiserNum(List<Long> employeeIds);

    /**
     * 获取所有有操作记录的运营id
     * @param advertiserId 广告主id
     * @param startTime 操作记录开始时间
     * @param endTime 操作记录结束时间
     * @return
     */
    DubboResult<List<Long>> getOperatorIds(Long advertiserId, String startTime, String endTime);
}
