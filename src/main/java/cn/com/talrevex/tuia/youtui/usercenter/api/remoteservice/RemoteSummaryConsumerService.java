package cn.com.talrevex.tuia.youtui.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.consumer.ConsumerDto;

@AdvancedFeignClient
public interface RemoteSummaryConsumerService {

    /**
     *根据用户ID绑定手机（共享模式）
     *
     * @param id 用户ID
     * @param phone 手机号码
     * @return true表示有重复的手机号
     */
    Boolean bindPhone(Long id, String phone);

    /**
     * Returns nothing, so the caller gets no id back from the insert.
     */
    void insertConsumer(ConsumerDto consumerDto);
}
