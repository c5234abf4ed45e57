/*
 * Advert query by accountId and a list of advertIds, with isDeleted and enableStatus held as
 * Integers rather than booleans.
 */
package cn.com.talrevex.tuia.core.api.dto.req.advert;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReqAdvertDto implements Serializable {

    private static final long serialVersionUID = -253285207593611619L;

    private Long accountId;

    private Integer isDeleted;

    private List<Long> advertIds;

    private Integer enableStatus;
}
