/*
 * Serializable request holder declaring no fields, only the version constant.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class SelectGroupDataReq implements Serializable {

    private static final long serialVersionUID = 1L;
}
