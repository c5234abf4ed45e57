package cn.com.talrevex.tuia.ssp.center.api.econtract.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.realname.RealnameAuditResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.realname.RealnameRegDto;

/**
 * @Description 实名认证远程接口
 */
@AdvancedFeignClient
public interface RemoteRealnameService {

    /**
     * 实名认证信息提交（流量主公司合同）
     *
     * @param realnameRegDto
     * @return
     */
    boolean submitRealnameInfo(RealnameRegDto realnameRegDto);

    /**
     * 根据流量主id查询实名认证信息
     *
     * @param mediaId 流量主id
     * @return
     */
    RealnameRegDto findRealnameInfoByMediaId(Long mediaId);

    /**
     * 根据流量主id查询电子签合同key（实名步骤的流量主实名合同）
     *
     * @param mediaId
     * @return
     */
    String findVcodeKey(Long mediaId);

    /**
     * 实名审核结果回调推送
     *
     * @param realnameAuditResult
     * @return
     */
    boolean realnameAudit(RealnameAuditResult realnameAuditResult);

    /**
     * 更新流量主的实名认证状态
     *
     * @param mediaId 流量主id
     * @param status  实名认证状态
     * @return
     */
    boolean updateRealnameStatus(Long mediaId, Integer status);
}
