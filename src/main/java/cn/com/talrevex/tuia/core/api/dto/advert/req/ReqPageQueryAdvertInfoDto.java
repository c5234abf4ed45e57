/*
 * Page-query request that, as declared, holds neither filters nor paging fields.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import java.io.Serializable;
import lombok.Data;

@Data
public class ReqPageQueryAdvertInfoDto implements Serializable {

    private static final long serialVersionUID = 4358790111642842870L;
}
