package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.tuia.advert.model.DubboResult;

/**
 * 标签相关远程服务
 *
 */
@AdvancedFeignClient
public interface RemoteTagService {

    /**
     * 根据关键词查询标签
     *
     * @param tagName
     * @return
     */
    DubboResult fuzzyQueryByTagName(String tagName);

    /**
     * 根据标签ID，查询父级标签对象
     *
     * @param tagId
     * @return
     */
    DubboResult queryParentTags(String tagId);
}
