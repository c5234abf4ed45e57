package cn.com.talrevex.tuia.core.api.dto.rsp.advert;

import lombok.Data;

import java.io.Serializable;

@Data
public class ValidFreeAdvertOrderDto implements Serializable {

    private static final long serialVersionUID = -472716144177562083L;
}
