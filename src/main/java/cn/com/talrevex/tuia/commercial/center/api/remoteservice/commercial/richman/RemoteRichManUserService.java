package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto.RichManOrderDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.richman.dto.RichManUserDto;

/**
 * 大富翁用户
 */
@AdvancedFeignClient
public interface RemoteRichManUserService {

    /**
     * 更新用户信息
     * @param userDto
     * @param currentSteps 当前步数
     * @param nowMapId 当前地图
     * @return
     */
    RichManUserDto updateUser(RichManUserDto userDto, Integer currentSteps, Integer nowMapId) throws BizException;

    /**
     * 根据uuid或者openId查询数据，如果没有数据则返回null
     * @param userId
     * @param openId
     * @param uuId
     * @return
     */
    RichManUserDto getUserDto(Long userId, String openId, String uuId) throws BizException;

    /***
     * 用户参与活动
     * @param req
     * @throws BizException
     */
    void addUserOrder(RichManOrderDto req) throws BizException;

    /**
     * 退回用户步数
     * @param userId
     * @param time
     */
    void retUser(String userId, Long time) throws BizException;

    /**
     * 获取百分比
     * @param userDto
     * @return
     * @throws BizException
     */
    Integer getPrecente(RichManUserDto userDto) throws BizException;

    /**
     * 更新用户签到信息
     * @param steps
     * @param userDto
     * @throws BizException
     */
    void updateUserSign(Long steps, RichManUserDto userDto) throws BizException;

    /**
     * 放大倍数
     * @param userDto
     * @throws BizException
     */
    void updatePatchPrecent(RichManUserDto userDto) throws BizException;
}
