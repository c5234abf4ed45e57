/*
 * Serializable request with no fields, so all instances are equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.appOffline;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAdvertAppOfflineDayDto implements Serializable {

    private static final long serialVersionUID = -1047680603351797707L;
}
