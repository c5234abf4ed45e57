/*
 * Declares a Feign client that resolves a user record from a TuiaConsumerReq, either as an id or
 * as a full TuiaConsumerDto.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.TuiaConsumerDto;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.req.TuiaConsumerReq;
import cn.com.talrevex.tuia.adx.center.api.exception.ActivityCenterException;

/**
 * Both methods declare ActivityCenterException, so every call site must catch or propagate it.
 */
@AdvancedFeignClient
public interface RemoteTuiaConsumerService {

    /**
     * 查询排重表如果没有则插入未排重用户 会将排重表一并报错
     * @param req
     * @return
     */
    Long findOrCreateTuiaUser(TuiaConsumerReq req)throws ActivityCenterException;

    /**
     * 查询排重表如果没有则插入
     * @param req
     * @return
     * @throws ActivityCenterException
     */
    TuiaConsumerDto findTuiaUser(TuiaConsumerReq req)throws ActivityCenterException;

}
