package cn.com.talrevex.tuia.core.api.dto.rsp.data;

import lombok.Data;

import java.io.Serializable;

@Data
public class PromoteUrlDayDto implements Serializable {

    private static final long serialVersionUID = 47422864447535716L;
}
