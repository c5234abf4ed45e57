// Stand-in for the maker's algorithm library: an ADX algorithm value object (carried, not read, by its users).
package cn.com.talrevex.nezha.alg.alg.vo.adx.rcmd;

import java.io.Serializable;

public class AdxMaterialRecallDo implements Serializable {

    private static final long serialVersionUID = 1L;
}
