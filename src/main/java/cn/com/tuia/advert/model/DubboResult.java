package cn.com.tuia.advert.model;

/**
 * Remote-call result of the advert services, under the name their callers import: the same
 * success flag, result, message and return code as {@link cn.com.talrevex.wolf.dubbo.DubboResult}.
 */
public class DubboResult<T> extends cn.com.talrevex.wolf.dubbo.DubboResult<T> {
}
