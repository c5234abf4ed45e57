/*
 * Query object adding an algorithm name and version to BaseQueryDto, with Lombok-generated
 * accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseQueryDto;
import lombok.Data;

@Data
public class ReqAlgo extends BaseQueryDto {
    private String algoName;
    private String algoVersion;
}
