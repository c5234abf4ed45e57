package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class AdvertRuleDto implements Serializable {

    private static final long serialVersionUID = 3081271616789231215L;
}
