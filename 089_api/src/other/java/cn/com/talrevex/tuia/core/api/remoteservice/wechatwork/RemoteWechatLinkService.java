/*
 * Declares remote operations for WeChat links: saving, paging, listing and updating link records,
 * switching a link on or off by its stat id, editing page config, getting a link for a chat, and
 * listing tags for an app id and secret. Like the other remote clients, it carries
 * AdvancedFeignClient.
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
     * Save, enable, disable and update return an int, while putConfigEdit returns a Boolean.
     */
    int save(WechatLinkSaveDTO dto);

    PageDto<WechatLinkDTO> page(WechatLinkPageDTO wechatLinkPageDTO);

    int enable(Long statId);

    int disable(Long statId);

    Boolean putConfigEdit(WechatLinkPageDTO data);

    String obtainLink(String secret, String chatId);

    int update(WechatLinkUpdateDTO wechatLinkUpdateDTO);

    List<WechatTagDTO> listTag(String appId, String secret);

    List<WechatLinkDTO> listLink(WechatLinkQueryDTO linkQueryDTO);
}
