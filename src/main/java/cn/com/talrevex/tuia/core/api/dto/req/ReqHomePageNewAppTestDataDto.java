/*
 * Request wrapping only a list of advertIds; the list may be null as well as empty.
 */
package cn.com.talrevex.tuia.core.api.dto.req;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqHomePageNewAppTestDataDto implements Serializable {

    private static final long serialVersionUID = 1108561781738623961L;

    private List<Long> advertIds;
}
