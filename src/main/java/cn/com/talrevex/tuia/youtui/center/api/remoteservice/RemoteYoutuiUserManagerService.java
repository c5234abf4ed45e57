/*
 * Declares remote calls for youtui user manager records: a paged query filtered by id, name and
 * status, lookup by one id or by a list of ids, and insert, update and delete by id.
 */
package cn.com.talrevex.tuia.youtui.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.youtui.center.api.common.PageDto;
import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.YoutuiUserManagerDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteYoutuiUserManagerService {

    /**
     * 后台功能：查询用户列表
     */
    public PageDto<YoutuiUserManagerDto> selectPageGameConfigList(Integer pageIndex,Integer pageSize,Long id, String name, Integer status);

    /**
     * 根据id查询用户
     */
    public YoutuiUserManagerDto selectById(Long id);

    /**
     * Insert and update both return a Long, while delete returns an int.
     */
    public Long insert(YoutuiUserManagerDto entity);

    public Long update(YoutuiUserManagerDto entity);

    public int deleteById(Long id);

    public List<YoutuiUserManagerDto> selectByIds(List<Long> ids);


}
