// Stand-in for the maker's algorithm library: an ADX algorithm value object (carried, not read, by its users).
package cn.com.talrevex.nezha.alg.alg.vo.adx.pd;

import java.io.Serializable;

public class AdxIdeaRcmdRequestDo implements Serializable {

    private static final long serialVersionUID = 1L;
}
