/*
 * Rule request carrying no parameters; only the serial version is declared.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import java.io.Serializable;
import lombok.Data;

@Data
public class ReqAdvertRuleDto implements Serializable {

    private static final long serialVersionUID = 2099424969191115473L;
}
