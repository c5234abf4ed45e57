package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqRegisterDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.PspAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Back-office advertiser account operations. Every method declares TuiaCoreException, so callers
 * must handle it even for plain queries. The register type is a plain int where only 1 (client
 * application from the PC backend) and 2 (public application from other backends) are documented.
 * selectAdvertisersByEmployeeId is documented as taking an agent ID.
 */
public interface AccountBackendBO {


    /**
     * 更新广告主基础字段
     *
     * @param param 基础字段信息
     * @return true -- 更新成功
     * @throws TuiaCoreException
     */
    boolean updateAdvertiser(ReqUpdateAdvertiserDto param) throws TuiaCoreException;

    /**
     * 更新广告主审核字段
     *
     * @param param 审核字段
     * @return true -- 更新成功
     * @throws TuiaCoreException
     */
    boolean updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData param) throws TuiaCoreException;

    /**
     * 新建广告主
     *
     * @param accountDto
     * @param agentId
     * @throws TuiaCoreException
     */
    void createAccount(AccountDto accountDto, Long agentId) throws TuiaCoreException;

    /**
     * 查询客户列表
     *
     * @param agentId 代理商ID
     * @return
     */
    List<BaseAccountDto> selectAdvertisersByEmployeeId(Long agentId) throws TuiaCoreException;

    /**
     * 公共广告主注册
     *
     * @param param 注册参数
     * @param type  1.客户申请-PC后台 2.公共申请 -其他后台
     * @return 账号信息
     * @throws TuiaCoreException
     */
    AccountDto register(ReqRegisterDto param, int type) throws TuiaCoreException;

    /**
     * 客户报表数据查询
     *
     * @param param
     * @return
     * @throws TuiaCoreException
     */
    PspAdvertStatisticsDto getAdvertStatistics(ReqGetAdvertStatisticsDto param) throws TuiaCoreException;

    /**
     * 根据员工运营的主体公司查询所有的广告主id
     *
     * @param employeeId
     * @param role
     * @param name
     * @return
     */
    List<Long> getOperatorIds(Long employeeId, String role, String name) throws TuiaCoreException;
}
