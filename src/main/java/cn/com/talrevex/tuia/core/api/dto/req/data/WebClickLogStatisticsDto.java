/*
 * Declares only serialVersionUID; every instance equals every other and hashCodes match.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class WebClickLogStatisticsDto implements Serializable {

    private static final long serialVersionUID = -8275927607671495L;
}
