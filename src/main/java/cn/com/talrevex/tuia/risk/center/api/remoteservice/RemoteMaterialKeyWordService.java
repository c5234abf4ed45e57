/*
 * Declares remote calls for material keywords: save, delete and update by id, a count for a tag
 * and word pair, and a full word list.
 */
package cn.com.talrevex.tuia.risk.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.risk.center.api.dto.MaterialKeyWordDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMaterialKeyWordService {

    Integer save(MaterialKeyWordDto materialKeyWordDto);

    Integer deleteById(Long id);

    Integer updateById(MaterialKeyWordDto materialKeyWordDto);

    /**
     * The count uses the material tag and the tag word together.
     */
    Integer getCountByTagWord(Long materialTag, String tagWord);

    List<MaterialKeyWordDto> getAllWord();
}
