package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;
import lombok.Data;

@Data
public class LowArpuWhiteDto implements Serializable {

    private static final long serialVersionUID = 627671232768795732L;
}
