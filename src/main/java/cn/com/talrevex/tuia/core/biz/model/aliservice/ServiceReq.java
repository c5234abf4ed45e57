/*
 * Wraps the one url string sent in the request, with accessors from Lombok @Data.
 */
package cn.com.talrevex.tuia.core.biz.model.aliservice;

import lombok.Data;
import java.io.Serializable;

/**
 * A request to the OCR service.
 */
@Data
public class ServiceReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
}
