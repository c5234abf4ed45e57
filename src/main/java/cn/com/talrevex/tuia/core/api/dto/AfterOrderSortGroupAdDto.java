/*
 * Lombok serializable carrier whose sole member fixes the serialization version.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AfterOrderSortGroupAdDto implements Serializable {

    private static final long serialVersionUID = 1892699566998453663L;
}
