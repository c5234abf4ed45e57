/*
 * Query parameter object built through Lombok's generated builder, with generated getters and
 * setters; any field not set on the builder stays null.
 */
package cn.com.talrevex.tuia.core.biz.qo.finance;

import java.util.Date;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

/**
 * 查询的参数对象
 */
@Getter
@Setter
@Builder
public class AccountNewMainTypeFinanceQuery {
    private Long id;
    private Integer newEffectiveMainType;
    private List<Long> accountIds;
    private Date gmtCreate;
    private Date gmtModified;
}
