package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class SlotBaseDto implements Serializable {

    private static final long serialVersionUID = 3775731824438203416L;
}
