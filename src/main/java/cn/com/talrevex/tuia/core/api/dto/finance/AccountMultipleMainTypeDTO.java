package cn.com.talrevex.tuia.core.api.dto.finance;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Class  AccountMultipleMainTypeDTO
 * 主子账户 新老主账户资金统计到一起
 */
@Data
public class AccountMultipleMainTypeDTO implements Serializable {

    private static final long serialVersionUID = -2984568890227187215L;
    /**
     * 当前公司的账户列表 如果查询的主账户为前任的 则不为null
     */
    private List<AccountDto> accountList;

    /**
     * 是否是前任公司的主账户  true
     */
    private Boolean preOrCurrentCompanyOwner;

    /**
     * 主账户维度 oldMainType + newMainType总汇 可用 可提 余额
     */
    private Long totalMainTypeSumBalance;

    /**
     * 主子主账户老的资金维度统计
     */
    List<AccountFinanceDto> oldMainTypeTotalFinanceList;

    /**
     * 主子主账户新的 mainType 资金统计
     */
    List<AccountNewMainTypeFinanceDTO> newMainTypeTotalFinanceList;
}
