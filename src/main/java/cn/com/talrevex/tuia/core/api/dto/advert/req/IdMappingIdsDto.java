/*
 * One id mapped to a list of ids; the list reference is stored as passed.
 */
package cn.com.talrevex.tuia.core.api.dto.advert.req;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class IdMappingIdsDto implements Serializable {

    private static final long serialVersionUID = 1348241245317466969L;

    private Long id;

    private List<Long> mappingIds;
}
