/*
 * Declares a remote client interface, marked AdvancedFeignClient, for reading a RichMan user and
 * for changing that user's counts, orders and steps.
 */
package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto.RichManOrderDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto.RichManUserDto;

/**
 * 大富翁 user service
 */
@AdvancedFeignClient
public interface RemoteRichManUserService {


    /**
     * 根据类型更新用户
     *
     * @param richManUserDto
     * @param type 1 增加次数 2 减少次数
     * @param odds
     * @return
     */
    RichManUserDto updateUser(RichManUserDto richManUserDto, Integer type, Integer odds);

    RichManUserDto getUserDto(Long userId, String adZone, String adBusId);

    void addUserOrder(RichManOrderDto richManOrderDto);

    /**
     * Identifies the user by an openId string, whereas getUserDto looks users up by a Long userId.
     */
    void retUser(String openId, Long steps);

    Integer getPrecente(RichManUserDto richManUserDto);
}
