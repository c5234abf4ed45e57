/*
 * Declares only serialVersionUID; every instance equals every other under generated equals.
 */
package cn.com.talrevex.tuia.core.api.dto.req.mobileData;

import lombok.Data;

import java.io.Serializable;

@Data
public class QueryMobileAdvertDataByHourDto implements Serializable {

    private static final long serialVersionUID = -520564839496121423L;
}
