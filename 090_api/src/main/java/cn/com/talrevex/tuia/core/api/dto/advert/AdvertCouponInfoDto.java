package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertCouponInfoDto implements Serializable {

    private static final long serialVersionUID = 3400983871336259328L;
}
