/*
 * Declares two tag lookups by advert id: media tags come back as a map keyed by string, and
 * material tags as a plain list.
 */
package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.resourceTags.ResourceTagsDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * Each kind of tag has its own method, so a caller that needs both makes two calls with the same
 * advert id.
 */
public interface ResourceTagsBO {

    /**
     * 根据广告ID获取媒体标签
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    Map<String,ResourceTagsDto> selectResourceTagsByAdvertId(Long advertId) throws TuiaCoreException;

    /**
     * 根据广告ID获取素材标签
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    List<ResourceTagsDto> selectMateriaTagsByAdvertId(Long advertId) throws TuiaCoreException;
}
