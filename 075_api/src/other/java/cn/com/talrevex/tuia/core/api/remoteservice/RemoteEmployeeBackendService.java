/*
 * Declares the remote contract for backend employees and the agents and advertisers bound to them:
 * insert, delete, enable or disable, binding checks, paged employee lists and advertiser counts.
 * It holds signatures only, marked with AdvancedFeignClient.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.IdAndCount;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteEmployeeBackendService {


    /**
     * Returns the new id as a plain Long, not wrapped in DubboResult like most calls here.
     */
    Long insert(EmployeeDto employee);


    /**
     * 获取某个运营或管理员下的所有代理商
     */
    DubboResult<List<BaseAccountDto>> selectListByRole(Long role, Long employ);

    DubboResult<Boolean> delete(long id, long operator);

    /**
     * 运营或管理员停用或启用代理商
     */
    DubboResult<Boolean> updateEnableStatus(long id, long enableStatus, int operator);

    /**
     * 判断该代理商是否有绑定的运营或管理员 无绑定:false
     */
    DubboResult<Boolean> isBind(long agentId, long status);


    /**
     * 获取有效代理商客户成员
     */
    DubboResult<List<BaseAccountDto>> selectAdvertisersByEmployeeId(Long agentId);


    DubboResult<Long> getEmployeeIdByAdvertiserId(Long agentId);

    DubboResult<PageDto<EmployeeDto>> selectEmployeesInfo(ReqSelectEmployees req);

    /**
     * Returns one IdAndCount per entry, so many agents are counted in one call.
     */
    DubboResult<List<IdAndCount>> selectAdvertiserNum(List<Long> agentIds);

    /**
     * Start and end times are passed as Strings; their format is not set by this interface.
     */
    DubboResult<List<Long>> getOperatorIds(Long id, String startTime, String endTime);
}
