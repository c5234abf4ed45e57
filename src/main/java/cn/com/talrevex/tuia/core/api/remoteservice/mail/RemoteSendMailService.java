/*
 * Declares a remote mail-sending call marked with AdvancedFeignClient.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.mail;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.mail.MailDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteSendMailService {

    /**
     * The Boolean outcome comes wrapped in a DubboResult rather than returned bare.
     */
    DubboResult<Boolean> sendMail(MailDto mailDto);
}
