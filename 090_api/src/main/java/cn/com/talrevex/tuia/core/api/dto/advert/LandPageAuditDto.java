package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class LandPageAuditDto implements Serializable {

    private static final long serialVersionUID = 2251857203793896536L;
}
