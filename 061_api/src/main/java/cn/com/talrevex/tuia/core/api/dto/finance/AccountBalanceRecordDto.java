package cn.com.talrevex.tuia.core.api.dto.finance;

import lombok.Data;

import java.io.Serializable;

@Data
public class AccountBalanceRecordDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
