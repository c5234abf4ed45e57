/*
 * No fields are declared, so every instance compares equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.appOffline;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqAdvertAppOfflineHourDto implements Serializable {

    private static final long serialVersionUID = -928433898301483003L;
}
