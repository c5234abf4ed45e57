package cn.com.talrevex.tuia.core.api.remoteservice.finance;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.finance.RechargeApplicationDto;
import cn.com.talrevex.tuia.core.api.dto.finance.RechargeApplicationQueryDto;
import cn.com.talrevex.tuia.core.api.dto.finance.RechargeCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.admin.AdminAccountDto;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 充值审核
 */
@AdvancedFeignClient
public interface RemoteRechargeService {

    /**
     * 提交申请
     *
     * @param rechargeApplication
     * @return
     */
    Boolean commitApplication(RechargeApplicationDto rechargeApplication);

    /**
     * 拒绝 (代理商团队经理申请提交前)
     *
     * @param applicationId 申请id
     * @param userId        拒绝人的id
     * @param checkReason   审核意见
     * @return
     */
    Boolean refuse(Long applicationId, Long userId, String checkReason);

    /**
     * 查询调整金额类型
     *
     * @param applicationId
     * @return
     */
    Integer getApplicationType(Long applicationId);

    /**
     * 助理通过
     *
     * @param applicationId
     * @param userId
     * @param extInfo
     * @return
     */
    Boolean assistantAgree(Long applicationId, Long userId, Map<String, Object> extInfo);

    /**
     * 经理通过
     *
     * @param applicationId
     * @param admin
     * @return
     */
    Boolean managerAgree(Long applicationId, AdminAccountDto admin);

    /**
     * 获取申请的状态
     *
     * @param applicationId
     * @return
     */
    Integer getApplicationStatus(Long applicationId);

    /**
     * 查询数量
     *
     * @param rechargeApplicationQuery
     * @return
     */
    int countApplication(RechargeApplicationQueryDto rechargeApplicationQuery);

    /**
     * applicaion 列表
     *
     * @param rechargeApplicationQuery
     * @return
     */
    List<RechargeApplicationDto> applicationList(RechargeApplicationQueryDto rechargeApplicationQuery);

    /**
     * application one
     *
     * @param applicationId
     * @return
     */
    RechargeApplicationDto getApplication(Long applicationId);

    /**
     * 单客户审核记录
     *
     * @param applicationId
     * @return
     */
    @RequestMapping("/getApplicationCheckRecordList1")
    List<RechargeCheckRecordDto> getApplicationCheckRecordList(Long applicationId);

    /**
     * 多客户审核记录
     *
     * @param applicationIds
     * @return
     */
    @RequestMapping("/getApplicationCheckRecordList2")
    List<RechargeCheckRecordDto> getApplicationCheckRecordList(List<Long> applicationIds);

    /**
     * 拒绝 (代理商助理申请提交后)
     *
     * @param applicationId 申请id
     * @param userId        拒绝人的id
     * @param checkReason   审核意见
     * @return
     */
    Boolean assistantRefuse(Long applicationId, Long userId, String checkReason);

    /**
     * 拒绝 (代理商团队经理申请提交后)
     *
     * @param applicationId 申请id
     * @param userId        拒绝人的id
     * @param checkReason   审核意见
     * @return
     */
    Boolean manangerRefuse(Long applicationId, Long userId, String checkReason);

}
