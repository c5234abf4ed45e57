package cn.com.talrevex.tuia.core.biz.domain.entity.advert;

import lombok.Data;
import java.io.Serializable;

/**
 * An advert with the settings its checks read.
 */
@Data
public class AdvertEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
