/*
 * Response for one advert application: the ApplyAppDto entries applied for, the apply id, advert
 * id, name and type, apply date as a string, a status code and refuse reason.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class AdvertApplyAppQueryRsp implements Serializable {

    private static final long serialVersionUID = 2281235904032664484L;

    private List<ApplyAppDto> applyAppList;

    private Long applyId;

    private Long advertId;

    private String advertName;

    private Integer advertType;

    private String applyDate;

    private Integer applyStatus;

    private String refuseReason;
}
