/*
 * Declares remote calls for shielding adverts by media tag combination: counting and listing the
 * adverts a tag combination hits, returning advert IDs left after shielded adverts are filtered
 * out, and returning the consume ratio of the unshielded part.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.app;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertInfoDto;
import cn.com.talrevex.tuia.core.api.dto.TagAdvertNumDto;
import cn.com.talrevex.tuia.core.api.dto.req.MediaTagReq;
import cn.com.talrevex.tuia.core.api.dto.req.ShieldConsumeRatioReq;

import java.math.BigDecimal;
import java.util.List;

/**
 * The annotation exposes this interface as a remote client, so each call crosses the network with
 * its single request object.
 */
@AdvancedFeignClient
public interface RemoteAppShieldAdvertService {

    /**
     * 根据标签组合统计命中的广告数
     * @param tagsDto
     * @return
     */
    List<TagAdvertNumDto> countTagAdvert(MediaTagReq tagsDto);

    /**
     * 查询当前组合的广告列表
     * @param tagsDto
     * @return
     */
    List<TagAdvertInfoDto> queryTagAdvertList(MediaTagReq tagsDto);


    /**
     * 获取屏蔽广告过滤后的广告列表
     */
    public List<Long> filterShieldAdvertList(MediaTagReq mediaTagReq);

    /**
     * 获取未屏蔽部分的消耗占比
     * @param mediaTagReq
     * @return
     */
    public BigDecimal getNotShieldConsumeRatio(ShieldConsumeRatioReq mediaTagReq);
}
