package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.tag.UserTagDto;

/**
 * @program: youtui-center
 * @description: 用户标签
 **/
@AdvancedFeignClient
public interface RemoteUserTagService {

    /**
     * 根据用户以及标签类型查询标签信息
     *
     * @param userId
     * @param type
     * @return
     */
    UserTagDto selectByUserAndType(Long userId, Integer type);

    /**
     * 根据用户以及标签类型保存标签信息
     *
     * @param userId
     * @param type
     * @param tag
     * @return
     */
    int insertTag(Long userId, Integer type, String tag);
}
