package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PrivilegeAppDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * add, remove and getById all take a record id. turnOnAll and turnOffAll take no arguments and act
 * on every media entry at once.
 */
public interface RemotePrivilegeAppService {

    /**
     * 分页查询 媒体列表
     *
     * @param req
     * @return
     */
    DubboResult<PageDto<PrivilegeAppDto>> pageQuery(ReqPageQueryPrivilegeApp req);

    /**
     * 增加媒体
     *
     * @param id
     * @return
     */
    DubboResult<Boolean> add(Long id);

    /**
     * 删除媒体
     *
     * @param id
     * @return
     */
    DubboResult<Boolean> remove(Long id);

    /**
     * 开启所有媒体
     *
     * @return
     */
    DubboResult<Boolean> turnOnAll();

    /**
     * 关闭所有媒体
     *
     * @return
     */
    DubboResult<Boolean> turnOffAll();

    /**
     * 根据ID 获取 记录
     *
     * @param id
     * @return
     */
    DubboResult<PrivilegeAppDto> getById(Long id);

}
