package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PrivilegeAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * description: 白名单（媒体）相关接口
 *
 */
public interface PrivilegeAppBO {
    /**
     * 添加白名单
     * @param appId 媒体id
     * @return 是否成功
     * @throws TuiaCoreException
     */
    Boolean add(Long appId) throws TuiaCoreException;

    /**
     * 移除白名单
     * @param id 白名单id
     * @return 是否成功
     * @throws TuiaCoreException
     */
    Boolean remove(Long id) throws TuiaCoreException;

    /**
     * 关闭白名单功能
     * @return 是否成功
     * @throws TuiaCoreException
     */
    Boolean turnOffAll() throws TuiaCoreException;

    /**
     * 开启白名单功能
     * @return 是否成功
     * @throws TuiaCoreException
     */
    Boolean turnOnAll() throws TuiaCoreException;

    /**
     * 分页查询白名单
     * @param param
     * @return
     * @throws TuiaCoreException
     */
    PageDto<PrivilegeAppDto> pageQuery(ReqPageQueryPrivilegeApp param) throws TuiaCoreException;

    /**
     * 根据id查询白名单
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    PrivilegeAppDto getById(Long id) throws TuiaCoreException;
}
