/*
 * Implements the ad order DAO by handing each call to an HBase-backed order repository injected
 * into one shared field. The temporary and formal save and get methods name their table
 * explicitly: "tuia_adx_order_info_tmp" or "tuia_adx_order_info". insert and getAdvertOrder call
 * repository overloads that take no table name. getAdvertOrder and batchInsertOrder catch failures
 * and rethrow them as TuiaException with ErrorCode.E0100001.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.order.AdvertOrderHbaseRepository;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

/**
 * <p>
 *  广告订单 数据访问类
 * </p>
 */
@Repository("advertOrderDAO")
public class AdvertOrderDAOImpl extends TuiaBaseDao implements AdvertOrderDAO {

    @Resource
    private AdvertOrderHbaseRepository orderHbaseRepository;

    @Override
    public int insert(AdvertOrderDO advertOrderDO) throws TuiaException {
        // This overload takes no table name, so the repository alone decides where the order is
        // written.
        return orderHbaseRepository.insertOrder(advertOrderDO);
    }

    @Override
    public int saveTmpOrder(AdvertOrderDO advertOrderDO) throws TuiaException {
        return orderHbaseRepository.insertOrder(advertOrderDO, "tuia_adx_order_info_tmp");
    }

    @Override
    public int saveFormalOrder(AdvertOrderDO advertOrderDO) throws TuiaException {
        return orderHbaseRepository.insertOrder(advertOrderDO,"tuia_adx_order_info");
    }

    @Override
    public AdvertOrderDO getTmpOrder(String orderId) throws TuiaException {
        return orderHbaseRepository.findAdvertOrder(orderId, "tuia_adx_order_info_tmp");
    }

    @Override
    public AdvertOrderDO getFormalOrder(String orderId) throws TuiaException {
        return orderHbaseRepository.findAdvertOrder(orderId, "tuia_adx_order_info");
    }

    @Override
    public AdvertOrderDO getAdvertOrder(Long consumerId, String orderId) throws TuiaException {
        try{
            // consumerId plays no part in the lookup; it only appears in the error log below.
            return orderHbaseRepository.findAdvertOrder(orderId);
        }catch (Exception ex){
            logger.error("getAdvertOrderByOrderId happer [DB] error, the consumerId = [{}], orderId = [{}]", consumerId, orderId);
            throw new TuiaException(ErrorCode.E0100001, ex);
        }
    }

    @Override
    public int batchInsertOrder(List<AdvertOrderDO> advertOrderDOList) throws TuiaException {
        // A null or empty list returns 0 without calling the repository.
        if (CollectionUtils.isEmpty(advertOrderDOList)) {
            return 0;
        }
        try{
            // Batches always go to the temporary table. The boolean result is mapped to 1 or 0,
            // not a row count: three orders written successfully still return 1.
            boolean result = orderHbaseRepository.insertOrders(advertOrderDOList,"tuia_adx_order_info_tmp");
            if(result){
                return 1;
            }
            logger.warn("hbase batchInsertOrder orderList error, result is not true");
            return 0;
        }catch (Throwable e){
            logger.error("hbase batchInsertOrder order error:",e);
            throw new TuiaException(ErrorCode.E0100001,e);
        }
    }
}
