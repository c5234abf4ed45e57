/*
 * Declares remote calls for a media's real-name registration: submit and read it, record an audit
 * result, set its status, and store a phone-code key.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.econtract;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.realname.RealnameAuditResult;
import cn.com.talrevex.tuia.ssp.center.api.econtract.dto.realname.RealnameRegDto;

/**
 * 保存媒体注册信息
 */
@AdvancedFeignClient
public interface RemoteRealnameService {


    boolean submitRealnameInfo(RealnameRegDto realnameRegDto);

    /**
     * Stores the key that findVcodeKey later reads back for the same mediaId.
     */
    boolean updatePhoneCodeCheckKey(Long mediaId, String vcodeKey);

    RealnameRegDto findRealnameInfoByMediaId(Long mediaId);

    String findVcodeKey(Long mediaId);

    boolean realnameAudit(RealnameAuditResult realnameAuditResult);

    boolean updateRealnameStatus(Long mediaId, Integer status);

}
