/*
 * Declares a remote user-center contract, exposed as a Feign client through its annotation,
 * covering app-and-device lookups, consumer account lookup, creation and update, nickname checks
 * and phone binding. The four app-and-device methods wrap their Long in DubboResult, so callers
 * must unwrap it, while every other method returns a plain value or DTO.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.NickNameDto;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.ConsumerDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTuiaUserService {

    DubboResult<Long> getByAppIdAndDeviceId(Long appId, String deviceId);

    /**
     * 通过appId 和设备号 查询排重表id 不会新增
     * @param appId
     * @param deviceId
     * @return
     */
    DubboResult<Long> findByAppIdAndDeviceId(Long appId, String deviceId);

    DubboResult<Long> searchByAppIdAndDeviceId(Long appId, String deviceId);

    /**
     * Shares its parameter pair with the three lookups above, so one app id and device id key all
     * four calls.
     */
    DubboResult<Long> insertByAppIdAndDeviceId(Long appId, String deviceId);

    /**
     * 查询/创建小号或大号平台登录信息
     * @param consumerDto
     * @return
     */
    ConsumerDto findOrCreateConsumer(ConsumerDto consumerDto);

    /**
     * 查询大号
     */
    ConsumerDto findFormalConsumer(ConsumerDto consumerDto);

    /**
     * 查询小号
     */
    Long findCasualConsumer(ConsumerDto consumerDto);


    /**
     * 修改大号信息
     */
    Boolean updateConsumer(ConsumerDto consumerDto);

    ConsumerDto getConsumerById(Long consumerId);

    NickNameDto getNext(Long id);

    Boolean confirmNickName(String nickName);

    Boolean isUsedNickName(String nickName);

    Boolean insertAndUsedNickName(String nickName);

    Boolean bindPhone(Long consumerId, String phone, Long userId);

    ConsumerDto getDeviceId(Long id);

    /**
     * The List return allows several consumers to match one phone, so callers should not assume a
     * single hit.
     */
    List<ConsumerDto> findConsumerByPhone(ConsumerDto consumerDto);

    /**
     * 查询大号 没有则新增
     */
    Long findOrInsertByAppIdAndDeviceId(Long appId, String deviceId, Long consumerId);
}
