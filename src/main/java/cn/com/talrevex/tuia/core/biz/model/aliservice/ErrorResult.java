/*
 * Carries the error code and message as strings plus a numeric sid. Lombok @Data keeps the
 * snake_case names in the accessors, for example getError_code.
 */
package cn.com.talrevex.tuia.core.biz.model.aliservice;

import lombok.Data;
import java.io.Serializable;

/**
 * An error answer of the OCR service.
 */
@Data
public class ErrorResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String error_code;

    private String error_msg;

    private Long sid;
}
