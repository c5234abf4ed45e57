package cn.com.talrevex.tuia.activity.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.NickNameDto;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.ConsumerDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * The four appId and deviceId lookups return a DubboResult wrapper that callers must unwrap, while
 * every other method here returns its value directly.
 */
@AdvancedFeignClient
public interface RemoteTuiaUserService {

    /**
     * 通过appId和deviceId获取消费者信息
     * @param appId
     * @param deviceId
     * @return
     */
    DubboResult<Long> getByAppIdAndDeviceId(Long appId, String deviceId);

    /**
     * 通过appId和deviceId获取消费者信息
     * @param appId
     * @param deviceId
     * @return
     */
    DubboResult<Long> findByAppIdAndDeviceId(Long appId, String deviceId);


    /**
     * 通过appId和deviceId获取消费者信息
     * @param appId
     * @param deviceId
     * @return
     */
    DubboResult<Long> searchByAppIdAndDeviceId(Long appId, String deviceId);

    /**
     * 通过appId和deviceId插入消费者信息
     * @param appId
     * @param deviceId
     * @return
     */
    DubboResult<Long> insertByAppIdAndDeviceId(Long appId, String deviceId);

    ConsumerDto findOrCreateConsumer(ConsumerDto consumerDto);

    /**
     * 不插入消费者
     * @param consumerDto
     * @return
     */
    ConsumerDto findFormalConsumer(ConsumerDto consumerDto);


    Long findCasualConsumer(ConsumerDto consumerDto);

    Boolean updateConsumer(ConsumerDto consumerDto);

    ConsumerDto getConsumerById(Long consumerId);

    NickNameDto getNext(Long id);

    /**
     * 判断昵称是否存在
     * @param nickName
     * @return
     */
    Boolean confirmNickName(String nickName);

    /**
     * 是否使用过这个名字
     * @param nickName
     * @return
     */
    Boolean isUsedNickName(String nickName);

    /**
     * 名字被使用过之后入库
     * @param nickName
     * @return
     */
    Boolean insertAndUsedNickName( String nickName);

    Boolean bindPhone(Long consumerId, String phone, Long appId);

    /**
     * Despite its name, this returns the whole ConsumerDto for the consumer id, not a bare device
     * id string.
     */
    ConsumerDto getDeviceId(Long consumerId);

    List<ConsumerDto> findConsumerByPhone(ConsumerDto consumerDto);

    /**
     * Takes an activity id besides appId and deviceId, and returns a bare Long rather than a
     * DubboResult.
     */
    Long findOrInsertByAppIdAndDeviceId(Long appId,String deviceId,Long actvityId);

    void insert();

}
