/*
 * Serializable generic response over T; Lombok @Data generates its equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.media.dto.meituan.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class PagingResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;
}
