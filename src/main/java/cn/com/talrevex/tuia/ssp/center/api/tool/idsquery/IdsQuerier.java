/*
 * Builds an IdsQueryParam from IdsQueryParam.allQueryParam(), replacing it with each filter's
 * output; doFilter changes this instance and returns it for chaining.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool.idsquery;

/**
 * Function 统计查询申请分配类
 */
public class IdsQuerier {

    private IdsQueryParam idsQueryParam;

    public IdsQuerier(IdsQueryParam idsQueryParam) {
        this.idsQueryParam = idsQueryParam;
    }


    public static IdsQuerier initIdsQueryer(){
        IdsQuerier idsQueryer = new IdsQuerier(IdsQueryParam.allQueryParam());
        return idsQueryer;
    }

    public IdsQuerier doFilter(IdsQueryParamFilter idsQueryParamFilter){
        // Filters run in call order, each receiving the previous filter's result.
        idsQueryParam = idsQueryParamFilter.filter(idsQueryParam);
        return this;
    }

    public IdsQueryParam doReturn(){
        return idsQueryParam;
    }


}
