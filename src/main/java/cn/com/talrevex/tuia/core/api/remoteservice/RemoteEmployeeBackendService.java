package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Most methods wrap results in DubboResult, but insert and getEmployeesIdByIsBind return plain
 * values. delete and updateEnableStatus take both employeeId and agentId, so an employee is
 * addressed together with its agent.
 */
@AdvancedFeignClient
public interface RemoteEmployeeBackendService {

    /**
     * 新增代理商员工
     * employeeDto 实体类中入参属性
     * @param
     * agentId       // varchar(30)  父账号的id     广告主
     * loginName     // varchar(30)  员工登陆账号
     * loginPassword // varchar(32)  员工登陆密码
     * employeeName  // varchar(20)  员工昵称
     * phone         // varchar(11)  员工手机号
     * @return
     */
    Long insert(EmployeeDto employeeDto);

    /**
     * 返回员工列表
     * @param role     员工的角色
     * @param agentId  父id
     * @return
     */
    DubboResult<List<BaseAccountDto>> selectListByRole(Long role,Long agentId);


    /**
     * 删除员工
     * @param employeeId  员工id
     * @return
     */
    DubboResult<Boolean> delete(long employeeId,long agentId);


    /**
     * 更新用户状态
     * @param employeeId  员工id
     * @param enableStatus 人员状态
     * @return
     */
    DubboResult<Boolean> updateEnableStatus(long employeeId, long agentId, int enableStatus);

    /**
     * 某个员工和某个广告主是否绑定
     * @param employeeId
     * @param agentId
     * @return
     */
    DubboResult<Boolean> isBind(long employeeId, long agentId, Long advertiserId);

    /**
     *
     * 根据员工id 获取 广告主列表
     * @param employeeId
     * @return
     */
    DubboResult<List<BaseAccountDto>> selectAdvertisersByEmployeeId(Long employeeId);

    /**
     * 获取一个广告主绑定的业务员ID
     * @param advertiserId 广告主ID
     * @param agentId 代理商ID
     * @return
     */
    DubboResult<Long> getEmployeeIdByAdvertiserId(Long advertiserId, Long agentId);

    /**
     * 分页查询员工信息
     * @param
     *
     * @return
     */
    DubboResult<PageDto<EmployeeDto>> selectEmployeesInfo(ReqSelectEmployees reqSelectEmployees);

    /**
     * 根据一批员工ID，列出这些业务员旗下广告主的数量
     * @return
     */
    DubboResult<List<IdAndCount>> selectAdvertiserNum(List<Long> accountIds);

    /**
     * 根据广告主 accountId日期区间获取员工列表
     * @param accountId
     * @param startTime
     * @param endTime
     * @return
     */
    DubboResult<List<Long>> getOperatorIds(Long accountId, String startTime, String endTime);

    /**
     * Returns a bare list, unlike the DubboResult methods above, so callers get no DubboResult
     * status to check.
     */
    List<Long> getEmployeesIdByIsBind(List<Long> operatorIds);
}
