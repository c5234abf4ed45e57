// Stand-in for the maker's credits SDK: the result of a credits consumption (named, not read, by its users).
package cn.com.talrevex.credits.sdk;

import java.io.Serializable;

public class CreditConsumeResult implements Serializable {

    private static final long serialVersionUID = 1L;
}
