/*
 * Lombok serializable carrier declaring only its serialization version id.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class AfterOrderSortGroupDto implements Serializable {

    private static final long serialVersionUID = 2193847164673002536L;
}
