package cn.com.talrevex.tuia.core.api.remoteservice.wechatwork;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatLinkDTO;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatLinkPageDTO;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatLinkSaveDTO;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatLinkUpdateDTO;
import cn.com.talrevex.tuia.core.api.dto.wechatwork.WechatTagDTO;

import java.util.List;

/**
 * @Description 企业微信-群活码
 */
@AdvancedFeignClient
public interface RemoteWechatLinkService {

    /**
     * 保存
     */
    int save(WechatLinkSaveDTO wechatLinkSaveDTO);

    /**
     * 分页列表
     */
    PageDto<WechatLinkDTO> page(WechatLinkPageDTO wechatLinkPageDTO);

    /**
     * 单个启用
     */
    int enable(Long id);

    /**
     * 单个禁用
     */
    int disable(Long id);


    /**
     * 修改
     */
    int update(WechatLinkUpdateDTO wechatLinkUpdateDTO);

    /**
     * 标签列表
     */
    List<WechatTagDTO> listTag(String corpId, String secret);
}
