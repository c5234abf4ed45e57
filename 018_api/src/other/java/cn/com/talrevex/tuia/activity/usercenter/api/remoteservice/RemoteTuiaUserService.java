/*
 * Declares the calls a client can make on the user service: looking up and inserting an id from an
 * app id plus device id, finding, creating and updating consumers through ConsumerDto, handing out
 * and reserving nicknames, and binding a phone number. Only the three app-and-device calls that
 * return an id wrap their Long in DubboResult, so callers must unwrap those and read the other
 * results directly.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.NickNameDto;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.ActivityUserDto;
import cn.com.talrevex.tuia.activity.usercenter.api.dto.consumer.ConsumerDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteTuiaUserService {

    DubboResult<Long> findByAppIdAndDeviceId(Long appId,String deviceId);

    ActivityUserDto findDetail(Long id,String deviceId);

    public  DubboResult<Long> searchByAppIdAndDeviceId(Long appId, String deviceId);

    public DubboResult<Long> insertByAppIdAndDeviceId(Long appId, String deviceId);

    ConsumerDto findOrCreateConsumer(ConsumerDto createUser);

    ConsumerDto findFormalConsumer(ConsumerDto createUser);

    /**
     * Unlike the two calls above, it takes the same ConsumerDto but returns only a Long, not a
     * full record.
     */
    Long findCasualConsumer(ConsumerDto createUser);

    Boolean updateConsumer(ConsumerDto user);

    ConsumerDto getConsumerById(Long id);

    /**
     * 随机生成一个昵称
     *
     * @return
     */
     NickNameDto getNext(Long consumerId);

     Boolean confirmNickName(String nickName);

    /***
     * 根据昵称删除集合中的昵称
     * @param nickName
     * @return
     */
    Boolean isUsedNickName(String nickName);

    /***
     * 将每次产生的昵称放入账号 set中防止随机重复
     * @param nickName
     * @return
     */
    Boolean insertAndUsedNickName(String nickName);

    /**
     * 绑定手机号
     * @param consumerId
     * @param phone
     * @param appId
     * @return
     */
    Boolean bindPhone(Long consumerId, String phone, Long appId);

    /**
     * 获取设备号
     * @param consumerId
     * @return
     */
    ConsumerDto getDeviceId(Long consumerId);

    /**
     * Returns a list, so a phone match may yield several consumers or none.
     */
    List<ConsumerDto> findConsumerByPhone(ConsumerDto createUser);
}
