/*
 * One step mapping an IdsQueryParam to the value IdsQuerier.doFilter keeps next.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool.idsquery;

/**
 * Function  查询分配过滤条件
 */
public interface IdsQueryParamFilter {
    IdsQueryParam filter(IdsQueryParam idsQueryParam);

}
