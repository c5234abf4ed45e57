package cn.com.talrevex.tuia.youtui.usercenter.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.NickNameDto;
import cn.com.talrevex.tuia.youtui.usercenter.api.dto.consumer.ConsumerDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * The bindPhone here also takes a slotId, unlike the two-argument bindPhone in
 * RemoteSummaryConsumerService. Both return true when the phone number is a duplicate.
 */
@AdvancedFeignClient
public interface RemoteTuiaUserService {

    /**
     * This and insertByAppIdAndDeviceId wrap the id in a DubboResult. The other methods in this
     * interface return bare values, so callers must unwrap only these two.
     */
    DubboResult<Long> searchByAppIdAndDeviceId(Long appId, String deviceId);

    /**
     * Searching and then inserting are two separate remote calls. Nothing in this interface ties
     * them together.
     */
    DubboResult<Long> insertByAppIdAndDeviceId(Long appId,String deviceId);
    /**
     *根据条件查询用户（有共享模式，此处只查询正式用户）
     *
     * @param consumer 查询条件
     * @return 用户对象
     */
    ConsumerDto findOrCreateConsumer(ConsumerDto consumer);
    /**
     *根据条件查询用户（有共享模式，此处只查询正式用户）
     *
     * @param consumer 查询条件
     * @return 用户对象
     */
    ConsumerDto findFormalConsumer(ConsumerDto consumer);

    /**
     * 查询无头用户（隐藏+无责任用户）
     *
     * @param consumer 查询条件
     * @return 用户ID
     */
    Long findCasualConsumer(ConsumerDto consumer);

    /**
     * 更新用户信息
     *
     * @param consumer
     * @return 用户对象
     */
    Boolean updateConsumer(ConsumerDto consumer);


    /**
     * 查询用户
     *
     * @param id
     * @return 用户对象
     */
    ConsumerDto getConsumerById(Long id);


    /**
     * 获取下一个用户昵称
     *
     * @return 用户昵称
     */
    NickNameDto getNext(Long id);

    /**
     * 确认用户昵称是否存在库中
     *
     * @param nickName 用户昵称
     * @return true 表示存在
     */
    Boolean confirmNickName(String nickName);


    /**
     *检测用户昵称是否被使用过
     *
     * @param nickName 用户昵称
     * @return true表示被使用过
     */
    Boolean isUsedNickName(String nickName);

    /**
     * 保存并使用用户昵称
     *
     * @param nickName 用户昵称
     * @return 成功或失败
     */
    Boolean insertAndUsedNickName(String nickName);

    /**
     *根据条件绑定手机（有共享模式，此处只查询正式用户）
     *
     * @param consumerId 用户ID
     * @param phone 手机号码
     * @param slotId 广告位ID
     * @return true表示有重复的手机号
     */
    Boolean bindPhone(Long consumerId, String phone, Long slotId);

    /**
     * 根据userId查询出consumerId对应的deviceId
     * @param id 用户主键
     * @return 设备id
     */
    ConsumerDto getDeviceId(Long id);
    /**
     * 根据手机号/id查询装备识别码
     * @return 设备识别码
     */
    List<ConsumerDto> findConsumerByPhone(ConsumerDto consumer);
}
