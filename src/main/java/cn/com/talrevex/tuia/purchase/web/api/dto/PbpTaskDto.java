/*
 * Lombok bean for a purchase task whose only field is a boxed productId, which may be null.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 投放任务
 */
@Data
public class PbpTaskDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long productId;
}
