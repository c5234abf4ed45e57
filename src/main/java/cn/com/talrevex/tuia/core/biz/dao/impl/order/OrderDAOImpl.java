/*
 * Reads one advert order from a split order table: a table suffix is taken from the order id,
 * checked, and passed with the id to a statement on the separate order SqlSessionTemplate.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.order;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.order.OrderDAO;
import cn.com.talrevex.tuia.core.biz.domain.order.AdvertOrderDO;

import com.google.common.collect.Maps;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OrderDAOImpl extends BaseDao implements OrderDAO {


    @Override
    public AdvertOrderDO selectByOrderId(String orderId) {
        // The suffix check runs before any query; an out-of-range suffix is logged and null
        // returned, the same result a caller sees for a missing order.
        String tbSuffix = getTbSuffix(orderId);
        if (tbSuffix == null) {
            logger.info("selectByOrderId fetch tbSuffix is invalid,orderId={}",orderId);
            return null;
        }
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("orderId",orderId);
        paramMap.put("tb_suffix",tbSuffix);
        return getOrderSqlSessionTemplate().selectOne(getStatementNameSpace("selectByOrderId"), paramMap);
    }

    /**
     * 订单号末四位作为分表后缀，范围 0~1024，否则返回 null
     */
    private static String getTbSuffix(String orderId){
        // Ids shorter than four characters throw StringIndexOutOfBoundsException, non-digit tails
        // throw NumberFormatException. The original string is returned, so "...0042" gives "0042"
        // with its zeros, while "...2048" gives null.
        String suffixStr = orderId.substring(orderId.length() - 4);
        Long suffix = Long.parseLong(suffixStr);
        if(suffix>=0 && suffix<=1024){
            return suffixStr;
        }else {
            return null;
        }
    }
}
