/*
 * Lombok query bean whose only field is an Integer pageSize, which stays null unless it is set.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread;

import lombok.Data;

import java.io.Serializable;

/**
 * 铺量审批记录查询
 */
@Data
public class SpreadApprovalRecordReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageSize;
}
