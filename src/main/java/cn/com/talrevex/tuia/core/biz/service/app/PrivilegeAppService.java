package cn.com.talrevex.tuia.core.biz.service.app;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 特权应用配置表 服务类
 */

public interface PrivilegeAppService {

    /**
     * 增加特权媒体
     * @param appId
     * @return
     */
    Boolean add(Long appId)throws TuiaCoreException;

    /**
     * 移除特权媒体
     * @param appId
     * @return
     */
    Boolean remove(Long appId)throws TuiaCoreException;

    /**
     * 用于查询所有特权媒体的ID列表
     * @return
     */
    List<Long>  getIds(ReqPageQueryPrivilegeApp reqPageQueryPrivilegeApp)throws TuiaCoreException;

    /**
     * 用于统计特权媒体总数
     * @return
     */
    int count()throws TuiaCoreException;

    /**
     * 判断appid 的特权媒体是否存在
     * @param appId
     * @return
     */
    boolean doesExist(Long appId)throws TuiaCoreException;

    /**
     * 查询id的实体对象集
     * @param ids
     * @return
     * @throws TuiaCoreException
     */
    List<AppDO> listByIds(List<Long> ids)throws TuiaCoreException;
}
