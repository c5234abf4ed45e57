/*
 * Writes and reads advertising order rows in a table picked by a suffix that the inherited
 * getTb1024SuffixParamsMap derives from a consumer id or an order id. insert stores the row
 * through the order session template. When at least one row was written, it hands the same object
 * to the injected executor, so that advertOrderWareDAO copies it into the ware store without
 * holding up the caller. Both lookups run the mapped statement getAdvertOrderByOrderId, each with
 * its own parameter map. Failures on the main path are logged and rethrown as TuiaException with
 * E0100001.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderWareDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository("advertOrderDAO")
public class AdvertOrderDAOImpl extends TuiaBaseDao implements AdvertOrderDAO {

    @Autowired
    private AdvertOrderWareDAO advertOrderWareDAO;

    @Resource
    private ExecutorService executorService;

    @Override
    public int insert(final AdvertOrderDO advertOrderDO) throws TuiaException {
        try {
            // The suffix is taken from the consumer id's map and stored on the order before the
            // insert. If the map lacks "tb_suffix", toString throws, and the catch below turns
            // that into a TuiaException.
            advertOrderDO.setTb_suffix(getTb1024SuffixParamsMap(advertOrderDO.getConsumerId()).get("tb_suffix").toString());
            int row = getOrderSqlSessionTemplate().insert("insertAdvertOrder", advertOrderDO);
            // The copy to the ware store is queued only after a successful write. The worker gets
            // the same object reference, so changes the caller makes to the order after return can
            // reach the copy.
            if (row >= 1) {
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            advertOrderWareDAO.insert(advertOrderDO);
                        } catch (Exception e) {
                            // A failed copy stays inside the worker and never reaches the caller
                            // of insert, whose row count has already been returned.
                            AdvertOrderDAOImpl.logger.error("advertOrderWareDAO.insert error,[{}]", advertOrderDO);
                        }
                    }
                });
            }
            return row;
        } catch (Exception ex) {
            logger.error("insert happer [DB] error, the advertOrderDO = [{}], the reason = [{}]", advertOrderDO, ex.getMessage());
            throw new TuiaException(ErrorCode.E0100001, ex);
        }
    }


    @Override
    public AdvertOrderDO getAdvertOrderByOrderId(Long consumerId, String orderId) throws TuiaException {
        try {
            Map<String, Object> param = getTb1024SuffixParamsMap(consumerId);
            param.put("orderId", orderId);
            param.put("consumerId", consumerId);
            return (AdvertOrderDO) getOrderSqlSessionTemplate().selectOne(getStamentNameSpace("getAdvertOrderByOrderId"), param);
        } catch (Exception ex) {
            logger.error("getAdvertOrderByOrderId happer [DB] error, the consumerId = [{}], orderId = [{}]", consumerId, orderId);
            throw new TuiaException(ErrorCode.E0100001, ex);
        }
    }

    @Override
    public AdvertOrderDO getAdvertOrder(String orderId) throws TuiaException {
        try {
            // This overload derives the suffix from the order id string. A null or empty map means
            // no suffix could be found, so the method returns null, as if no order existed,
            // without running a query.
            Map<String, Object> param = getTb1024SuffixParamsMap(orderId);
            if (null == param || param.isEmpty()) {
                return null;
            }
            param.put("orderId", orderId);
            return (AdvertOrderDO) getOrderSqlSessionTemplate().selectOne(getStamentNameSpace("getAdvertOrderByOrderId"), param);
        } catch (Exception ex) {
            logger.error("getAdvertOrderByOrderId happer [DB] error, orderId = [{}]", orderId);
            throw new TuiaException(ErrorCode.E0100001, ex);
        }
    }
}
