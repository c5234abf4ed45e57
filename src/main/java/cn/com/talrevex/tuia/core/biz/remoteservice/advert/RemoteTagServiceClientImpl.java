/*
 * Serves the advert-model RemoteTagService contract by reading core tags from TagService and
 * copying each into the advert model's TagDto. Both methods fetch the tags, copy only id and tag
 * into a list sized to the input, and return a successful DubboResult with that list and a fixed
 * message. A TuiaCoreException instead yields a result with success false and the exception's
 * result message, while other exceptions are not caught here.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.biz.service.advert.TagService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.model.DubboResult;
import cn.com.tuia.advert.model.TagDto;
import cn.com.tuia.advert.service.RemoteTagService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@Resource
public class RemoteTagServiceClientImpl implements RemoteTagService {

    private Logger looger = LoggerFactory.getLogger(RemoteTagServiceImpl.class);

    @Autowired
    private TagService tagService;



    /**
     * Matches tags by name through selectOldTagsByName; a search with no matches still returns
     * success with an empty list.
     */
    @Override
    public DubboResult<List<TagDto>> fuzzyQueryByTagName(String name) {
        DubboResult<List<TagDto>> dubboResult = new DubboResult<>();
        List<cn.com.talrevex.tuia.core.api.dto.TagDto> tags = null;
        List<TagDto> tagDtos = null;
        TagDto tagDto = null;
        try {
            tags = tagService.selectOldTagsByName(name);
            tagDtos = new ArrayList<>(tags.size());
            for (cn.com.talrevex.tuia.core.api.dto.TagDto tag : tags) {
                tagDto = new TagDto();
                tagDto.setId(tag.getId());
                tagDto.setTag(tag.getTag());
                tagDtos.add(tagDto);
            }
        } catch (TuiaCoreException e) {
            // Failure returns early, so the result stays unset and only success and msg are
            // filled.
            looger.info("fuzzyQueryByTagName have error the msg=[{}]", e);
            dubboResult.setSuccess(false);
            dubboResult.setMsg(e.getResultMessage());
            return dubboResult;
        }
        dubboResult.setSuccess(true);
        dubboResult.setResult(tagDtos);
        dubboResult.setMsg("查询成功");
        return dubboResult;
    }

    /**
     * Same conversion as fuzzyQueryByTagName, but the source list comes from getParentTagsByName.
     */
    @Override
    public DubboResult<List<TagDto>> queryParentTags(String name) {
        DubboResult<List<TagDto>> dubboResult = new DubboResult<>();
        List<cn.com.talrevex.tuia.core.api.dto.TagDto> tags = null;
        List<TagDto> tagDtos = null;
        TagDto tagDto = null;
        try {
            tags = tagService.getParentTagsByName(name);
            tagDtos = new ArrayList<>(tags.size());
            for (cn.com.talrevex.tuia.core.api.dto.TagDto tag : tags) {
                tagDto = new TagDto();
                tagDto.setId(tag.getId());
                tagDto.setTag(tag.getTag());
                tagDtos.add(tagDto);
            }
        } catch (TuiaCoreException e) {
            looger.info("queryParentTags have error the msg=[{}]", e);
            dubboResult.setSuccess(false);
            dubboResult.setMsg(e.getResultMessage());
            return dubboResult;
        }
        dubboResult.setSuccess(true);
        dubboResult.setResult(tagDtos);
        dubboResult.setMsg("查询成功");
        return dubboResult;
    }
}
