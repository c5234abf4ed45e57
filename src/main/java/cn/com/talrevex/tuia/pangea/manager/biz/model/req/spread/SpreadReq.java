/*
 * Lombok request bean tying a spreadId to the uploadLogId of an upload record.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req.spread;

import lombok.Data;

import java.io.Serializable;

/**
 * 铺量计划请求，uploadLogId 为上传的新老活动对应记录
 */
@Data
public class SpreadReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long spreadId;

    private Long uploadLogId;
}
