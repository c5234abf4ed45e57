/*
 * Adapts TagService tag queries for remote callers by copying each core tag DTO's id and tag into
 * the advert model's TagDto and wrapping the list in a DubboResult. Both methods follow one
 * pattern and differ only in the TagService query they call. A TuiaCoreException becomes a failed
 * result carrying the exception's result message and no list. Any other exception is not caught.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteTagService;
import cn.com.talrevex.tuia.core.biz.service.advert.TagService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.tuia.advert.model.DubboResult;
import cn.com.tuia.advert.model.TagDto;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteTagServiceImpl implements RemoteTagService{

    private Logger looger= LoggerFactory.getLogger(RemoteTagServiceImpl.class);
    @Autowired
    private TagService tagService;

    @Override
    public DubboResult<List<TagDto>> fuzzyQueryByTagName(String name) {
        DubboResult<List<TagDto>> dubboResult = new DubboResult<>();
        // Declared before the try block so that tagDtos is still in scope when the success result
        // is built after it.
        List<cn.com.talrevex.tuia.core.api.dto.TagDto> tags = null;
        List<TagDto> tagDtos = null;
        TagDto tagDto = null;
        try{
            tags= tagService.selectOldTagsByName(name);
            // Sized to the query result, since every tag yields exactly one copied DTO.
            tagDtos= new ArrayList<>(tags.size());
            for(cn.com.talrevex.tuia.core.api.dto.TagDto tag: tags){
                // A new TagDto is made on each pass, so the reused variable never makes list
                // entries share one object.
                tagDto = new TagDto();
                tagDto.setId(tag.getId());
                tagDto.setTag(tag.getTag());
                tagDtos.add(tagDto);
            }
        }catch (TuiaCoreException e){
            // Logs at info level, then returns early so that success stays false and no result
            // list is set.
            looger.info("fuzzyQueryByTagName have error the msg=[{}]",e);
            dubboResult.setSuccess(false);
            dubboResult.setMsg(e.getResultMessage());
            return dubboResult;
        }
        // Reached only when the query and the copy loop finished without a TuiaCoreException; an
        // empty query gives success with an empty list.
        dubboResult.setSuccess(true);
        dubboResult.setResult(tagDtos);
        dubboResult.setMsg("查询成功");
        return dubboResult;
    }

    @Override
    public DubboResult<List<TagDto>> queryParentTags(String name) {
        DubboResult<List<TagDto>> dubboResult = new DubboResult<>();
        List<cn.com.talrevex.tuia.core.api.dto.TagDto> tags = null;
        List<TagDto> tagDtos = null;
        TagDto tagDto = null;
        try{

            // Same copy and wrap steps as fuzzyQueryByTagName, but the source is the parent tags
            // that match the name.
            tags= tagService.getParentTagsByName(name);
            tagDtos= new ArrayList<>(tags.size());
            for(cn.com.talrevex.tuia.core.api.dto.TagDto tag: tags){
                tagDto = new TagDto();
                tagDto.setId(tag.getId());
                tagDto.setTag(tag.getTag());
                tagDtos.add(tagDto);
            }
        }catch (TuiaCoreException e){
            looger.info("queryParentTags have error the msg=[{}]",e);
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
