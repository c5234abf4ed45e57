package cn.com.talrevex.tuia.core.biz.bo;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.PrivilegeAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * description: 白名单（广告）相关接口
 *
 */
public interface PrivilegeAdvertBO {
    /**
     * 添加白名单
     * @param advertId 广告id
     * @return 是否成功
     * @throws TuiaCoreException
     */
    Boolean add(Long advertId) throws TuiaCoreException;

    /**
     * 移除白名单
     * @param id 白名单id
     * @return 是否成功
     * @throws TuiaCoreException
     */
    Boolean remove(Long id) throws TuiaCoreException;

    /**
     * 分页查询白名单
     * @param param
     * @return
     * @throws TuiaCoreException
     */
    PageDto<PrivilegeAdvertDto> pageQuery(ReqPageQueryPrivilegeAdvert param) throws TuiaCoreException;

    /**
     * 根据id查询白名单
     * @param id
     * @return
     * @throws TuiaCoreException
     */
    PrivilegeAdvertDto getById(Long id) throws TuiaCoreException;
}
