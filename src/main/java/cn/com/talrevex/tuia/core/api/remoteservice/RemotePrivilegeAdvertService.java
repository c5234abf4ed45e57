package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PrivilegeAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * add takes an advert id, while remove and getById take the record id. Never pass an advert id to
 * remove.
 */
public interface RemotePrivilegeAdvertService {

    /**
     * 分页查询 广告列表
     *
     * @param req
     * @return
     */
    DubboResult<PageDto<PrivilegeAdvertDto>> pageQuery(ReqPageQueryPrivilegeAdvert req);

    /**
     * 增加广告
     *
     * @param advertId
     * @return
     */
    DubboResult<Boolean> add(Long advertId);

    /**
     * 删除广告
     *
     * @param id
     * @return
     */
    DubboResult<Boolean> remove(Long id);

    /**
     * 根据ID 获取 记录
     *
     * @param id
     * @return
     */
    DubboResult<PrivilegeAdvertDto> getById(Long id);

}
