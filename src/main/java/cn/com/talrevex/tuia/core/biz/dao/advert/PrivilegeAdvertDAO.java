package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * @Description 特权广告库DAO
 */
public interface PrivilegeAdvertDAO {

    /**
     * 添加特权广告
     * @param advertId 广告id
     * @return 添加数量
     * @throws TuiaCoreException
     */
    int insert(Long advertId) throws TuiaCoreException;

    /**
     * 删除特权广告
     * @param advertId 广告id
     * @return 删除数量
     * @throws TuiaCoreException
     */
    int delete(Long advertId) throws TuiaCoreException;

    /**
     * 特权广告数量
     * @return 特权广告总数
     * @throws TuiaCoreException
     */
    int count() throws TuiaCoreException;

    /**
     * 按条件分页查询特权广告id
     * @param queryPrivilegeTicketDto
     * @return 分页查询特权广告
     * @throws TuiaCoreException
     */
    List<Long> getIds(ReqPageQueryPrivilegeAdvert queryPrivilegeTicketDto) throws TuiaCoreException;

    /**
     * 查询广告特权标
     * @param advertId 广告id
     * @return 广告特权标对应的数量
     * @throws TuiaCoreException
     */
    int countById(Long advertId) throws TuiaCoreException;
}
