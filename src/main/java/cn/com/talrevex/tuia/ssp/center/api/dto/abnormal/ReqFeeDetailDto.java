/*
 * Query for fee details, narrowed by the IDs of records awaiting audit and by one slot.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.abnormal;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
 * 费用明细查询
 */
@Data
@ApiModel
public class ReqFeeDetailDto {

    private static final long serialVersionUID = 3389004951683469320L;

    @ApiModelProperty("待审核记录ID集合")
    private List<Long> recordIds;

    /**
     * The slot ID is held as a String here, while the other request types in this package use
     * Long.
     */
    @ApiModelProperty("广告位ID")
    private String slotId;

}
