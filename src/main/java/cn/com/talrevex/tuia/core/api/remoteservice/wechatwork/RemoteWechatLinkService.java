package cn.com.talrevex.tuia.core.api.remoteservice.wechatwork;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatLinkDTO;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatLinkPageDTO;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatLinkQueryDTO;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatLinkSaveDTO;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatLinkUpdateDTO;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatTagDTO;

import java.util.List;

/**
 * Remote client for customer-extension links. Every call that reaches a corp takes corpId and
 * secret as plain parameters, and the two must be given together. obtainLinkV2 takes everything
 * obtainLink does, plus a stateId and a single userId. putConfigEdit and updateStatus return a
 * boxed Boolean that may be null, so test it with Boolean.TRUE.equals. enable and disable each
 * work on one id.
 */
@AdvancedFeignClient
public interface RemoteWechatLinkService {

    /**
     * 客戶拓展长链保存
     * @param wechatLinkSaveDTO
     * @return
     */
    int save(WechatLinkSaveDTO wechatLinkSaveDTO);

    /**
     * 客戶拓展长链分页查询
     * @param wechatLinkPageDTO
     * @return
     */
    PageDto<WechatLinkDTO> page(WechatLinkPageDTO wechatLinkPageDTO);

    /**
     * 客户拓展启用
     * @param id
     * @return
     */
    int enable(Long id);

    /**
     * 客户拓展禁用
     * @param id
     * @return
     */
    int disable(Long id);

    /**
     * 修改客户拓展
     * @param wechatLinkPageDTO
     * @return
     */
    Boolean putConfigEdit(WechatLinkPageDTO wechatLinkPageDTO);

    /**
     * 修改创建人id范围内的可管理范围状态
     * @param wechatLinkPageDTO
     * @return
     */
    Boolean updateStatus(WechatLinkPageDTO wechatLinkPageDTO);

    /**
     * 获取短链连接
     * @param corpId 主体id
     * @param secret 主体密钥
     * @param needVerify 是否需要验证
     * @param linkContent 自定义联系方式
     * @return
     */
    String obtainLink(String corpId, String secret, Integer needVerify, String linkContent);

    /**
     * 获取短链连接
     * @param corpId 主体id
     * @param secret 主体密钥
     * @param stateId 联系方式id
     * @param needVerify 是否需要验证
     * @param linkContent 自定义联系方式
     * @param userId 成员id
     * @return
     */
    String obtainLinkV2(String corpId, String secret,String stateId, Integer needVerify, String linkContent,String userId);

    /**
     * 更新企微短链
     * @param wechatLinkUpdateDTO
     * @return
     */
    int update(WechatLinkUpdateDTO wechatLinkUpdateDTO);

    /**
     * 查询标签列表
     * @param corpId 主体id
     * @param secret 主体密钥
     * @return
     */
    List<WechatTagDTO> listTag(String corpId, String secret);

    /**
     * 查询长链列表
     * @param wechatLinkQueryDTO
     * @return
     */
    List<WechatLinkDTO> listLink(WechatLinkQueryDTO wechatLinkQueryDTO);

}
