package cn.com.talrevex.tuia.core.api.dto.advert;

import java.io.Serializable;
import lombok.Data;

@Data
public class SlotCheatFlowGradeDto implements Serializable {

    private static final long serialVersionUID = 2466288486259826154L;
}
