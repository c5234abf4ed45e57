/*
 * Callback whose process method yields a Result or throws any Exception.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool;

import cn.com.talrevex.tuia.ssp.center.api.dto.Result;

public interface  ExecuteCallBack<T> {

    Result<T> process()  throws Exception;
}
