/*
 * Has no fields, so every instance equals every other.
 */
package cn.com.talrevex.tuia.core.api.dto.req.afterorder;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqQuerySortGroupAdDto implements Serializable {

    private static final long serialVersionUID = -876531099679306087L;
}
