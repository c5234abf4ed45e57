/*
 * Generic serializable envelope for a numeric code, a message and a payload of any type T, filled
 * field by field by BestsignOpenApiClient.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.dto.bestsign;

import lombok.Data;

import java.io.Serializable;

/**
 * 上上签接口的返回：errno 为 0 表示成功，data 为返回数据
 */
@Data
public class BestsignRequestResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer errno;

    private String errmsg;

    private T data;
}
