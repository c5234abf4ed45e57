package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class CouponUpldRecordDto implements Serializable {

    private static final long serialVersionUID = 399100216608487786L;
}
