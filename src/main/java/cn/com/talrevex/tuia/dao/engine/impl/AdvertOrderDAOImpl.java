/*
 * Stores and reads advert orders in HBase through two repositories, with the three table-name
 * constants choosing the target table for relog, formal and temporary batches. insert and
 * insertForDsp share commonInsert, which writes the order synchronously and then hands the
 * warehouse copy and the optional extension record to the shared executor, so the caller's result
 * depends only on the HBase order write. Writes report 1 for success and 0 when the repository
 * returns false. Failures in commonInsert, insertForRelog, batchInsertOrder and getAdvertOrder are
 * rethrown as TuiaException with code E0100001, while getAdvertOrderExt logs and returns null.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrderWareDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrderExtDO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.order.AdvertOrderExtHbaseRepository;
import cn.com.talrevex.tuia.order.AdvertOrderHbaseRepository;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository("advertOrderDAO")
public class AdvertOrderDAOImpl extends TuiaBaseDao implements AdvertOrderDAO {

    /**
     * Table names handed to insertOrders, so relog batches, formal orders and temporary batches
     * each land in their own table.
     */
    private static final String ORDER_RELOG_TABLE = "tuia_relog_log_info";

    private static final String ADX_ORDER_TABLE = "tuia_adx_order_info";

    private static final String ADX_ORDER_TMP_TABLE = "tuia_adx_order_info_tmp";

    /**
     * Receives a copy of each order written by commonInsert, called on an executor thread after
     * the caller already has its result.
     */
    @Autowired
    private AdvertOrderWareDAO advertOrderWareDAO;

    @Resource
    private ExecutorService executorService;

    @Resource
    private AdvertOrderHbaseRepository orderHbaseRepository;

    @Resource
    private AdvertOrderExtHbaseRepository advertOrderExtHbaseRepository;


    @Override
    public int insert(final AdvertOrderDO advertOrderDO) throws TuiaException {
        return commonInsert(advertOrderDO, null);
    }

    /**
     * orderExtDO may be null, in which case only the order and its warehouse copy are written; a
     * return of 1 means the HBase order write succeeded, not that the background writes did.
     */
    private int commonInsert(AdvertOrderDO advertOrderDO, AdvertOrderExtDO orderExtDO) throws TuiaException {
        try {
            // The HBase write runs inside a Cat transaction named orderHbase/hbaseInsert, and it
            // is the only step whose outcome reaches the caller.
            boolean result = CatUtils.executeInCatTransaction(() -> orderHbaseRepository.insertOrder(advertOrderDO),
                    "orderHbase", "hbaseInsert");
            if (!result) {
                logger.warn("hbase insert order error, result is not true");
                return 0;
            }

            // The returned future is dropped and each of the two writes has its own catch, so a
            // warehouse failure does not stop the extension write and neither failure reaches the
            // caller or the outer catch.
            executorService.submit(() -> {
                try {
                    advertOrderWareDAO.insert(advertOrderDO);
                } catch (Exception e) {
                    logger.error("advertOrderWareDAO.insert error,[{}]", advertOrderDO, e);
                }
                try {
                    if (orderExtDO != null) {
                        CatUtils.executeInCatTransaction(() -> advertOrderExtHbaseRepository.insertOrderExt(orderExtDO),
                                "orderExtHbase", "hbaseInsert");
                    }
                } catch (Throwable e) {
                    logger.error("hbase insert order ext error:", e);
                }
            });

            return 1;
        } catch (Throwable e) {
            logger.error("hbase insert order error:", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public int insertForRelog(final List<AdvertOrderDO> orderDOList) throws TuiaException {

        try {
            // The whole list goes to the relog table in one batch call; 1 marks a successful
            // batch, not a row count.
            boolean result = CatUtils.executeInCatTransaction(() -> orderHbaseRepository.insertOrders(orderDOList, ORDER_RELOG_TABLE),
                    "orderHbase", "hbaseBatchInsert");
            if (result) {
                return 1;
            } else {
                logger.warn("hbase insert orderList error, result is not true");
                return 0;
            }

        } catch (Throwable e) {
            logger.error("hbase insert order error:", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

    @Override
    public AdvertOrderDO getAdvertOrder(Long consumerId, String orderId, String tableName) throws TuiaException {
        try {
            // Any exception is logged with both keys and rethrown as TuiaException, and the
            // repository's result for a missing order is passed back unchanged.
            return orderHbaseRepository.findAdvertOrder(consumerId, orderId, tableName);
        } catch (Exception ex) {
            logger.error("getAdvertOrderByOrderId happer [DB] error, the consumerId = [{}], orderId = [{}]", consumerId, orderId, ex);
            throw new TuiaException(ErrorCode.E0100001, ex);
        }
    }

    @Override
    public int insertForDsp(AdvertOrderDO advertOrderDO, AdvertOrderExtDO orderExtDO) throws TuiaException {
        return commonInsert(advertOrderDO, orderExtDO);
    }

    @Override
    public AdvertOrderExtDO getAdvertOrderExt(Long consumerId, String orderId) {
        try {
            // consumerId only appears in the log message, since the lookup uses orderId alone; a
            // failure yields null instead of an exception.
            return advertOrderExtHbaseRepository.findAdvertOrderExt(orderId);
        } catch (Exception ex) {
            logger.error("getAdvertOrderExt happer [DB] error, the consumerId = [{}], orderId = [{}]", consumerId, orderId, ex);
            return null;
        }
    }

    /**
     * 正式订单写入 ADX 正式订单表
     */
    @Override
    public int saveFormalOrder(AdvertOrderDO advertOrderDO) throws TuiaException {
        // Wraps the single order in a one-element list to reuse the batch write; with no try
        // block, repository exceptions reach the caller as thrown rather than as TuiaException.
        return orderHbaseRepository.insertOrders(Collections.singletonList(advertOrderDO), ADX_ORDER_TABLE) ? 1 : 0;
    }

    /**
     * Batches always go to the temporary order table. A return of 1 marks a successful batch, not
     * the number of rows written; null or empty input returns 0 without touching HBase.
     */
    @Override
    public int batchInsertOrder(List<AdvertOrderDO> advertOrderDOList) throws TuiaException {
        if (CollectionUtils.isEmpty(advertOrderDOList)) {
            return 0;
        }
        try {
            if (orderHbaseRepository.insertOrders(advertOrderDOList, ADX_ORDER_TMP_TABLE)) {
                return 1;
            }
            logger.warn("hbase batchInsertOrder orderList error, result is not true");
            return 0;
        } catch (Throwable e) {
            logger.error("hbase batchInsertOrder order error:", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }
}
