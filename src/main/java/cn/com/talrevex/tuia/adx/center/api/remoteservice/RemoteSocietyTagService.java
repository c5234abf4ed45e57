/*
 * Declares two society tag lookups that both take an Integer tag type: one returns the tags of
 * that type as SocietyTagDto, the other returns that type's tag configuration as PeopleTagDto.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.PeopleTagDto;
import cn.com.talrevex.tuia.adx.center.api.dto.SocietyTagDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSocietyTagService {
    /**
     * 查找某个类型下所有的人群标签
     * @param type 人群标签类型
     * @return  java.util.List<cn.com.talrevex.tuia.adx.center.api.dto.SocietyTagDto>
     */
    List<SocietyTagDto> findAllSocietyTag(Integer type);

    /**
     * 根据人群标签类型来获取 标签的元配置
     * @param type
     * @return
     */
    List<PeopleTagDto> findALLSocietyTagConfigByType(Integer type);
}
