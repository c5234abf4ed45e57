/*
 * Has no fields, so every instance equals every other.
 */
package cn.com.talrevex.tuia.core.api.dto.req.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class CVRDataQueryDto implements Serializable {

    private static final long serialVersionUID = -1064054547792145575L;
}
