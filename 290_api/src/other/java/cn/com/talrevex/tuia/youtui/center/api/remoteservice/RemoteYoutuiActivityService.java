package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.rsp.ContentStaticRsp;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiActivityDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiOptionDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSkinDataDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiSkinTemplateDto;

import java.util.List;

/**
 * @Description 活动接口
 *
 */
@AdvancedFeignClient
public interface RemoteYoutuiActivityService {

    /** 获取分享列表 */
    List<YoutuiActivityDto> getShareList();
    /** 获取分享内容 **/
    List<ContentStaticRsp> getShareContents();
    /** 根据活动id，获取活动 */
    YoutuiActivityDto getById(Long activityId);
    /** 根据多个活动id，获取活动列表 */
    List<YoutuiActivityDto> getByIds(List<Long> sids);
    /** 根据activityId 获取皮肤组合和皮肤组中的皮肤 */
    YoutuiSkinDataDto selectActivitySkinByActivityId(Long activityId);
    /** 根据activityId 皮肤组包含的皮肤数据*/
    List<YoutuiOptionDto> selectActivityOptionByActivityId(Long groupId,Boolean contain120AndCtr);

    /** 查询皮肤模板具体内容 */
    YoutuiSkinTemplateDto selectSkinTemplateBySkinType(String skinType);



}
