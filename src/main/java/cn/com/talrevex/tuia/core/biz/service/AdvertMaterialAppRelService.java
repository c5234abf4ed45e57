/*
 * Declares insert, status update and id lookup for rows keyed by the triple aderId, materialId and
 * appId.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AdvertMaterialAppRelService {

    /**
     * 初始化状态为原始状态
     * @param aderId
     * @param materialId
     * @param appId
     */
    boolean insert(Long aderId, Long materialId, Long appId)throws TuiaCoreException;
    
    /**
     * Overloaded: this form takes a status and returns a boolean, while the next takes no status
     * and returns an int.
     */
    boolean updateNewOldStatus(Long aderId, Long materialId, Long appId, Integer status)throws TuiaCoreException;

    int updateNewOldStatus(Long aderId, Long materialId, Long appId)throws TuiaCoreException;

    List<Long> selectIdsByStatus(Long aderId, Long appId, Integer status)throws TuiaCoreException;
}
