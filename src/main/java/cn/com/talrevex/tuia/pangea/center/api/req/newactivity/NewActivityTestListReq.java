/*
 * Holds the filters for listing A/B test plans. It adds app, ad slot and activity ID lists and a
 * single plan ID to the query fields inherited from BaseQueryDto.
 */
package cn.com.talrevex.tuia.pangea.center.api.req.newactivity;

import cn.com.talrevex.tuia.pangea.center.api.dto.BaseQueryDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * @Description abtest 计划查询条件
 */
@Data
@ToString
@ApiModel
public class NewActivityTestListReq extends BaseQueryDto implements Serializable {

    private static final long serialVersionUID = -2828114211345454787L;

    private List<Long> searchAppIds;

    private List<Long> searchSlotIds;

    private List<Long> searchActivityIds;

    private Long planId;
}
