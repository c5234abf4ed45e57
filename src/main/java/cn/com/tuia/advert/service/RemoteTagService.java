package cn.com.tuia.advert.service;

import cn.com.tuia.advert.model.DubboResult;
import cn.com.tuia.advert.model.TagDto;

import java.util.List;

/**
 * The core's remote tag service under the advert package's name, with the tag lists typed.
 */
public interface RemoteTagService extends cn.com.talrevex.tuia.core.api.remoteservice.RemoteTagService {

    @Override
    DubboResult<List<TagDto>> fuzzyQueryByTagName(String tagName);

    @Override
    DubboResult<List<TagDto>> queryParentTags(String tagId);
}
