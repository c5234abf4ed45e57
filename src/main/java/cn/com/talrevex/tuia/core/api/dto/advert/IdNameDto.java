/*
 * Id and name pair that also carries orientPkgIds as one String, not a list.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class IdNameDto implements Serializable {

    private static final long serialVersionUID = 1499026535422705170L;

    private Long id;

    private String name;

    private String orientPkgIds;
}
