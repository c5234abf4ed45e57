/*
 * Turns Boolean values into text labels for univocity-parsers output: true becomes one fixed label
 * and false becomes the other.
 */
package cn.com.talrevex.tuia.risk.center.api.util;

import com.univocity.parsers.conversions.Conversion;

public class IsTop30Conversion implements Conversion<String,Boolean> {
    @Override
    public Boolean execute(String s) {
        return null;
    }

    @Override
    public String revert(Boolean aBoolean) {
        if(aBoolean){
            return "是";
        }
        return "否";
    }
}
