/*
 * Unwraps DubboResult responses from remote calls: a null or unsuccessful result always raises
 * MediaManagerException with code E0000001, otherwise the payload is returned.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.uitls;

import cn.com.talrevex.tuia.pangea.manager.common.constants.ErrorCode;
import cn.com.talrevex.tuia.pangea.manager.common.exception.MediaManagerException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RpcResultUtils {


    public static <T> List<T> listEntry(DubboResult<List<T>> res) throws MediaManagerException {
        if(res==null||!res.isSuccess()){
            throw new MediaManagerException(ErrorCode.E0000001);
        }
        // A successful call with a null payload yields a new empty ArrayList, so callers can
        // iterate without a null check.
        if(res.getResult()==null){
            return new ArrayList<>();
        } else {
            return res.getResult();
        }
    }

    public static <T> T entry(DubboResult<T> res) throws MediaManagerException {
        if(res==null||!res.isSuccess()){
            throw new MediaManagerException(ErrorCode.E0000001);
        }
        // Unlike the collection variants, a null payload is returned as null.
        return res.getResult();
    }

    public static <K,V> Map<K,V> mapEntry(DubboResult<Map<K,V>> res) throws MediaManagerException {
        if(res==null||!res.isSuccess()){
            throw new MediaManagerException(ErrorCode.E0000001);
        }
        // Same rule as listEntry: a null map payload becomes a new empty HashMap.
        if(res.getResult()==null){
            return new HashMap<>();
        } else {
            return res.getResult();
        }
    }

}
