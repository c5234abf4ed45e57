/*
 * Unwraps Dubbo call results so callers get a plain value. Depending on the helper, a missing or
 * failed response becomes an empty list, an empty map or null.
 */
package cn.com.talrevex.tuia.utils;

import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RpcResultUtils {

    /**
     *  获得List返回结果
     * @param res
     * @param <T>
     * @return
     */
    public static <T> List<T> listEntry(DubboResult<List<T>> res){
        // On success the result's own list instance is returned. The fallback is a new, mutable
        // ArrayList.
        if(res == null || !res.isSuccess() || res.getResult()==null){
            return new ArrayList<>();
        }
        return res.getResult();
    }


    /**
     *  获得实体返回结果
     * @param res
     * @param <T>
     * @return
     */
    public static <T> T entry(DubboResult<T> res){
        // Unlike the collection helpers, a successful response whose result is null also yields
        // null here.
        if(res == null || !res.isSuccess()){
            return null;
        }
        return res.getResult();
    }


    /**
     *  获得Map返回结果
     * @param res
     * @param <K>
     * @param <V>
     * @return
     */
    public static <K, V> Map<K, V> mapEntry(DubboResult<Map<K, V>> res){
        // Same rule as listEntry, with a new HashMap as the fallback.
        if(res == null || !res.isSuccess() || res.getResult()==null){
            return new HashMap<>();
        }
        return res.getResult();
    }

}
