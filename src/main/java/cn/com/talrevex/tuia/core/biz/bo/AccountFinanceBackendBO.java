package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.dto.rsp.FinanceInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspRecharge;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Map;

/**
 * Finance operations for advertisers and agents. Amounts on recharge, charge and callBackToAgent
 * are Long values. getFinanceInfoByAdvertiserId takes a primitive long type, where 1 means public
 * agent and 2 means direct client. Several results come back as Map<String, Object>, so callers
 * depend on key names that this interface does not fix. All methods declare TuiaCoreException.
 */
public interface AccountFinanceBackendBO {

    /**
     * 设置广告主限额
     * @param accountId
     * @param extra
     */
    void updateAccountBudgetPerDay(Long accountId, Long extra) throws TuiaCoreException;

    /**
     * 充值接口
     * @param accountId
     * @param extra
     * @return
     */
    RspRecharge recharge(Long accountId, Long extra) throws TuiaCoreException ;

    /**
     * 代理商账户详情
     *
     * @param agentId 代理商ID
     * @return
     * @throws TuiaCoreException
     */
    Map<String, Object> getFinanceByAgent(Long agentId) throws TuiaCoreException;

    /**
     * 根据广告主id查询广告主财务信息
     *
     * @param advertiserId 广告主id
     * @param type         1.公共代理商 2.直客
     * @return 广告主金额信息
     * @throws TuiaCoreException
     */
    Map<String, Object> getFinanceInfoByAdvertiserId(Long advertiserId, long type) throws TuiaCoreException;

    /**
     * 查询客户财务信息
     *
     * @param param 查询参数
     * @return
     * @throws TuiaCoreException
     */
    PageDto<FinanceInfoDto> getFinanceInfoList(ReqPageQueryAccount param) throws TuiaCoreException;

    /**
     * 代理商财务流水信息
     *
     * @param advertiserId
     * @param param        查询参数
     * @return
     * @throws TuiaCoreException
     */
    PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long advertiserId, ReqPageQueryFinanceRecord param) throws TuiaCoreException;

    /**
     * 给客户充值
     *
     * @param advertiserId 充值的客户ID
     * @param money        充值金额
     * @param employeeId   操作人
     * @throws TuiaCoreException
     */
    Map<String, Object> charge(Long advertiserId, Long money, Long employeeId) throws TuiaCoreException;

    /**
     * 代理商回款给推啊
     *
     * @param agentId    代理商ID
     * @param money      金额
     * @param employeeId 操作人
     * @throws TuiaCoreException
     */
    Map<String, Object> callBackToAgent(Long agentId, Long money, Long employeeId) throws TuiaCoreException;

}
