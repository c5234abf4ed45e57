/*
 * Declares the remote contract for managing WeChat Work add-fan links and their tags. Links are
 * created, paged and updated through DTOs, and are switched on or off by id. A caller can also
 * fetch a link for one external user of a corp, list a corp's tags, or list links filtered by
 * tags. Results come back as plain counts, flags or strings, whose meaning the serving side
 * decides.
 */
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

@AdvancedFeignClient
public interface RemoteWechatLinkService {

    /**
     * 新建企微加粉链接
     *
     * @param wechatLinkSaveDTO
     * @return
     */
    int save(WechatLinkSaveDTO wechatLinkSaveDTO);

    PageDto<WechatLinkDTO> page(WechatLinkPageDTO wechatLinkPageDTO);

    int enable(Long id);

    int disable(Long id);

    /**
     * Takes the paging DTO as input, not an update DTO.
     */
    Boolean putConfigEdit(WechatLinkPageDTO wechatLinkPageDTO);

    /**
     * The arguments are positional Strings next to each other, so swapping corpId and
     * externalUserId still compiles.
     */
    String obtainLink(String corpId, String externalUserId,Integer subType,String requestId);

    int update(WechatLinkUpdateDTO wechatLinkUpdateDTO);

    /**
     * 获取标签列表接口
     * @return
     */
    List<WechatTagDTO> listTag(String appId, String relQywxClientId);

    /**
     * 获取带标签的加粉列表
     * @param wechatLinkQueryDTO
     * @return
     */
    List<WechatLinkDTO> listLink(WechatLinkQueryDTO wechatLinkQueryDTO);
}
