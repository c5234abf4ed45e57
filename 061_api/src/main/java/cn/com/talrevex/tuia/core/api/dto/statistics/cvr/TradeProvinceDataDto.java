package cn.com.talrevex.tuia.core.api.dto.statistics.cvr;

import lombok.Data;

import java.io.Serializable;

@Data
public class TradeProvinceDataDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
