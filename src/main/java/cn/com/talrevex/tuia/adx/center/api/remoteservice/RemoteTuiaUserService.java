/*
 * Declares consumer account calls and nickname calls. Consumers are looked up by id or by a sample
 * ConsumerDto, and they are updated from one. The nickname checks take the nickname text and
 * answer with a Boolean, while getNext returns a NickNameDto for a Long id.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.NickNameDto;
import cn.com.talrevex.tuia.adx.center.api.dto.consumer.ConsumerDto;

@AdvancedFeignClient
public interface RemoteTuiaUserService {

    ConsumerDto findOrCreateConsumer(ConsumerDto dto);

    ConsumerDto findFormalConsumer(ConsumerDto consumerDto);

    Boolean updateConsumer(ConsumerDto consumerDto);

    ConsumerDto getConsumerById(Long id);

    NickNameDto getNext(Long id);

    /**
     * 校验昵称是否为空，是否重复，是否包涵敏感词
     *
     * @return
     */
    Boolean confirmNickName(String content);

    /**
     * 尝试插入昵称，如果发生唯一异常，则认为昵称已使用
     *
     * @param content
     * @return true:昵称已使用 false：昵称未使用
     */
    Boolean isUsedNickName(String content);

    Boolean insertAndUsedNickName(String content);
}
