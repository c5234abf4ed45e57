/*
 * Encourage material bound to an advert: material id, windId, default and check-status codes, an
 * encourage type and the creation Date.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
public class EncourageMaterialDto implements Serializable {

    private static final long serialVersionUID = 3363999484986088690L;

    private Long materialId;

    private Long advertId;

    private Integer isDefault;

    private Integer checkStatus;

    private Date gmtCreate;

    private Long windId;

    private Integer encourageType;
}
