/*
 * Declares only serialVersionUID; every instance equals every other.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import lombok.Data;

import java.io.Serializable;

@Data
public class RspAdvertRuleTag implements Serializable {

    private static final long serialVersionUID = -981904016570445796L;
}
