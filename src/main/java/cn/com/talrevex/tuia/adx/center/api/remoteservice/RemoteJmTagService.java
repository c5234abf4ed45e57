/*
 * Remote contract for tag records: insert one, update one by id, list all tags as level DTOs, look
 * one up by its name, and read the largest tag number under a parent id as a String.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.JmTagDto;
import cn.com.talrevex.tuia.adx.center.api.dto.JmTagLevelDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteJmTagService {

    Integer insertTag(JmTagDto dto);

    Integer updateTagById(JmTagDto update);
    List<JmTagLevelDto> getAllTags();

    String getMaxTagNum(Long tagParentId);

    JmTagDto getTagByTagName(JmTagDto jmTagDto);
}
