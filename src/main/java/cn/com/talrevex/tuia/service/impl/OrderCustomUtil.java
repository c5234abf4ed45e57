/*
 * Selects the adverts whose trade name, resource tag, account id or advert id equals a configured
 * value. The dimension is chosen by a number from 1 to 4, looked up in functionMap.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.domain.vo.AdvertFilterVO;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import org.apache.commons.collections.MapUtils;

class OrderCustomUtil {

    /**
     * 定制维度 -> 判断广告是否匹配该维度取值的规则
     */
    private static final Map<Integer, BiFunction<AdvertFilterVO, String, Boolean>> functionMap = new ConcurrentHashMap<>();

    static {
        functionMap.put(1, (vo, customValue) -> Objects.equals(customValue, vo.getNewTradeName()));
        functionMap.put(2, (vo, customValue) -> Objects.equals(customValue, vo.getResourceTag()));
        // Ids are compared as strings, so customValue must hold the plain decimal form, such as
        // "77".
        functionMap.put(3, (vo, customValue) -> Objects.equals(customValue, String.valueOf(vo.getAccountId())));
        functionMap.put(4, (vo, customValue) -> Objects.equals(customValue, String.valueOf(vo.getAdvertId())));
    }

    /**
     *  按定制维度筛选与维度值匹配的广告，维度为空或不支持时返回null
     *  customDim 维度
     *  customValue 维度值
     * */
    public static Set<Long> getCustomAdverts(Integer customDim, String customValue,
                                             Map<Long, AdvertFilterVO> validAdverts) {
        if (null == customDim){
            return null;
        }
        BiFunction<AdvertFilterVO, String, Boolean> func = functionMap.get(customDim);
        if (null == func){
            return null;
        }

        // null here means no rule exists, while doBusiness returns an empty set when nothing
        // matches, so callers can tell the two apart.
        return doBusiness(func, customValue, validAdverts);
    }

    private static Set<Long> doBusiness(BiFunction<AdvertFilterVO, String, Boolean> func, String customValue,
                                 Map<Long, AdvertFilterVO> validAdverts){

        Set<Long> rtnSet = new HashSet<>();

        if (MapUtils.isEmpty(validAdverts)) {
            return rtnSet;
        }

        // Collects the map keys, not each advert's own id: dimension 4 with "77" over {5: advertId
        // 77, 6: advertId 78} gives {5}.
        validAdverts.forEach((key, value) -> {
            if (func.apply(value, customValue)){
                rtnSet.add(key);
            }
        });

        return rtnSet;
    }
}
