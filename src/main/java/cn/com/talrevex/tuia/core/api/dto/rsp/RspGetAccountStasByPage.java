/*
 * One page of AccountStatisticsDayDto rows plus totalamount; the all-args constructor takes
 * (accounts, totalamount) and stores the list reference without copying, and totalamount is set
 * independently of the list's size.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class RspGetAccountStasByPage implements Serializable {

    private static final long serialVersionUID = -412056508488862584L;

    private List<AccountStatisticsDayDto> accounts;

    private Integer totalamount;
}
