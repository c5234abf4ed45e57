/*
 * Declares no fields; all instances compare equal.
 */
package cn.com.talrevex.tuia.core.api.dto.req.afterorder;

import lombok.Data;

import java.io.Serializable;

@Data
public class ReqUpdateAdSortDto implements Serializable {

    private static final long serialVersionUID = -912301237140782490L;
}
