package cn.com.talrevex.tuia.dao.engine;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

/**
 * <p>
 *  广告订单 数据访问类
 * </p>
 *
 *
 */
public interface AdvertOrderDAO {

    /**
     * 插入广告订单
     * @param advertOrderDO
     * @return
     * @throws TuiaException
     */
    int insert(AdvertOrderDO advertOrderDO) throws TuiaException;


    /**
     * 保存临时订单
     * @param advertOrderDO
     * @return
     * @throws TuiaException
     */
    int saveTmpOrder(AdvertOrderDO advertOrderDO) throws TuiaException;

    /**
     * 保存正式订单
     * @param advertOrderDO
     * @return
     * @throws TuiaException
     */
    int saveFormalOrder(AdvertOrderDO advertOrderDO) throws TuiaException;

    /**
     * 根据订单号获得临时订单
     * @param orderId
     * @return
     * @throws TuiaException
     */
    AdvertOrderDO getTmpOrder(String orderId) throws TuiaException;

    /**
     * 根据订单号获得正式订单
     * @param orderId
     * @return
     * @throws TuiaException
     */
    AdvertOrderDO getFormalOrder(String orderId) throws TuiaException;

    /**
     * 根据用户和订单号获得订单
     * @param consumerId
     * @param orderId
     * @return
     * @throws TuiaException
     */
    AdvertOrderDO getAdvertOrder(Long consumerId, String orderId) throws TuiaException;


    /**
     * 批量插入订单
     * @param advertOrderDOList
     * @return
     */
    int batchInsertOrder(List<AdvertOrderDO> advertOrderDOList) throws TuiaException;

}
