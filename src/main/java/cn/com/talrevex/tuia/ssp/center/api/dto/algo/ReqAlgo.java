/*
 * Query request that narrows algorithms by name and version, adding to BaseQueryDto's query
 * fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.algo;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import lombok.Data;

@Data
public class ReqAlgo extends BaseQueryDto{
    /**
     * 算法名称
     */
    private String algoName;
    /**
     * 算法版本
     */
    private String algoVersion;
}
